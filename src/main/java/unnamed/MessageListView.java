/*
 * Contract that the message list screen implements for its presenter, on top of BaseView. Most
 * calls take a NoticeParam and open the matching screen or dialog. Others control the list's
 * scroll position, the pull-to-refresh state and the unread count. The type and page title are
 * returned so the presenter can tell which list it serves.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.NoticeNumberBean;
import com.evrator.domain.NoticeParam;

/**
 * What MessageNoticePresenter asks of MessageListActivity.
 */
public interface MessageListView extends BaseView {

    void openAnswerDetail(NoticeParam noticeParam);
    void openDetailsVideo(NoticeParam noticeParam);
    void showMailNotice(NoticeParam mail);
    void showMailDialog(String url);
    void showNoticeNumber(NoticeNumberBean bean);
    void openCourseDirectory(NoticeParam courseDirectory);
    void openLiveByStatus(NoticeParam messageData);
    void openQuestionDetails(NoticeParam messageData);
    void openWebPage(NoticeParam webpage);
    /**
     * Unlike the other open calls, playback takes only the live id as a plain string.
     */
    void openLivePlayback(String liveId);
    void openAudioPlay(NoticeParam audio);
    void showAnswerDialog(NoticeParam extras);
    void openSpeechBuy(NoticeParam noticeParam);
    void scrollToPosition(int position);
    void showImportInfoDialog();
    RecyclerView getRecyclerView();
    /**
     * Sets whether the spinner shows; setRefreshEnabled switches the swipe gesture itself on or
     * off.
     */
    void setRefreshing(boolean isrefresh);
    SwipeRefreshLayout getRefreshLayout();
    void setRefreshEnabled(boolean enable);
    void postReadEvent();
    String getType();
    String getPageTitle();
}
