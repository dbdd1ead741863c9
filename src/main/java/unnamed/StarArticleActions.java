/*
 * Each member is a request from the article page to its presenter; the ones that reach the server
 * mostly lead with the showActivity and showLoading flags, followed by the ids or text the action
 * needs. The getters hand back the last article and comment page the presenter holds, and detach
 * ends the page's use of it.
 */
package unnamed;

import com.evrator.domain.ArticleCommentTotalBean;
import com.evrator.domain.StarInfomationBean;

/**
 * What the article page asks of StarArticlePresenter: the article, its comments, and the reader's
 * actions on both.
 */
public interface StarArticleActions {

    void addStar(boolean showActivity, boolean showLoading, String articleid);

    void syncInteractState(boolean showActivity, boolean showLoading);

    /**
     * Unlike the other actions it leads with two refresh flags before showLoading, and start is
     * the paging index.
     */
    void loadComments(boolean forceRefresh, boolean isRefresh, boolean showLoading, int start);

    void setPraise(boolean showActivity, boolean showLoading, String type, String typeId);

    void deleteComment(boolean showActivity, boolean showLoading, String commentId, int position);

    void setCollect(boolean showActivity, boolean showLoading, String type, String typeid);

    ArticleCommentTotalBean getCommentTotal();

    void postComment(boolean showActivity, boolean showLoading, String content);

    void detach();

    void editComment(boolean showActivity, boolean showLoading, String articleid, String content);

    StarInfomationBean getStarInfo();

    void loadStarInfo(boolean showActivity, boolean showLoading, boolean onlySwitch);

    void initView();

    void hideLoading();

    void postGuestComment(boolean showActivity, boolean showLoading, String email, String content);

    void recordShareCount(boolean showActivity, boolean showLoading, String articleId);

    /**
     * Both ids travel as strings, the viewing time included.
     */
    void reportWatchTime(boolean showActivity, boolean showLoading, String record_id, String botoomViewTime);

    void setFollow(boolean showActivity, boolean showLoading, String type, String userId);
}
