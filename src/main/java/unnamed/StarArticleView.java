/*
 * Every member has an empty or null default, so either screen compiles while overriding only its
 * own part, and calls meant for the other screen fall through silently. Getters with a null
 * default give null to any caller on a screen that did not override them, so the presenter may
 * call them only while the article page is attached.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.ArticleCommentItemBean;
import com.evrator.domain.StarInfomationBean;
import com.evrator.domain.StarNavigationBean;
import com.evrator.domain.StarSpecialItemBean;

import java.util.List;

/**
 * The view of StarArticlePresenter. Two screens attach to it: the star tab (StarArticleFragment,
 * the navigation part) and the article page (StarInformationDetailActivity, the article part).
 * Each screen overrides the part it shows; the other part does nothing for it.
 */
public interface StarArticleView extends BaseView {

    // The star tab: its navigation list.

    default void showNavigation(List<StarNavigationBean> navigations) {
    }

    /**
     * On the star tab this re-requests the shown data; the article page leaves it empty.
     */
    default void refreshData() {
    }

    default void setCoordinatorVisibility(int visibility) {
    }

    // The article page.

    default String getArticleId() {
        // Null unless the article page overrides it; an article request built from it would
        // otherwise carry no id.
        return null;
    }

    default View getHeaderView() {
        return null;
    }

    default RecyclerView getRecyclerView() {
        return null;
    }

    default void setTitleText(String title) {
    }

    default void setNickName(String nickname) {
    }

    default void showHeadImage(String coverImage) {
    }

    default void showUserTypeAndTime(String article_type, String article_type_text) {
    }

    default void showDataBlock(String article_type, String is_submit_basic, String submit_basic_title) {
    }

    default void showDataComplete() {
    }

    /**
     * The four data-block getters are null by default, so code filling the block must run only on
     * the article page.
     */
    default LinearLayout getDataBlockLayout() {
        return null;
    }

    default TextView getDataTitleView() {
        return null;
    }

    default TextView getDataDescView() {
        return null;
    }

    default LinearLayout getDataItemLayout() {
        return null;
    }

    default void hideTopContent() {
    }

    default void showArticleDelete() {
    }

    default void hideBottomBar() {
    }

    default void updateAttention(String is_special_article, String is_fan) {
    }

    default void setGreateEnabled(boolean enabled) {
    }

    default void setCollectEnabled(boolean enabled) {
    }

    default void setAttentionEnabled(boolean enabled) {
    }

    /**
     * The praise and collect states arrive as the server's strings, not booleans.
     */
    default void setPraiseState(String is_praise) {
    }

    default void setCollectState(String is_collect) {
    }

    default void checkThreeClickTip() {
    }

    default void setListExpanded(boolean isExpand) {
    }

    default void showDecorateComment() {
    }

    /**
     * The count methods differ: this one takes the number of comments added, the next the count to
     * display.
     */
    default void updateCommentCount(int addCount) {
    }

    default void updateCommentCountView(int commentCount) {
    }

    /**
     * position is the reply's place in the comment list, passed back so the dialog can act on the
     * same row.
     */
    default void showReplyDialog(ArticleCommentItemBean entity, int position) {
    }

    default void showDeleteDialog(String comment_id, int position) {
    }

    default void showReportPopu(View view) {
    }

    default void showCommentDialog() {
    }

    /**
     * The column id is an int here, while article ids elsewhere in this interface are strings.
     */
    default void showSpecial(int article_column_id, String column_name, String column_image) {
    }

    default void showSpecialList(List<StarSpecialItemBean> special_article) {
    }

    default void showNoSpecialLayout() {
    }

    default void clearWebView() {
    }

    default void loadWebPage(String details_url) {
    }

    default void showVideo(StarInfomationBean starInfo) {
    }

    default void showVideoStatement() {
    }

    default void showRecyclerView() {
    }

    /**
     * Needs both the article type and column id, so it belongs after the article has loaded.
     */
    default void setupScrollListener(String article_type, int article_column_id) {
    }

    /**
     * The countdown length is a long, as elsewhere for milliseconds-scale timings.
     */
    default void startCountdown(long totalCountDownTime) {
    }

    default void openSpecialDirectory(int article_column_id) {
    }

    /**
     * Takes the author's uid as a string; the default opens nothing.
     */
    default void openPersonalHome(String uid) {
    }

    default void openArticleById(String id) {
    }
}
