package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.MyQuestionItemBean;

/**
 * The "my questions" tab, as its presenter (MyQuestionListFragment) drives it.
 */
public interface MyQuestionView extends BaseView {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getRefreshLayout();

    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);

    void onQuestionClick(MyQuestionItemBean data);
}
