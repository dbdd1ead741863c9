/*
 * View contract for a video details screen: getters supply the video's fields and progress, and
 * callbacks hide loading or show the info or an error.
 */
package unnamed;

import com.evrator.domain.VideoInfoItemBean;

public interface VideoInfoView extends BaseView {

    String getAuthor();

    String getCategory();

    String getDescription();

    String getDuration();

    String getPlayCount();

    int getProgress();

    String getThumbnail();

    String getVideoUrl();

    void hideLoading();

    void showError();

    void showVideoInfo(VideoInfoItemBean videoInfoItemBean);
}
