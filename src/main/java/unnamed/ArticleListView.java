package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.StarArticalItemBean;

import java.util.ArrayList;

/**
 * An article list: a star tab page (ArticleFragment, with ArticleListPresenter) or an author's,
 * search or history list (PersonalHomePageFragment, with StarArticleListPresenter). Each screen
 * overrides what its presenter asks.
 */
public interface ArticleListView extends BaseView {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshing(boolean refreshing);

    // A star tab page.

    default String getTagId() {
        return null;
    }

    default String getIsAttention() {
        return null;
    }

    default int getInitFlag() {
        return 0;
    }

    default TextView getRefreshTipView() {
        return null;
    }

    default View getHeaderView() {
        return null;
    }

    default RecyclerView getHeaderRecyclerView() {
        return null;
    }

    default void showHeader(int count) {
    }

    default void showRefreshTipView(String text) {
    }

    default void cancelRefreshTip() {
    }

    default void setRefreshEnabled(boolean enabled) {
    }

    default void toArticleDetail(StarArticalItemBean bean) {
    }

    default void toPersonalHomePage(StarArticalItemBean bean) {
    }

    default void postSearchKeyword(String keyword, ArrayList<String> list) {
    }

    // An author's, search or history list.

    default int getType() {
        return 0;
    }

    default String getUid() {
        return null;
    }

    default String getSearchWord() {
        return null;
    }

    default String getArticleType() {
        return null;
    }

    default void setSwipeEnabled(boolean enabled) {
    }

    default void openArticle(StarArticalItemBean bean) {
    }

    default void openHomePage(StarArticalItemBean bean) {
    }
}
