/*
 * Lists the operations of the video chapter presenter. Each one that sends a request takes a flag
 * for showing a loading dialog and a flag for showing an error toast.
 */
package unnamed;

import com.evrator.domain.ChapterDetailItemBean;
import com.evrator.domain.UploadWatchBean;

/**
 * What the video chapter screen asks of its presenter.
 */
public interface ChapterDetailContract {

    ChapterDetailItemBean getCurrentChapter();

    ChapterDetailItemBean getNextChapter();

    void toggleCollection(boolean isNeedShowDialog, boolean isShowErrorToast);

    void uploadWatch(boolean isNeedShowDialog, boolean isShowErrorToast, UploadWatchBean uploadWatchBean);

    void loadChapterDetail(boolean isNeedShowDialog, boolean isShowErrorToast);
}
