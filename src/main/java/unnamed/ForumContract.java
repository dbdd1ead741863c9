package unnamed;

import com.evrator.domain.ForumNoticeItemBean;

import java.util.List;

/**
 * What the forum's latest-activity page asks of ForumPresenter: its pinned notices and its topics.
 */
public interface ForumContract {

    boolean isNoticeLoaded();

    List<ForumNoticeItemBean> getNoticeList();

    boolean isCommentLoaded();

    void loadComments(boolean refresh, boolean isApplication, boolean isCache, int index);

    void bindViews();

    void loadNotices(boolean isApplication, boolean isCache);
}
