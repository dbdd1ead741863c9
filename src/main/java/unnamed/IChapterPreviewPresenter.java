package unnamed;

import com.evrator.domain.ChapterPreviewBean;

/**
 * Loads a chapter's preview (CHAPTER_PREVIEW) and keeps the last one loaded.
 */
public interface IChapterPreviewPresenter {

    void loadChapterPreview(boolean isRefreshData, boolean islocalRequest);

    ChapterPreviewBean getPreview();
}
