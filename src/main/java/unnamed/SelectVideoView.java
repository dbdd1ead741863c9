package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.VideoBean;

/**
 * The screen that picks a video for a chapter from the phone's videos.
 */
public interface SelectVideoView {

    void sendVideoResult(VideoBean bean);

    RecyclerView getRecyclerView();
}
