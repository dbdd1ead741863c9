package unnamed;

import com.evrator.domain.SlideInfoBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The screen that records the audio of one slide of a chapter, with its picture and text.
 */
public interface RecorderAudioView {

    void onSlideInfo(SlideInfoBean slideInfoBean);

    String getSlideId();

    String getRecordId();

    void exitWithEvent();

    String getHtmlText();

    List<LocalMedia> getSelectedMedia();

    List<String> getAudioPaths();

    long getRecordedTime();

    void finishPage();

    void initListener();
}
