package unnamed;

import com.evrator.domain.Chapter;
import com.evrator.domain.ChapterConflictOrUpdataBean;
import com.evrator.domain.ChapterItemBean;
import com.evrator.domain.DownloadBean;
import com.evrator.domain.VideoUpdataUrlBean;

import java.util.List;

/**
 * What the chapter directory asks of its presenter: the chapter list, its sync with the server,
 * deleting a chapter and downloading chapters' files.
 */
public interface ChapterDownloadView {

    List<DownloadBean> getDownloads(String course_id);

    void showUpdateUrls(List<VideoUpdataUrlBean> urls);

    void dismissProgress();

    void showNetworkError();

    void showChapterDownloads(Chapter chapter, List<DownloadBean> downloads, int position, int count);

    void showDownloadStart();

    void showConflicts(List<ChapterConflictOrUpdataBean> conflicts);

    void setProgressVisible(boolean visible);

    void setDownloadState(boolean showLoading, boolean cancelable);

    void onDownloadDone();

    void deleteChapter(boolean showLoading, boolean cancelable, ChapterItemBean item, int position);
}
