/*
 * Callbacks a chapter-detail screen implements so callers can show loading, errors or upload-watch
 * results, read back its chapter item beans, and apply a language with a Configuration.
 */
package unnamed;

import android.content.res.Configuration;

import com.evrator.domain.ChapterDetailItemBean;
import com.evrator.domain.UploadWatchBean;

public interface ChapterDetailView {

    void showError(boolean show_progressbar, boolean cancelable, boolean open_timer, String msg);

    ChapterDetailItemBean getChapterDetailItem();

    void showLoading(boolean show_dialog, boolean cancelable);

    void showUploadWatch(boolean show_progressbar, boolean open_timer, UploadWatchBean uploadWatch);

    ChapterDetailItemBean getChapterDetail();

    void setConfiguration(String language, Configuration configuration);

}
