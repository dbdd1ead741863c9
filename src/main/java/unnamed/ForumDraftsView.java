/*
 * Gives ForumDraftsPresenter the list and swipe layout it fills, the refresh switches it flips
 * around each load, and openDraft for a tapped draft.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.ForumDraftsItemBean;

/**
 * What the presenter asks of ForumDraftsActivity.
 */
public interface ForumDraftsView {

    SwipeRefreshLayout getSwipeRefreshLayout();

    RecyclerView getRecyclerView();

    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);

    void openDraft(ForumDraftsItemBean item);
}
