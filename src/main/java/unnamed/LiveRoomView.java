/*
 * Declares what a presenter can call on a live-room screen. It covers the list and refresh
 * widgets, live start and end states, win data, chat messages with scrolling, the praise control,
 * loading, and load-more.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.ChatMessgeBean;
import com.evrator.domain.LiveBean;
import com.evrator.domain.LiveWinDataBean;

public interface LiveRoomView extends BaseView {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getRefreshLayout();

    void setRefreshing(boolean state);


    void finishPage();

    void showToast(String msg);

    void showLiveStart();

    void showLiveEnd();

    void showWinData(LiveWinDataBean data);

    void appendChatMessage(ChatMessgeBean bean);

    void scrollToBottom();

    LiveBean getLiveBean();

    void setPraiseEnabled(boolean state);

    void hideLoading();

    void setLoadMoreEnabled(boolean state);

}
