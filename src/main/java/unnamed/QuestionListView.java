package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.QuestionItemBean;

/**
 * The question list screen, as QuestionListPresenter drives it: its list and refresh layout, the
 * refresh spinner and lock, and opening a question.
 */
public interface QuestionListView extends BaseView {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeRefreshLayout();

    void showRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);

    void openQuestionDetail(QuestionItemBean questionItemBean);
}
