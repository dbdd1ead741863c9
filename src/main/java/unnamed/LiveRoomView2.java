package unnamed;

import com.evrator.domain.LiveShareImageDataBean;
import com.evrator.domain.PlaybackInfoBean;
import com.evrator.domain.UploadWatchBean;

/**
 * Callbacks for sharing, watch heartbeat upload and playback in a live room. Each call also
 * carries an isFirst flag.
 */
public interface LiveRoomView2 {
    //分享数据
    LiveShareImageDataBean getShareImageData();

    //开始分享
    void onShareStart(boolean isShare, boolean isFirst);

    //用户取消分享
    void onShareCancel(boolean isShare, boolean isFirst);

    //分享结算
    void onShareResult(boolean isShare, boolean isFirst, int status, String message);

    //分享成功
    void onShareComplete(boolean isShare, boolean isFirst);

    //上传心跳
    void onUploadWatch(boolean isUpload, boolean isFirst, UploadWatchBean data);

    //回放开始
    void onPlaybackStart(boolean isPlayback, boolean isFirst);

    //回放结束
    void onPlaybackEnd(boolean isPlayback, boolean isFirst);


    //视频回放地址
    PlaybackInfoBean getPlaybackInfo();

}
