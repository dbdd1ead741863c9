package unnamed;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.domain.ChapterPreviewBean;

/**
 * The preview of an audio chapter the lecturer made: the chapter asked for, the slides' banner,
 * the loaded preview, and closing the page when the server refuses it (code 1002).
 */
public interface ChapterPreviewView {

    void closePage();

    ConvenientBanner getBanner();

    String getChapterId();

    void onChapterPreviewLoaded(ChapterPreviewBean bean);
}
