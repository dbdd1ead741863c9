package unnamed;

/**
 * What the article comment-and-answer list asks of its presenter.
 */
public interface ArticleCommentAnswerContract {

    void initView();

    void loadComments(boolean isRefresh, boolean isActivityFinish, boolean isShowWaitPop, int firstPage);
}
