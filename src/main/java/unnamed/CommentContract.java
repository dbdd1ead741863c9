package unnamed;

/**
 * What a forum topic list asks of ForumCommentPresenter.
 */
public interface CommentContract {

    boolean isLoading();

    void loadComments(boolean refresh, boolean searchKeyword, boolean closeLoadding, int currentPage);

    void initView();
}
