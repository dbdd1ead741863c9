/*
 * Runs one screen that either adds a new course video or edits an existing one, chosen by the
 * "type" intent extra (0 add, 1 edit). The video, title and rich-text content each arrive back
 * through onReceiveEvent after the user opens a picker or editor screen, and updateSaveState
 * re-checks what is required after each one. In edit mode, videoPresenter loads the stored info
 * into showVideoInfo, and later comparisons decide whether leaving needs a confirmation. The
 * right-hand "完成" action gets an upload token, uploads the file and then hands the resulting key
 * to videoPresenter, with requestDialog showing progress across these asynchronous callbacks.
 */
package com.evrator.mvp.activity.college;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.NetRequestDialog;
import com.evrator.domain.RichEditorBean;
import com.evrator.domain.VideoBean;
import com.evrator.domain.VideoInfoItemBean;
import com.evrator.domain.VideoTokenBean;
import com.evrator.domain.VideoTokenDataBean;
import com.evrator.richeditor.RichEditorActivit;
import com.evrator.utils.NetworkUtil;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.qiniu.android.http.ResponseInfo;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AspectRatios;
import unnamed.TimeUtil;
import unnamed.AppManager;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import unnamed.VideoInfoView;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.Uploader;
import unnamed.Inject2;
import unnamed.VideoPlayerManager2;
import unnamed.ImageLoader;
import unnamed.TimeUtil;
import unnamed.EventMessage;
import unnamed.DataDecoder;
import unnamed.ScreenUtils;
import unnamed.SpUtil;
import unnamed.ApiRequest;
import unnamed.VideoPresenter;

/**
 * 添加视频
 */
public class AddVideoActivity extends BaseTitleActivity implements VideoInfoView{

    /**
     * Injected presenter that loads, adds and updates the video; getVideoInfo on it is the
     * server-side copy that exit checks and saving compare against.
     */
    @Inject2
    public VideoPresenter  videoPresenter;
    @BindView(R.id.niceVideoPlayer)
    public NiceVideoPlayer niceVideoPlayer;
    @BindView(R.id.llayoutAddVideo)
    public LinearLayout llayoutAddVideo;
    @BindView(R.id.llayoutChangeVideo)
    public LinearLayout llayoutChangeVideo;
    @BindView(R.id.txtChangeVideo)
    public TextView     txtChangeVideo;
    @BindView(R.id.llayoutContent)
    public LinearLayout llayoutContent;
    @BindView(R.id.txtContent)
    public TextView     txtContent;
    @BindView(R.id.llayoutTitle)
    public LinearLayout llayoutTitle;
    @BindView(R.id.txtTitle)
    public TextView     txtTitle;
    /**
     * Null in add mode until a video event arrives; in edit mode it is rebuilt from server data in
     * showVideoInfo, so its path is the value compared with the stored video.
     */
    public VideoBean video;
    public CommenDialog   exitDialog;
    /**
     * Full screen width in pixels, kept only to size the mobile-data dialog.
     */
    public int screenWidth3;
    /**
     * Content handed to the rich editor when it is non-empty; otherwise the editor gets describe.
     */
    public String htmlContent;
    /**
     * Starts as "" rather than null so the emptiness checks in the exit logic treat a new screen
     * as having no content.
     */
    public String describe = "";
    /**
     * Last configuration seen in onConfigurationChanged; it stays null until the first change, and
     * onResume and onWindowFocusChanged skip their bar styling while it is null.
     */
    public Configuration configuration;
    /**
     * Written in onStop from the player state just before pausing; onResume uses it to resume only
     * what was actually playing, and clears it after resuming.
     */
    public boolean wasPlayingOnStop;
    /**
     * Set once mobile data has been detected without saved consent, after which onResume resumes
     * playback only if the "isLook" preference is true.
     */
    public boolean allowMobilePlay;
    /**
     * Only created in showVideoInfo, so it exists only after edit-mode info has loaded; onDestroy
     * unregisters it.
     */
    public NetworkUtil.NetStateChangeReceiver netStateReceiver;
    public String pendingText;
    public CommenDialog mobileDataDialog;
    /**
     * Created lazily on the first right-button press and reused by the upload callbacks to show
     * progress.
     */
    public NetRequestDialog requestDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_video;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void inItView(View inflate) {
        setTitle(R.string.title_add_video);
        showRightButton();
        setRightText("完成");
        setTitleVisible(false);
        // Kept for the dialog width; the player area below uses a narrower width.
        screenWidth3 = (ScreenUtils.getScreenWidth(AddVideoActivity.this));
        // Width for the player and the add-video box is the screen width minus 30dp; for example,
        // with a 1080px screen and dp2px returning 90, the width is 990px.
        int viewContentWidth3 = ScreenUtils.getScreenWidth(AddVideoActivity.this) - ScreenUtils.dp2px(AddVideoActivity.this , 30.0F);
        //视频播放控件布局
        ViewGroup.LayoutParams layoutParams = niceVideoPlayer.getLayoutParams();
        layoutParams.width = viewContentWidth3;
        // Height follows the width by AspectRatios.getRatio(); with 990px and a ratio of 0.5 the
        // height would be 495, and the cast truncates any fraction.
        layoutParams.height = (int) ((viewContentWidth3) * AspectRatios.getRatio());
        niceVideoPlayer.setLayoutParams(layoutParams);
        //添加视频布局
        ViewGroup.LayoutParams llayoutAddVideoParams = llayoutAddVideo.getLayoutParams();
        llayoutAddVideoParams.width = viewContentWidth3;
        llayoutAddVideoParams.height = (int) ((viewContentWidth3) * AspectRatios.getRatio());
        llayoutAddVideo.setLayoutParams(llayoutAddVideoParams);
        //如果是编辑视频
        if (getProgress() ==1) {
            llayoutAddVideo.setVisibility(View.GONE);
            llayoutChangeVideo.setVisibility(View.VISIBLE);
            videoPresenter.loadVideoInfo(true, true);
        }
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.llayoutAddVideo,R.id.txtChangeVideo,R.id.llayoutContent,R.id.llayoutTitle})
    public void onViewClicked(View view) {
        // No activity result is read for any of these screens; each choice comes back through
        // onReceiveEvent.
        switch (view.getId()){
            case R.id.llayoutAddVideo:
            case R.id.txtChangeVideo:
                //待展示状态
                Intent intent = new Intent(this,SelectVideoActivity.class);
                startActivity(intent);
                break;
            case R.id.llayoutTitle://添加视频标题
                Intent richTextIntent = new Intent(AddVideoActivity.this ,  InputContentActivity.class);
                // The current title is passed as defaultContent so the input screen opens
                // prefilled; the edited title returns as a String in event type 1039.
                richTextIntent.putExtra("type" , 16);
                richTextIntent.putExtra("defaultContent", txtTitle.getText().toString());
                startActivity(richTextIntent);
                break;
            case R.id.llayoutContent://添加视频富文本内容
                Intent richEditIntent = new Intent(AddVideoActivity.this ,  RichEditorActivit.class);
                // htmlContent is set in showVideoInfo and when the editor returns. When it is null or empty, the current
                // describe is passed to the editor instead.
                richEditIntent.putExtra("html" , TextUtils.isEmpty(htmlContent) ? describe : htmlContent);
                startActivity(richEditIntent);
                break;
        }
    }

    @Override
    public void finishActivity() {
        // Leaving in add mode asks for confirmation if anything was entered; in edit mode it asks
        // only when the path, title or content differs from the loaded server info.
        switch (getProgress()){
            case 0://添加视频界面
                //添加视频有输入，弹框再确认是否退出
                if (video == null && TextUtils.isEmpty(txtTitle.getText().toString()) && TextUtils.isEmpty(describe)) {
                    AppManager.getInstance().finishActivity(AddVideoActivity.this);
                }else{
                    showExitConfirm();
                }
                break;
            case 1://编辑视频界面
                // A null result means no stored info is available to compare against, so the
                // screen closes without asking.
                VideoInfoItemBean videoInfo = videoPresenter.getVideoInfo();
                if (videoInfo != null) {
                    //视频原始地址
                    boolean videoChange = !StringUtils.nullToEmpty(video.getVideoPath()).equals(videoInfo.getVideo());
                    boolean titleChange = !txtTitle.getText().toString().equals(videoInfo.getTitle());
                    boolean contentChange = !TextUtils.equals(videoInfo.getDescribe(), describe);
                    // The non-short-circuit | evaluates all three flags, so any single change is
                    // enough to show the dialog.
                    if (videoChange | titleChange | contentChange) {
                        //弹框再确认是否退出
                        showExitConfirm();
                    }else{
                        AppManager.getInstance().finishActivity(AddVideoActivity.this);
                    }
                }else{
                    AppManager.getInstance().finishActivity(AddVideoActivity.this);
                }
                break;
        }

    }


    @Override
    public void hideLoading() {
        // Calling hideLoading closes the whole screen through AppManager.
        AppManager.getInstance().finishActivity(AddVideoActivity.this);
    }

    @Override
    public void showError() {
        llayoutAddVideo.setClickable(false);
        txtChangeVideo.setClickable(false);
        llayoutTitle.setClickable(false);
        llayoutContent.setClickable(false);
        setTitleVisible(false);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Event type 1037 carries a VideoBean; the previous player is released first so the new
        // controller and data source replace it.
        if (message.getType()==1037) {
            //选择视频
            VideoPlayerManager2.getInstance().release();
            video = (VideoBean) message.getData();
            //视频播放控制
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            ImageView imageView = controller.getCoverImage();
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            //控制器背景图  本地
            ImageLoader.loadLocalImage(this ,  video.getVideoPath() ,imageView,R.mipmap.icon_placeholder);
            //视频总时长
            controller.setLenght(Long.parseLong(video.getVideoTime()));
            niceVideoPlayer.setUp(video.getVideoPath(), null);
            controller.setTitle("");
            niceVideoPlayer.setController(controller);
            llayoutAddVideo.setVisibility(View.GONE);
            llayoutChangeVideo.setVisibility(View.VISIBLE);

            // A video counts toward enabling the save action, so the state is re-checked after
            // every pick.
            updateSaveState();
        }else if(message.getType()==1039){
            //修改标题
            txtTitle.setText((String) message.getData());
            updateSaveState();
        }else if(message.getType()==1079){
            // Event type 1079 carries a RichEditorBean; content is optional, so updateSaveState is
            // not called here.
            RichEditorBean richEditorBean=  (RichEditorBean) message.getData();
            // describe and htmlContent both take the edited content here.
            htmlContent = describe=richEditorBean.getHtmlContent();
            // The placeholder view stays visible only while the content is empty, and INVISIBLE
            // keeps its space in the layout.
            if(TextUtils.isEmpty(describe)){
                txtContent.setVisibility(View.VISIBLE);
            }else{
                txtContent.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Shows the title action only when a video is set and the title text is non-empty; describe is
     * not required.
     */
    public final void updateSaveState() {
        if (video == null || TextUtils.isEmpty(txtTitle.getText().toString())) {
            setTitleVisible(false);
        } else {
            setTitleVisible(true);
        }
    }

    /**
     * The overrides below answer the VideoInfoView interface under its method names; each returns
     * exactly what its body reads, either an intent extra or current screen state.
     */
    @Override
    public String getAuthor() {
        return getIntent().getStringExtra("videoId");
    }

    @Override
    public String getPlayCount() {
        // The title is trimmed here, while the exit checks compare the untrimmed text.
        return txtTitle.getText().toString().trim();
    }

    @Override
    public String getCategory() {
        // Returns the same "videoId" extra as getAuthor.
        return getAuthor();
    }

    @Override
    public String getDescription() {
        return describe;
    }

    /**
     * Returns the video path and dereferences video, so it may only be called once a video is set.
     */
    @Override
    public String getDuration() {
        return video.getVideoPath();
    }

    @Override
    public String getThumbnail() {
        // Returns the video time string, under the same precondition that video is non-null.
        return video.getVideoTime();
    }

    @Override
    public int getProgress() {
        // A missing "type" extra defaults to 0, which every switch in this class treats as add
        // mode.
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public String getVideoUrl() {
        return getIntent().getStringExtra("id");
    }

    @Override
    public void showVideoInfo(VideoInfoItemBean videoInfo) {
        //网络切换监听
        netStateReceiver = new NetworkUtil.NetStateChangeReceiver(netStateListener);
        netStateReceiver.register(AddVideoActivity.this);
        video = new VideoBean();
        video.setVideoImagePath(videoInfo.getImage());
        // Concatenating with "" turns the total time into the string form that VideoBean stores.
        video.setVideoTime(videoInfo.getTotal_time()+"");
        // The stored video value is tested as a local file path: if it exists, the cover comes
        // from the local file; otherwise it is treated as remote.
        File file=new File(videoInfo.getVideo());
        //视频播放控制
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        ImageView imageView = controller.getCoverImage();
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if(file.exists()){
            video.setVideoPath(videoInfo.getVideo());
            //控制器背景图  本地
            ImageLoader.loadLocalImage(this ,  videoInfo.getVideo() ,imageView,R.mipmap.icon_placeholder);
        }else{
            video.setVideoPath(videoInfo.getVideo());
            // Both loads target the same ImageView, first a frame from the video and then the
            // network cover image, so whichever finishes last is shown.
            ImageLoader.loadVideoFrame(this ,  videoInfo.getVideo() ,imageView,R.mipmap.icon_placeholder);
            ImageLoader.loadNetworkImage(this , videoInfo.getImage(),imageView,R.mipmap.icon_placeholder);
            controller.setPlayStateChangedListener(new TxVideoPlayerController.OnPlayStateChangedListener() {
                @Override
                public void onPlayStateChanged(int playState) {
                }
            });
        }
        //视频总时长
        controller.setLenght(Long.parseLong(videoInfo.getTotal_time()));
        niceVideoPlayer.setUp(video.getVideoPath(), null);
        controller.setTitle("");
        niceVideoPlayer.setController(controller);
        llayoutAddVideo.setVisibility(View.GONE);
        llayoutChangeVideo.setVisibility(View.VISIBLE);
        txtTitle.setText(StringUtils.nullToEmpty(videoInfo.getTitle()));
        // Both fields start from the server text, so an unedited screen compares equal to
        // videoInfo in the exit checks.
        htmlContent  =describe = videoInfo.getDescribe();
        if(TextUtils.isEmpty(videoInfo.getDescribe())){
            txtContent.setText("请填写视频小节文稿");
        }else{
            txtContent.setText("");
        }
        updateSaveState();
    }

    /**
     * 网络状态改变
     */
    public NetworkUtil.NetworkChangeListener netStateListener = new NetworkUtil.NetworkChangeListener() {
        @Override
        public void onNetworkChanged(NetworkUtil.NetworkType networkType) {
            Logger.d("eestarnetwork", networkType.toString() );
            // A saved "isLook" preference means mobile data playback was already accepted, so no
            // prompt is shown and playback only restarts when isIdle() is true.
            if(SpUtil.getBoolean(AddVideoActivity.this, "isLook" , false)){
                if(niceVideoPlayer.isIdle()) {
                    niceVideoPlayer.start();
                }
            }else{
                // On 2G, 3G or 4G, playback is paused if it is playing or isBufferingPlaying() is true.
                // allowMobilePlay is set, which makes onResume require the "isLook" preference.
                if (networkType==NetworkUtil.NetworkType.NETWORK_4G | networkType==NetworkUtil.NetworkType.NETWORK_3G |networkType==NetworkUtil.NetworkType.NETWORK_2G ) {
                    if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isBufferingPlaying()) {
                        //暂停状态
                        niceVideoPlayer.pause();
                    }
                    allowMobilePlay = true;
                    //弹框提示
                    showMobileDataDialog();
                }else{
                    //暂停状态
                    if(niceVideoPlayer.isIdle()) {
                        niceVideoPlayer.start();
                    }
                }
            }
        }
        @Override
        public void onNoNetwork() {
            Logger.d("eestarnetwork", "no_network" );
            //暂停状态
            if(niceVideoPlayer.isIdle()) {
                niceVideoPlayer.start();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // In full screen the back press is swallowed instead of leaving the activity.
        if (VideoPlayerManager2.getInstance().isFullScreen()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The progress dialog is made non-cancelable so the user cannot dismiss it while the token
        // request or upload is still running.
        if(requestDialog == null){
            requestDialog =  new NetRequestDialog(AddVideoActivity.this);
        }
        if (!requestDialog.isShowing()) {
            requestDialog.show();
        }
        requestDialog.setCancelable(false);
        requestDialog.setCanceledOnTouchOutside(false);
        switch (getProgress()){
            case 0://添加视频界面
                //获取上传视频凭证
                new ApiRequest().request(EvratorApplication.getInstance(), new HashMap<String, String>(), true,
                        VideoTokenDataBean.class, new ResponseCallback<VideoTokenDataBean>() {
                            @Override
                            public void onSuccess(VideoTokenDataBean tokenBean) {
                                VideoTokenBean tokenData = tokenBean.getData();
                                //文件名称
                                String date = TimeUtil.formatDate(System.currentTimeMillis());// 根据系统时间生成文件名
                                // The object key has the form "<formatted date>/<unique suffix>",
                                // which places uploads under a date folder.
                                String videoPath = date + "/" + TimeUtil.getUniqueSuffix();
                                //添加视频
                                uploadVideo(new File(video.getVideoPath()), tokenData, videoPath);
                            }
                        });
                break;
            case 1://编辑视频界面
                VideoInfoItemBean videoInfo = videoPresenter.getVideoInfo();
                if (videoInfo != null) {
                    // A new upload is needed only when the local path differs from the stored one;
                    // otherwise the presenter updates the text fields with a null key.
                    if (!TextUtils.equals(video.getVideoPath(), videoInfo.getVideo())) {
                        //获取上传视频凭证
                        new ApiRequest().request(EvratorApplication.getInstance(), new HashMap<String, String>(), true,
                                VideoTokenDataBean.class, new ResponseCallback<VideoTokenDataBean>() {
                                    @Override
                                    public void onSuccess(VideoTokenDataBean tokenBean) {
                                        VideoTokenBean tokenData = tokenBean.getData();
                                        //文件名称
                                        String date = TimeUtil.formatDate(System.currentTimeMillis());// 根据系统时间生成文件名
                                        String videoPath = date + "/" + TimeUtil.getUniqueSuffix();
                                        //更新视频
                                        uploadVideo(new File(video.getVideoPath()), tokenData, videoPath);
                                    }
                                });
                    }else{
                        videoPresenter.updateVideo(true,false,null);
                    }
                }
                break;
        }
    }


    /**
     * 上传视频
     */
    public void uploadVideo(File videoFile, final VideoTokenBean tokenData, String videoPath) {
        // A null file skips the upload entirely, so neither the presenter nor the dialog is
        // touched.
        if (videoFile != null) {
            // The token from the server is passed through DataDecoder before the uploader can use
            // it.
            final String token = DataDecoder.decode(tokenData.getToken());
            Uploader.getInstance().upload(videoFile, videoPath,
                    token, new Uploader.UploadCallback() {
                        @Override
                        public void onProgress(String key, double percent) {
                            // percent is a fraction; for example, 0.457 shows "45%" because the
                            // int cast truncates, and reaching 1 dismisses the dialog instead.
                            if (percent < 1) {
                                requestDialog.setTitleText("正在上传");
                                requestDialog.setProgressText((int) (percent * 100) + "%");
                            } else {

                                requestDialog.dismiss();
                            }
                        }

                        @Override
                        public void onSuccess(String key, ResponseInfo info, JSONObject response) {
                            // The uploaded key is what the presenter saves: addVideo in add mode
                            // and updateVideo in edit mode, matching the mode chosen in
                            // onRightClick.
                            switch (getProgress()){
                                case 0: //添加视频
                                    // 保存数据到本地服务器
                                    videoPresenter.addVideo(true, false,key);
                                    break;
                                case 1://编辑视频
                                    // 保存数据到本地服务器
                                    videoPresenter.updateVideo(true, false,key);
                                    break;
                            }
                        }
                        @Override
                        public void onFailure(String key, ResponseInfo info, JSONObject response) {
                            // The null check covers a failure path where the dialog was never
                            // created.
                            if (requestDialog != null && requestDialog.isShowing()) {
                                requestDialog.dismiss();
                            }
                            Toast.makeText(AddVideoActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }
                    });

        }
    }

    /**
     * 弹框是否退出提示
     */
    public final void showExitConfirm() {
        // The dialog and its listeners are built once and then reused on later calls.
        if (exitDialog == null) {
            exitDialog = new CommenDialog(AddVideoActivity.this);
            exitDialog.withCancelText("取消");
            exitDialog.withSureText("确定");
            exitDialog.withTitleText("是否离开");
            exitDialog.withContentText("您还没有保存，是否要真的离开？");
            exitDialog.withCancelClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (exitDialog.isShowing()) {
                        exitDialog.dismiss();
                    }
                }
            });
            // Confirming dismisses the dialog before finishing, so the dialog does not outlive the
            // activity's window.
            exitDialog.withSureClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (exitDialog.isShowing()) {
                        exitDialog.dismiss();
                    }
                    AppManager.getInstance().finishActivity(AddVideoActivity.this);
                }
            });
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    /**
     * 移动网络数据播放提示弹框
     */
    public final void showMobileDataDialog() {
        // Unlike the exit dialog, the text and listeners are set again on every call, while the
        // dialog object itself is reused.
        if (mobileDataDialog == null) {
            mobileDataDialog = new CommenDialog(AddVideoActivity.this);
        }
        mobileDataDialog.setNarrowWidth(screenWidth3);
        mobileDataDialog.withContentText("正在使用非wifi网络，播放将产生流量费用\n");
        mobileDataDialog.withSureText("继续播放");
        mobileDataDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mobileDataDialog.isShowing()) {
                    mobileDataDialog.dismiss();
                }
                // Saving "isLook" makes later network changes skip this prompt and lets onResume
                // resume playback again.
                SpUtil.putBoolean(AddVideoActivity.this, "isLook", true);
                // An idle player has not been started yet, so start is used; any other state goes
                // through startOrRestart.
                if(niceVideoPlayer.isIdle()) {
                    niceVideoPlayer.start();
                }else{
                    niceVideoPlayer.startOrRestart();
                }
            }
        });
        mobileDataDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mobileDataDialog.isShowing()) {
                    mobileDataDialog.dismiss();
                }
            }
        });
        if (!mobileDataDialog.isShowing()) {
            mobileDataDialog.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the full-screen landscape bar style after returning, with the bar-hiding flag
        // chosen by whether a navigation bar exists.
        if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ImmersionBar.hasNavigationBar(this)) {//判断是否存在虚拟导航栏
                immersionBar
                        .reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false)
                        .init();
            } else {
                immersionBar
                        .reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false).init();
            }
        }

        // Example: if the screen stopped while playing on mobile data without consent,
        // wasPlayingOnStop stays true and the resume waits until a later onResume finds "isLook"
        // saved.
        if (allowMobilePlay) {
            //已经允许移动网络播放了
            if (SpUtil.getBoolean(this , "isLook" , false)){
                if (wasPlayingOnStop) {
                    //暂停状态
                    VideoPlayerManager2.getInstance().resume();
                    wasPlayingOnStop = false;
                }
            }
        }else{
            if (wasPlayingOnStop) {
                //暂停状态
                VideoPlayerManager2.getInstance().resume();
                wasPlayingOnStop = false;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The state must be read before the pause, because afterwards isPlaying would report
        // false.
        wasPlayingOnStop = niceVideoPlayer.isPlaying();
        //暂停播放
        VideoPlayerManager2.getInstance().pause();
    }

    @Override
    public void onDestroy() {
        //释放播放器
        VideoPlayerManager2.getInstance().release();
        if (getProgress() == 1) {
            if (netStateReceiver != null) {
                netStateReceiver.unregister(AddVideoActivity.this);
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In full screen every key is consumed, including back.
        if (VideoPlayerManager2.getInstance().isFullScreen()) {
            return true;
        }

        // Back repeats the finishActivity decision and returns true so the default back handling
        // never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (getProgress()){
                case 0://添加视频界面
                    //添加视频有输入，弹框再确认是否退出
                    if (video == null && TextUtils.isEmpty(txtTitle.getText().toString()) && TextUtils.isEmpty(describe)) {
                        AppManager.getInstance().finishActivity(AddVideoActivity.this);
                    }else{
                        showExitConfirm();
                    }
                    break;
                case 1://编辑视频界面
                    VideoInfoItemBean videoInfo = videoPresenter.getVideoInfo();
                    if (videoInfo != null) {
                        //视频原始地址
                        boolean videoChange = !StringUtils.nullToEmpty(video.getVideoPath()).equals(videoInfo.getVideo());
                        boolean titleChange = !txtTitle.getText().toString().equals(videoInfo.getTitle());
                        boolean contentChange = !TextUtils.equals(videoInfo.getDescribe(), describe);
                        if (videoChange | titleChange | contentChange) {
                            //弹框再确认是否退出
                            showExitConfirm();
                        }else{
                            AppManager.getInstance().finishActivity(AddVideoActivity.this);
                        }
                    }else{
                        AppManager.getInstance().finishActivity(AddVideoActivity.this);
                    }
                    break;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //ủa sổ thay đổi
        configuration = newConfig;
        switch (newConfig.orientation) {
            // Portrait shows the bars with primary colors and dark icons and fits system windows;
            // landscape goes full screen with transparent navigation.
            case Configuration.ORIENTATION_PORTRAIT:
                immersionBar.reset().statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true).statusBarDarkFont(true, 0.2f)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .fitsSystemWindows(true).init();
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                if (ImmersionBar.hasNavigationBar(this)) {//判断是否存在虚拟导航栏
                    immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary)
                            .navigationBarColor(R.color.transparent).
                            navigationBarDarkIcon(false).statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_BAR)
                            .fitsSystemWindows(false).init();
                } else {
                    immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary)
                            .navigationBarColor(R.color.transparent)
                            .navigationBarDarkIcon(false)
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .fitsSystemWindows(false).init();
                }
                break;
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On regaining focus, the bar style for the last stored orientation is applied again;
        // nothing happens before the first configuration change.
        if (hasFocus) {
            if (configuration != null) {
                switch (configuration.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    immersionBar.reset().statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.colorPrimary)
                            .navigationBarDarkIcon(true).statusBarDarkFont(true, 0.2f)
                            .hideBar(BarHide.FLAG_SHOW_BAR)
                            .fitsSystemWindows(true).init();
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    if (ImmersionBar.hasNavigationBar(this)) {//判断是否存在虚拟导航栏
                        immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary)
                                .navigationBarColor(R.color.transparent).
                                navigationBarDarkIcon(false).statusBarDarkFont(false, 0.2f)
                                .hideBar(BarHide.FLAG_HIDE_BAR)
                                .fitsSystemWindows(false).init();
                    } else {
                        immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary)
                                .navigationBarColor(R.color.transparent)
                                .navigationBarDarkIcon(false)
                                .statusBarDarkFont(false, 0.2f)
                                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                                .fitsSystemWindows(false).init();
                    }
                    break;
                }
            }
        }
    }
}
