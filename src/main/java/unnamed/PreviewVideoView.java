package unnamed;

import com.evrator.domain.ChapterPreviewBean;
import com.evrator.domain.EditChapterDetailItemBean;

import java.util.List;

/**
 * The preview of a video chapter the lecturer made: its videos in a strip, the one selected, and
 * the preview's title.
 */
public interface PreviewVideoView {

    String getChapterId();

    int getSelectPosition();

    void showChapters(List<EditChapterDetailItemBean> chapterList, int position);

    void removeFromStack();

    void showChapterPreview(ChapterPreviewBean bean);
}
