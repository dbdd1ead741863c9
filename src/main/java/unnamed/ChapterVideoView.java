package unnamed;

import com.evrator.domain.SlideVideoBean;

import java.util.List;

/**
 * The video chapter screen: which chapter it shows, and the chapter's title, description, intro
 * page, videos and collect state as they arrive.
 */
public interface ChapterVideoView extends BaseView {

    String getChapterId();

    String getAdRecordId();

    void setChapterTitle(String title);

    void setChapterDesc(String lecturer, String title);

    void loadContentUrl(String url);

    void showChapterVideos(List<SlideVideoBean> videos);

    void setCollectClickable(boolean clickable);

    void showCollected();

    void showUncollected();
}
