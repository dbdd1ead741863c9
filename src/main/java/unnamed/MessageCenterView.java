/*
 * Screen side of the message centre: the presenter binds its list to getReclview and its swipe to
 * getSwipeLayout, stops the spinner through setRefreshing, and calls one open method for each
 * tapped category type.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.MessageCenterItemBean;

/**
 * What the presenter asks of MessageCenterActivity.
 */
public interface MessageCenterView {

    void openMessageList(MessageCenterItemBean itemBean);

    void openNetArticleList(MessageCenterItemBean item);

    void openArticleList(MessageCenterItemBean item);

    SwipeRefreshLayout getSwipeLayout();

    RecyclerView getReclview();

    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);
}
