/*
 * Callbacks for a live-room view: two getters supply share data and playback info, and every other
 * method takes a boolean flag plus an isFirst flag; uploadAdRecord also receives a status code and
 * message, and uploadWatch an UploadWatchBean.
 */
package unnamed;

import com.evrator.domain.LiveShareImageDataBean;
import com.evrator.domain.PlaybackInfoBean;
import com.evrator.domain.UploadWatchBean;

public interface LiveRoomView2 {
    //分享数据
    LiveShareImageDataBean getShareInfo();

    //开始分享
    void shareSuccess(boolean isShare, boolean isFirst);

    //用户取消分享
    void loadTryStatus(boolean isShare, boolean isFirst);

    //分享结算
    void uploadAdRecord(boolean isShare, boolean isFirst, int status, String message);

    //分享成功
    void loadShareInfo(boolean isShare, boolean isFirst);

    //上传心跳
    void uploadWatch(boolean isUpload, boolean isFirst, UploadWatchBean data);

    //回放开始
    void collect(boolean isPlayback, boolean isFirst);

    //回放结束
    void loadPlaybackInfo(boolean isPlayback, boolean isFirst);


    //视频回放地址
    PlaybackInfoBean getPlaybackInfo();

}
