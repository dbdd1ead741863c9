/*
 * Shows one article's detail screen: a header inflated once and placed in the RecyclerView holds
 * the title, author, column banner, related-article list and a WebView body, and an optional video
 * player sits above it. The injected presenter loads the article and calls back into this activity
 * through the view interface. It also holds the article bean that nearly every click handler reads
 * before acting. Comments load only after the body page reports completion through the JavaScript
 * bridge, and the accumulated scroll offset drives both the author strip in the title bar and the
 * jump between body and comments. Lifecycle callbacks pause and resume the video, restart the
 * reading countdown, report viewing seconds on destroy and tear down the WebView, network receiver
 * and timer.
 */
package com.evrator.mvp.activity.star;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.adapter.StarInformationAdapter;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.GetDataDialog;
import com.evrator.dialog.ReportDialog;
import com.evrator.dialog.ShareDialog;
import com.evrator.dialog.StarCommentDetailDialog;
import com.evrator.dialog.StarCommentDialog;
import com.evrator.domain.AnswerNumEventBean;
import com.evrator.domain.ArticleCommentItemBean;
import com.evrator.domain.ArticleCommentTotalBean;
import com.evrator.domain.StarInfomationBean;
import com.evrator.domain.StarSpecialItemBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.utils.NetworkUtil;
import com.evrator.view.CircularProgressView;
import com.evrator.view.playbackvideo.PlaybackVideoPlayerController;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppManager;
import unnamed.BlurUtils;
import unnamed.ClickUtils;
import rx.functions.Action1;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.JsBridge;
import unnamed.LoginHelper;
import unnamed.Logger;
import unnamed.MainScheduler;
import com.bumptech.glide.request.transition.Transition;
import rx.Observable;
import unnamed.ScreenUtils;
import unnamed.SizedTarget;
import unnamed.SpanBuilder;
import unnamed.SpUtil;
import unnamed.StarArticlePresenter;
import unnamed.StarArticleView;
import unnamed.StatisticsUtils;
import unnamed.StringUtils;
import unnamed.ShareUtils;
import unnamed.ToastUtils;
import unnamed.VideoPlayerManager2;

/**
 * 星友圈文章详情页
 * <p>
 * 该类是星友圈文章的详情显示活动，主要功能包括：
 * - 显示文章标题、作者、专栏信息，支持视频播放，webview加载正文
 * - 支持点赞、收藏、关注、评论、分享、举报等互动功能
 * - 支持评论列表展示与评论弹窗输入
 * - 实现webview视频全屏、退出全屏
 * - 监听网络变化，移动网络下暂停视频播放并弹窗提示
 * - 统计阅读时长
 */
public class StarInformationDetailActivity extends BaseActivity implements StarArticleView {
    // 注入的显示文章的 Presenter，负责异步请求和绑定视图交互
    @Inject2
    public StarArticlePresenter starArticlePresenter;
    // 页面标题栏右关注按钮，绑关注状态变化
    @BindView(R.id.txtAttentionTop)
    public TextView txtAttentionTop;
    // 点赞按钮，显示点赞状态
    @BindView(R.id.txtBingle)
    public TextView txtBingle;
    // 点赞圆形进度条，显示三连进度
    @BindView(R.id.crlProgressViewGreate)
    public CircularProgressView crlProgressViewGreate;
    // 收藏按钮，绑定收藏状态
    @BindView(R.id.txtCollect)
    public TextView txtCollect;
    // 收藏圆形进度条，显示三连进度
    @BindView(R.id.crlProgressViewCollect)
    public CircularProgressView crlProgressViewCollect;
    // 评论按钮，弹出评论输入框
    @BindView(R.id.txtComment)
    public TextView txtComment;
    // 关注圆形进度条，显示三连进度
    @BindView(R.id.crlProgressViewAttention)
    public CircularProgressView crlProgressViewAttention;
    // 评论数文本，展示当前评论数量
    @BindView(R.id.txtcount)
    public TextView txtcount;
    // 分享按钮，弹出分享界面
    @BindView(R.id.txtShare)
    public TextView txtShare;
    // 评论列表页面，展示评论信息
    @BindView(R.id.reclview)
    public RecyclerView reclview;
    // 在正文与评论区之间切换滚动位置
    @BindView(R.id.txtGreate)
    public TextView txtGreate;
    // 返回按钮文本，关闭当前页面
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    // 标题栏文本，显示作者昵称
    @BindView(R.id.txtTitleTop)
    public TextView txtTitleTop;
    // 用户类型图标，显示用户类型标识
    @BindView(R.id.igvUserTypeTop)
    public ImageView igvUserTypeTop;
    // 顶部头像图，显示头像图片
    @BindView(R.id.igvHeadImageTop)
    public ImageView igvHeadImageTop;
    // 底部操作栏
    @BindView(R.id.rlayoutBottom)
    public RelativeLayout rlayoutBottom;
    // 标题栏
    @BindView(R.id.title_bar)
    public RelativeLayout titleBar;
    // 文章删除标识
    @BindView(R.id.txtArticleDelete)
    public TextView txtArticleDelete;
    // 索要资料提示关闭按钮
    @BindView(R.id.igvDataTipClose)
    public ImageView igvDataTipClose;
    // 状态栏区域，占位状态栏高度
    @BindView(R.id.statusBarView)
    public View statusBarView;
    /**
     * Bound by ButterKnife like the fields around it; no handler in this class reads it.
     */
    @BindView(R.id.llayoutCommentBottom)
    public LinearLayout llayoutCommentBottom;
    // 三连进度显示区域
    @BindView(R.id.llayoutThree)
    public LinearLayout llayoutThree;
    // 索要资料提示
    @BindView(R.id.llayoutDataTip)
    public LinearLayout llayoutDataTip;
    // 视频播放器控件，负责视频播放和控制
    @BindView(R.id.niceVideoPlayer)
    public NiceVideoPlayer niceVideoPlayer;
    // 标题栏作者信息区域，列表滚过标题后显示
    @BindView(R.id.llayouTopContent)
    public LinearLayout llayouTopContent;
    // 三连提示关闭按钮
    @BindView(R.id.igvThreeClose)
    public ImageView igvThreeClose;
    // 三连操作提示区域
    @BindView(R.id.llayoutThreeTip)
    public LinearLayout llayoutThreeTip;
    // 显示文章正文的 WebView
    public WebView webView;
    // 全屏界面容器
    public FrameLayout fullScreenContainer;
    // 全屏显示的视图
    public View customView;
    // 自定义的视图回调，用于控制 WebView 全屏时的管理
    public WebChromeClient.CustomViewCallback customViewCallback;
    // 全屏时的布局参数，适配全屏显示
    public static final FrameLayout.LayoutParams fullScreenLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // 屏幕宽度
    public int screenWidth10;
    // 评论对话框，评论输入与展示
    public StarCommentDialog commentDialog;
    // 分享弹窗，用户分享操作
    public ShareDialog shareDialog;
    // 删除评论确认弹窗
    public CommenDialog deleteDialog;
    // 列表头部视图
    public View headerView;
    // 获取视图高度，设置切换展示位置锚点
    public int headerHeight;
    // 非wifi播放提示弹窗
    public CommenDialog mobileDataDialog;
    // 索要资料弹窗
    public GetDataDialog dataDialog;
    // 三连动画是否已触发
    public boolean threeClickActive;
    /**
     * Counts 0 to 100 during a long press on txtBingle. It is set to null when it reaches 100, but
     * a finger lift only cancels it and leaves the field set, so the null check in the touch
     * listener must stay.
     */
    public ValueAnimator threeClickAnimator;
    // 当前页面倒计时，用于控制定时任务
    public CountDownTimer countDownTimer;
    // 当前页面倒计时剩余时间，单位为毫秒
    public long watchTime;
    // 倒计时是否正在计时
    public boolean countdownPaused = false;
    // 是否因移动网络暂停过播放
    public boolean pausedByNetwork;
    // 竖向展开标志位，控制列表显示
    public boolean listExpanded = true;
    // 列表累计滚动距离
    public int scrollOffset;
    // 列表向上滚动基线位置，设置切换收缩位置
    public int scrollBaseline;
    // 配置对象，处理页面旋转等配置变化
    public Configuration configuration;
    // 分享结果监听器，发布更新统计
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
        }

        // Called after a successful share. It reports the share through addStar with the current
        // article id, and does nothing while the presenter holds no article.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Guarded because this listener is created with the activity and may fire before
            // loadStarInfo has produced a bean.
            if (starArticlePresenter.getStarInfo() != null) {
                starArticlePresenter.addStar(false, false, starArticlePresenter.getStarInfo().getId());
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //分享失败的回调
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消的回调
        }
    };
    //播放控制器
    public PlaybackVideoPlayerController playbackController;
    // 网络状态接收器，监听网络切换
    public NetworkUtil.NetStateChangeReceiver netStateReceiver;
    // 网络状态改变监听器，动态调整播放/弹窗行为
    public NetworkUtil.NetworkChangeListener networkStateListener = new NetworkUtil.NetworkChangeListener() {
        // Runs for each network type change reported by netStateReceiver, which showVideo
        // registers, so pages without video never reach this code.
        @Override
        public void onNetworkChanged(NetworkUtil.NetworkType networkType) {
            Logger.d("eestarnetwork", networkType.toString());
            // A stored isLook of true, written by the continue button in the mobile-data dialog,
            // or an article that is not loaded yet skips the mobile check entirely. In that case
            // an idle player is started and any other player state is left alone.
            if (SpUtil.getBoolean(StarInformationDetailActivity.this, "isLook", false) || starArticlePresenter.getStarInfo() == null) {
                if (niceVideoPlayer.isIdle()) {
                    niceVideoPlayer.start();
                }
                return;
            }
            // The non-short-circuit | evaluates all three comparisons. Any of the 2G, 3G or 4G
            // types takes the mobile branch, and every other type, such as wifi, goes to the else
            // branch.
            if (networkType == NetworkUtil.NetworkType.NETWORK_4G | networkType == NetworkUtil.NetworkType.NETWORK_3G | networkType == NetworkUtil.NetworkType.NETWORK_2G) {
                // 移动网络：暂停播放并弹窗
                if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isBufferingPlaying()) {
                    // Only a playing or buffering player is paused; an idle or completed player is
                    // left as it is, and the dialog is shown either way.
                    niceVideoPlayer.pause();
                }
                // pausedByNetwork holds the player paused in onResume until isLook becomes true or
                // a non-mobile network returns.
                pausedByNetwork = true;
                // The dialog is rebuilt on every call, so repeated mobile events show the same
                // instance again if it was dismissed.
                showMobileDataDialog();
            } else {
                // Any non-mobile type releases the hold that onResume checks before resuming
                // through VideoPlayerManager2.
                pausedByNetwork = false;
                // 其他网络：恢复播放
                if (niceVideoPlayer.isIdle()) {
                    niceVideoPlayer.start();
                }
            }
        }

        // Losing the network does not pause playback. An idle player is still started, and
        // pausedByNetwork keeps whatever value the last type change gave it.
        @Override
        public void onNoNetwork() {
            Logger.d("eestarnetwork", "no_network");
            if (niceVideoPlayer.isIdle()) {
                niceVideoPlayer.start();
            }
        }
    };

    /**
     * Returns true so that onReceiveEvent below, which handles codes 1116 and 1121, is enabled for
     * this screen.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    //初始化ImmersionBar
    @Override
    public void initImmersionBar() {
        // Applies the portrait style when the activity is first shown: a transparent status bar
        // with dark text and a light grey navigation bar. The orientation handlers later rebuild
        // the bar style with reset(), and the portrait style they use has a colorPrimary
        // navigation bar instead.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.transparent)     //沉浸式状态栏颜色，默认为透明，不写默认透明色
                .navigationBarColor(R.color.color_f5f5f5) //沉浸式导航栏颜色，不写默认为黑色
                .navigationBarDarkIcon(true) //修改导航栏按键图标为深色
                .statusBarDarkFont(true, 0.2f)    //修改状态栏字体为深色
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .fitsSystemWindows(false)
                .init();                        //必须调用方可应用以上所配置的参数
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_star_information_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires onViewClicked; any bound view read before this
        // line would still be null.
        ButterKnife.bind(StarInformationDetailActivity.this);
    }

    @Override
    public void initData() {
        // First load of the article. The three flags are passed through unchanged, and
        // onReceiveEvent code 1121 repeats this load with all three set to true.
        starArticlePresenter.loadStarInfo( true, false, false);
    }

    /**
     * 初始化视图
     */
    @Override
    public void inItView(View headView) {
        // Full screen width in pixels, kept for showMobileDataDialog to size its dialog.
        screenWidth10 = ScreenUtils.getScreenWidth(this);
        // 设备顶部空白处理
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        // The placeholder view is sized to the status bar height because the immersion bar is set
        // with fitsSystemWindows(false), so content would otherwise draw under the status bar.
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(layoutParams);
        // 视频宽度全屏，高度按 375:211 的比例计算
        ViewGroup.LayoutParams params = niceVideoPlayer.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(StarInformationDetailActivity.this);
        // Integer arithmetic, for example a 1080 px wide screen gives 1080 * 211 / 375 = 227880 /
        // 375 = 607 px, with the .68 truncated.
        params.height = params.width * 211 / 375;
        niceVideoPlayer.setLayoutParams(params);
        // 点赞按钮点击事件绑定
        txtBingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles praise: an is_praise of "1" sends "2", and any other value,
                // including null, sends "1". checkLogin returning false stops the request.
                if (LoginHelper.checkLogin(StarInformationDetailActivity.this)) {
                    StarInfomationBean starInfo = starArticlePresenter.getStarInfo();
                    if (starInfo != null) {
                        // The article id travels with the request, so a bean must be loaded; a tap
                        // before loading does nothing.
                        starArticlePresenter.setPraise(true, false, (TextUtils.equals(starInfo.getIs_praise(), "1")) ? "2" : "1", starInfo.getId());
                    }

                }
            }
        });
        // 点赞按钮：长按触发“三连”动画
        txtBingle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // When the user is not logged in the press is consumed without animation.
                // Returning true from this listener also stops the plain click from firing after a
                // long press.
                if (!LoginHelper.checkLogin(StarInformationDetailActivity.this)) {
                    return true;
                }
                // 判断是否打开动画：未打开状态 + 有任一项未操作（点赞、关注、收藏）
                if (llayoutThree.getVisibility() == View.GONE && LoginHelper.checkLogin(StarInformationDetailActivity.this) && starArticlePresenter.getStarInfo() != null && (TextUtils.equals(starArticlePresenter.getStarInfo().getIs_praise(), "2")) | TextUtils.equals(starArticlePresenter.getStarInfo().getIs_fan(), "2") | TextUtils.equals(starArticlePresenter.getStarInfo().getIs_collect(), "2")) {
                    // threeClickActive stays true after this point; the touch listener only acts
                    // while the animator is also running.
                    threeClickActive = true;
                    llayoutThree.setVisibility(View.VISIBLE);
                    // All three rings restart at zero before the panel becomes visible, so a
                    // second long press does not start from the previous progress.
                    crlProgressViewGreate.setProgressNoinvalidate(0);
                    crlProgressViewAttention.setProgressNoinvalidate(0);
                    crlProgressViewCollect.setProgressNoinvalidate(0);
                    threeClickAnimator = ValueAnimator.ofInt(0, 100);
                    threeClickAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            // The animator is built with ofInt, so the animated value is an
                            // Integer and the cast holds.
                            int currentValue = (int) valueAnimator.getAnimatedValue();
                            crlProgressViewGreate.setProgress(currentValue);
                            crlProgressViewAttention.setProgress(currentValue);
                            crlProgressViewCollect.setProgress(currentValue);
                            // Reaching 100 means the press was held for the whole 3000 ms. The
                            // panel hides, syncInteractState(false, false) is called, and the
                            // animator is cancelled and cleared so no further updates run.
                            if (currentValue >= 100) {
                                llayoutThree.setVisibility(View.GONE);
                                starArticlePresenter.syncInteractState(false, false);
                                threeClickAnimator.cancel();
                                threeClickAnimator = null;
                            }
                        }
                    });
                    // A linear curve over 3000 ms, so for example each ring shows 50 after 1.5 s
                    // of holding.
                    threeClickAnimator.setInterpolator(new LinearInterpolator());
                    threeClickAnimator.setDuration(3000);
                    threeClickAnimator.start();
                } else {
                    ToastUtils.show("已完成三连");
                }
                return true;
            }
        });
        //长按三联时触摸按钮事件的处理
        txtBingle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Lifting the finger before the value reaches 100 cancels the animator and hides
                // the panel, so syncInteractState is never called for that press.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 如果手指松开，并且正在执行动画
                    if (threeClickAnimator != null && threeClickAnimator.isRunning() && threeClickActive) {
                        // 则停止动画
                        threeClickAnimator.cancel();
                        llayoutThree.setVisibility(View.GONE);
                    }
                }
                // Returning false leaves the event to the view's own click and long-click
                // detection, which both depend on receiving it.
                return false;
            }
        });
    }

    /**
     * 设置数据提交
     */
    @Override
    public void showDataComplete(){
        // dataDialog exists only after the data item in the header has been tapped; before that
        // this call does nothing.
        if (dataDialog != null) {
            dataDialog.showComplete();
        }
    }
    @Override
    public void setTitleText(String title) {
        // getHeaderView inflates the header on first use, so these setters work in whatever order
        // the presenter calls them.
        TextView txtTitle = getHeaderView().findViewById(R.id.txtTitle);
        txtTitle.setText(StringUtils.nullToEmpty(title));
    }

    @Override
    public void setNickName(String nickname) {
        TextView txtNickName = getHeaderView().findViewById(R.id.txtNickName);
        txtNickName.setText(StringUtils.nullToEmpty(nickname));
        // The nickname goes to both the header and the title bar strip, which becomes visible once
        // the list scrolls past headerHeight.
        txtTitleTop.setText(StringUtils.nullToEmpty(nickname));
    }

    @Override
    public void showHeadImage(String coverImage) {
        ImageView imageView = getHeaderView().findViewById(R.id.igvHeadImage);
        // The same image URL is loaded twice, once for the header and once for the title bar, each
        // with the head placeholder.
        ImageLoader.load(this, coverImage, imageView, R.mipmap.icon_head_placeholder);
        ImageLoader.load(this, coverImage, igvHeadImageTop, R.mipmap.icon_head_placeholder);
    }

    @Override
    public LinearLayout getDataBlockLayout() {
        // Looked up on each call rather than cached; the header is inflated only once, so the same
        // view comes back every time.
        LinearLayout data_block_linearLayout = getHeaderView().findViewById(R.id.llayoutDataBlock);
        return data_block_linearLayout;
    }

    @Override
    public void showUserTypeAndTime(String article_type, String article_type_text) {
        ImageView igvUserType = getHeaderView().findViewById(R.id.igvUserType);
        TextView txtTime = getHeaderView().findViewById(R.id.txtTime);
        // Only "1" shows the user type icons and prefixes the time text with 优质创作者; "2" and "3"
        // hide them. Any other value leaves both views untouched, and a null article_type throws,
        // as a switch on a null String does.
        switch (article_type) {
            case "1":
                igvUserType.setVisibility(View.VISIBLE);
                igvUserTypeTop.setVisibility(View.VISIBLE);
                txtTime.setText("优质创作者   " + article_type_text);
                break;
            case "2":
                igvUserType.setVisibility(View.GONE);
                igvUserTypeTop.setVisibility(View.GONE);
                txtTime.setText(article_type_text);
                break;
            case "3":
                igvUserType.setVisibility(View.GONE);
                igvUserTypeTop.setVisibility(View.GONE);
                txtTime.setText(article_type_text);
                break;
            default:
                break;

        }
    }

    @Override
    public void showDataBlock(String article_type, String is_submit_basic, String submit_basic_title) {
        // 根据提交标志控制索要资料模块的显示与内容
        if (TextUtils.equals(is_submit_basic, "1")) {
            if (SpUtil.getInt(this, "star_article_data_tip", 0) == 0) {
                llayoutDataTip.setVisibility(View.VISIBLE);
            }
            // The title is a fixed string, while the description comes from submit_basic_title
            // with null turned into empty text.
            getDataTitleView().setText(StringUtils.nullToEmpty("点击此处索要资料"));
            getDataDescView().setText(StringUtils.nullToEmpty(submit_basic_title));
            getDataBlockLayout().setVisibility(View.VISIBLE);
        } else {
            // Any value other than "1", including null, hides the block; the tip banner is not
            // touched here.
            getDataBlockLayout().setVisibility(View.GONE);
        }
    }

    @Override
    public void hideTopContent() {
        llayouTopContent.setVisibility(View.GONE);
    }

    @Override
    public void showArticleDelete() {
        txtArticleDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateAttention(String is_special_article, String is_fan) {
        TextView txtAttention = getHeaderView().findViewById(R.id.txtAttention);
        // Only "2" shows the follow buttons, styled by is_fan. Otherwise only the header button is
        // hidden, and txtAttentionTop keeps whatever visibility it had before.
        if (TextUtils.equals(is_special_article, "2")) {
            txtAttention.setVisibility(View.VISIBLE);
            txtAttentionTop.setVisibility(View.VISIBLE);
            setFollowButtonState(txtAttention, is_fan);
            setFollowButtonState(txtAttentionTop, is_fan);
        } else {
            txtAttention.setVisibility(View.GONE);
        }
    }

    @Override
    public void setGreateEnabled(boolean greateEnable) {
        txtGreate.setEnabled(greateEnable);
    }

    @Override
    public void setCollectEnabled(boolean collectEnable) {
        txtCollect.setEnabled(collectEnable);
    }

    @Override
    public void setAttentionEnabled(boolean attestionEnable) {
        TextView txtAttention = getHeaderView().findViewById(R.id.txtAttention);
        // The header follow button is looked up on each call; txtAttentionTop is not affected by
        // this flag.
        txtAttention.setEnabled(attestionEnable);
    }

    @Override
    public void setListExpanded(boolean isExpand) {
        // The field is stored first so that the next txtGreate tap flips from this new value.
        listExpanded = isExpand;
        if (!isExpand) {
            // Collapsing scrolls smoothly to adapter position 1.
            getRecyclerView().smoothScrollToPosition(1);
        } else {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            // Expanding scrolls back by the distance travelled past the baseline; for example, an
            // offset of 1800 px with a baseline of 300 px scrolls up 1500 px.
            int offset = scrollOffset - scrollBaseline;
            getRecyclerView().smoothScrollBy(0, -offset);
        }
    }

    @Override
    public void showDecorateComment() {
        LinearLayout llayoutAllComment = getHeaderView().findViewById(R.id.llayoutAllComment);
        // Clearing first means repeated calls leave exactly one inflated decoration view.
        llayoutAllComment.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.view_article_video_detial_decorate, llayoutAllComment, false);
        llayoutAllComment.addView(view);
    }


    @Override
    public void updateCommentCount(int addCount) {
        // Needs a loaded comment total; before that the delta is dropped and the badge is not
        // touched.
        if (starArticlePresenter != null && starArticlePresenter.getCommentTotal() != null) {
            ArticleCommentTotalBean total = starArticlePresenter.getCommentTotal();
            // The delta may be negative and the result is clamped at 0. For example, a total of 1
            // with addCount -3 becomes 0, which hides txtcount.
            int newTotal = total.getComment_num() + addCount;
            if (newTotal < 0) newTotal = 0;
            total.setComment_num(newTotal);
            updateCommentCountView(newTotal);
        }
    }

    /**
     * 设置评论数量
     */

    @Override
    public void updateCommentCountView(int commentCount) {
        // Zero or less hides the badge. Above 99 shows 99+, so 100 shows 99+ and 42 shows 42.
        if (commentCount <= 0) {
            txtcount.setVisibility(View.GONE);
        } else {
            txtcount.setVisibility(View.VISIBLE);
            if (commentCount > 99) {
                txtcount.setText("99+");
            } else {
                txtcount.setText(commentCount + "");
            }
        }
    }

    public final void showShareDialog() {
        // The dialog is created once and kept. The four click listeners below are rebound on every
        // call, each to the same logic.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.hideDownLoadView();
        }
        shareDialog.setWeixinClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share button dismisses the dialog before checking whether the target app is
                // installed, so the dialog closes even when only the not-found toast follows.
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                if (ShareUtils.isPlatformInstalled(StarInformationDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                    if (starArticlePresenter.getStarInfo() != null) {
                        String title = "";
                        String thumbImage = "";
                        String description = "";
                        // An article_type of "1" shares first_content as the description, and any
                        // other type shares share_description. Title and cover image are the same
                        // in both cases.
                        if (TextUtils.equals("1", starArticlePresenter.getStarInfo().getArticle_type())) {
                            title = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getTitle());
                            thumbImage = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getCover_image());
                            description = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getFirst_content());
                        } else {
                            title = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getTitle());
                            thumbImage = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getCover_image());
                            description = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getShare_description());
                        }
                        // The third_share event carries type "1" for SHARE_MEDIA.WEIXIN; the
                        // circle button sends "2" and QQ sends "3". type_id is the article id
                        // taken from the intent.
                        Map<String, String> umAppParams = new HashMap<>();
                        umAppParams.put("name", "星球文章分享");
                        umAppParams.put("phone", LoginHelper.getPhone(StarInformationDetailActivity.this));
                        umAppParams.put("type", "1");
                        umAppParams.put("type_id", getArticleId());
                        StatisticsUtils.onEvent(StarInformationDetailActivity.this, "third_share", umAppParams);
                        // shareListener.onResult reports a completed share back to the presenter
                        // through addStar.
                        ShareUtils.shareWebPageWithThumbPath(StarInformationDetailActivity.this, thumbImage, SHARE_MEDIA.WEIXIN, title, description, starArticlePresenter.getStarInfo().getShare_url(), shareListener);
                    }
                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        shareDialog.setCirleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                // Same flow as the first button, with SHARE_MEDIA.WEIXIN_CIRCLE as the target and
                // "2" as the statistics type.
                if (ShareUtils.isPlatformInstalled(StarInformationDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (starArticlePresenter.getStarInfo() != null) {
                        String title = "";
                        String thumbImage = "";
                        String description = "";
                        if (TextUtils.equals("1", starArticlePresenter.getStarInfo().getArticle_type())) {
                            title = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getTitle());
                            thumbImage = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getCover_image());
                            description = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getFirst_content());
                        } else {
                            title = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getTitle());
                            thumbImage = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getCover_image());
                            description = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getShare_description());
                        }
                        Map<String, String> umAppParams = new HashMap<>();
                        umAppParams.put("name", "星球文章分享");
                        umAppParams.put("phone", LoginHelper.getPhone(StarInformationDetailActivity.this));
                        umAppParams.put("type", "2");
                        umAppParams.put("type_id", getArticleId());
                        StatisticsUtils.onEvent(StarInformationDetailActivity.this, "third_share", umAppParams);
                        ShareUtils.shareWebPageWithThumbPath(StarInformationDetailActivity.this, thumbImage, SHARE_MEDIA.WEIXIN_CIRCLE, title, description, starArticlePresenter.getStarInfo().getShare_url(), shareListener);
                    }
                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        shareDialog.setQQClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                // Same flow again, with SHARE_MEDIA.QQ as the target and "3" as the statistics
                // type.
                if (ShareUtils.isPlatformInstalled(StarInformationDetailActivity.this, SHARE_MEDIA.QQ)) {
                    if (starArticlePresenter.getStarInfo() != null) {
                        String title = "";
                        String thumbImage = "";
                        String description = "";
                        if (TextUtils.equals("1", starArticlePresenter.getStarInfo().getArticle_type())) {
                            title = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getTitle());
                            thumbImage = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getCover_image());
                            description = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getFirst_content());
                        } else {
                            title = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getTitle());
                            thumbImage = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getCover_image());
                            description = StringUtils.nullToEmpty(starArticlePresenter.getStarInfo().getShare_description());
                        }
                        Map<String, String> umAppParams = new HashMap<>();
                        umAppParams.put("name", "星球文章分享");
                        umAppParams.put("phone", LoginHelper.getPhone(StarInformationDetailActivity.this));
                        umAppParams.put("type", "3");
                        umAppParams.put("type_id", getArticleId());
                        StatisticsUtils.onEvent(StarInformationDetailActivity.this, "third_share", umAppParams);
                        ShareUtils.shareWebPageWithThumbPath(StarInformationDetailActivity.this, thumbImage, SHARE_MEDIA.QQ, title, description, starArticlePresenter.getStarInfo().getShare_url(), shareListener);
                    }
                } else {
                    ToastUtils.show("未找到QQ");
                }
            }
        });
        shareDialog.setCancleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });
        // Guards against showing an already visible dialog a second time.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public void showReplyDialog(ArticleCommentItemBean entity, int position) {
        // A new dialog is built for each call, holding the tapped comment and its list position.
        StarCommentDetailDialog dialog = new StarCommentDetailDialog(this, entity);
        dialog.showWithReply(position);
    }

    @Override
    public void setPraiseState(String is_praise) {
        // Only "1" shows the checked praise icon; null or any other value shows the plain one.
        if (TextUtils.equals(is_praise, "1")) {
            txtBingle.setBackgroundResource(R.mipmap.icon_star_greate_check);
        } else {
            txtBingle.setBackgroundResource(R.mipmap.icon_star_greate);
        }
    }

    @Override
    public void setCollectState(String is_collect) {
        // Only "1" shows the checked collect icon; null or any other value shows the plain one.
        if (TextUtils.equals(is_collect, "1")) {
            txtCollect.setBackgroundResource(R.mipmap.icon_star_collect_check);
        } else {
            txtCollect.setBackgroundResource(R.mipmap.icon_star_collect);
        }
    }

    @Override
    public void checkThreeClickTip() {
        // Shows the tip when any of praise, follow or collect is "2" and three_click_tip is still
        // 0. Closing it through igvThreeClose stores 1, so the tip stays hidden on later articles
        // too.
        if (starArticlePresenter != null && (TextUtils.equals(starArticlePresenter.getStarInfo().getIs_praise(), "2") | TextUtils.equals(starArticlePresenter.getStarInfo().getIs_fan(), "2") | TextUtils.equals(starArticlePresenter.getStarInfo().getIs_collect(), "2"))) {
            // 提示被关闭过则不再显示
            if (SpUtil.getInt(StarInformationDetailActivity.this, "three_click_tip", 0) == 0) {
                llayoutThreeTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showDeleteDialog(String comment_id, int position) {
        if (deleteDialog == null) {
            // The dialog is kept across calls. Its listeners are rebound each time, so confirming
            // deletes the comment_id and position from the most recent call.
            deleteDialog = new CommenDialog(this);
        }
        deleteDialog.withContentText("是否确认删除");
        deleteDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                // The dialog is dismissed before the request, and the list position lets the
                // presenter remove the matching item.
                starArticlePresenter.deleteComment(true, true, comment_id, position);
            }
        });
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    @Override
    public void showSpecial(int article_column_id, String column_name, String column_pic_path_403) {
        // An article_column_id of 0 means no column: the banner is hidden and the white block
        // loses its margins. Any non-zero id shows the banner.
        if (article_column_id != 0) {
            FrameLayout flayoutSpecial = getHeaderView().findViewById(R.id.flayoutSpecial);
            flayoutSpecial.setVisibility(View.VISIBLE);
            TextView txtSpecialTitle = getHeaderView().findViewById(R.id.txtSpecialTitle);
            txtSpecialTitle.setText(StringUtils.nullToEmpty(column_name));
            final ImageView specialImage = getHeaderView().findViewById(R.id.igvSpecial);
            //处理图片适配
            ViewGroup.LayoutParams imageViewParams = specialImage.getLayoutParams();
            imageViewParams.width = ScreenUtils.getScreenWidth(this);
            // The banner keeps a 162:375 ratio; for example, 1080 px wide gives 1080 * 162 / 375 =
            // 466.56, cast to 466 px.
            imageViewParams.height = (int) (ScreenUtils.getScreenWidth(this) * 162d / 375d);
            specialImage.setLayoutParams(imageViewParams);
            ImageLoader.loadInto(this, column_pic_path_403, new SizedTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The loaded bitmap passes through BlurUtils.blur before display, so the
                    // column image is only ever shown blurred.
                    Bitmap center_bitmap = BlurUtils.blur(StarInformationDetailActivity.this, resource, 15);
                    specialImage.setImageBitmap(center_bitmap);
                }
            });
        } else {
            FrameLayout flayoutSpecial = getHeaderView().findViewById(R.id.flayoutSpecial);
            flayoutSpecial.setVisibility(View.GONE);
            LinearLayout llayoutWhite = getHeaderView().findViewById(R.id.llayoutWhite);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llayoutWhite.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            llayoutWhite.setLayoutParams(layoutParams);
            llayoutWhite.setBackgroundResource(R.color.white);
            TextView txtTitle = getHeaderView().findViewById(R.id.txtTitle);
            // Top padding of 5 dp here, compared with 10 dp in showNoSpecialLayout.
            txtTitle.setPadding(0, ScreenUtils.dp2px(this, 5), 0, 0);
        }
    }

    @Override
    public void showSpecialList(List<StarSpecialItemBean> special_article) {
        LinearLayout llayoutSpecialParent = getHeaderView().findViewById(R.id.llayoutSpecialParent);
        // A null or empty list hides the whole section.
        if (special_article != null && special_article.size() > 0) {
            llayoutSpecialParent.setVisibility(View.VISIBLE);
            TextView txtLookMore = getHeaderView().findViewById(R.id.txtLookMore);
            // More than six entries shows the look-more link and also switches on the six-item
            // window below.
            if (special_article.size() > 6) {
                txtLookMore.setVisibility(View.VISIBLE);
            } else {
                txtLookMore.setVisibility(View.GONE);
            }
            List<StarSpecialItemBean> displayList = new ArrayList<>();
            if (special_article.size() > 6) {
                // 1. 找到当前项索引
                int containId = 0;
                // Ids are compared as strings against the current article id. When nothing
                // matches, containId stays 0 and the first six entries are shown.
                for (int i = 0; i < special_article.size(); i++) {
                    if (TextUtils.equals("" + special_article.get(i).getId(), starArticlePresenter.getStarInfo().getId())) {
                        containId = i;
                        break;
                    }
                }

                int leftIndex = 0;
                int rightIndex = 0;

                // 2. 当前项靠后时，取以当前项后一项为右边界的窗口
                if (containId > 4) {
                    // With containId above 4 the window runs from containId - 4 to containId + 1,
                    // or ends at the last item. For example, 10 items with containId 7 show
                    // indices 3 to 8, and containId 9 of 10 gives rightIndex 9, so indices 4 to 9
                    // show.
                    if (special_article.size() - 1 - containId - 1 >= 0) {
                        rightIndex = containId + 1;
                    } else {
                        rightIndex = special_article.size() - 1;
                    }
                    // The window is always six entries wide, because rightIndex is at least
                    // containId + 1 >= 6 here, so leftIndex never drops below 1.
                    leftIndex = rightIndex - 5;
                } else {
                    // 当前项靠前时，取前6项
                    leftIndex = 0;
                    // For example, containId 3 of 10 entries shows indices 0 to 5.
                    rightIndex = 5;
                }
                // 3. 添加窗口内的元素
                for (int i = 0; i < special_article.size(); i++) {
                    if (i >= leftIndex && i <= rightIndex) {
                        displayList.add(special_article.get(i));
                    }
                }
            } else {
                // 总数小于等于6，全部显示
                displayList.addAll(special_article);
            }
            LinearLayout llayoutSpecialDirecotry = getHeaderView().findViewById(R.id.llayoutSpecialDirecotry);
            // Rows are rebuilt from scratch on every call, so a repeated call does not duplicate
            // them.
            llayoutSpecialDirecotry.removeAllViews();
            for (int i = 0; i < displayList.size(); i++) {
                StarSpecialItemBean bean = displayList.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_star_infomation_special, llayoutSpecialDirecotry, false);
                // The row's view id is its index in displayList. The click listener uses it to
                // find the bean, so ids run from 0 up to at most 5 here.
                view.setId(i);
                TextView txtContent = view.findViewById(R.id.txtContent);
                // An is_watch of 1 and of 3 each get their own leading icon, and any other value
                // gets the triangle. The icon replaces the 图片 placeholder span in front of the
                // black title.
                if (bean.getIs_watch() == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_speical_read);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    txtContent.setText(SpanBuilder.of("图片").setAlignment(1).setDrawable(drawable).append(StringUtils.nullToEmpty(bean.getTitle())).setColor(getResources().getColor(R.color.black)).build());
                } else if (bean.getIs_watch() == 3) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_reding);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    txtContent.setText(SpanBuilder.of("图片").setAlignment(1).setDrawable(drawable).append(StringUtils.nullToEmpty(bean.getTitle())).setColor(getResources().getColor(R.color.black)).build());
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_purple_triangle);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    txtContent.setText(SpanBuilder.of("图片").setAlignment(1).setDrawable(drawable).append(StringUtils.nullToEmpty(bean.getTitle())).setColor(getResources().getColor(R.color.black)).build());
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is looked up again from the view id. A tap on the current
                        // article does nothing.
                        StarSpecialItemBean bean = displayList.get(v.getId());
                        if (!TextUtils.equals("" + bean.getId(),
                                starArticlePresenter.getStarInfo().getId())) {
                            // Without app_details_url the tap opens a new instance of this
                            // activity for that id. With the URL set, the URL opens in
                            // WebViewCommenActivity and recordView is called for the id.
                            if (TextUtils.isEmpty(bean.getApp_details_url())) {
                                openArticleById("" + bean.getId());
                            } else {
                                Intent intent = new Intent(StarInformationDetailActivity.this, WebViewCommenActivity.class);
                                intent.putExtra("url", "" + bean.getApp_details_url());
                                startActivity(intent);
                                StarArticlePresenter.recordView(StringUtils.nullToEmpty("" + bean.getId()));
                            }
                        }
                    }
                });
                llayoutSpecialDirecotry.addView(view);
            }

        } else {
            llayoutSpecialParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoSpecialLayout() {
        // Same reset as the no-column branch of showSpecial, but with 10 dp of title padding.
        FrameLayout flayoutSpecial = getHeaderView().findViewById(R.id.flayoutSpecial);
        flayoutSpecial.setVisibility(View.GONE);
        LinearLayout llayoutWhite = getHeaderView().findViewById(R.id.llayoutWhite);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llayoutWhite.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        llayoutWhite.setLayoutParams(layoutParams);
        llayoutWhite.setBackgroundResource(R.color.white);
        TextView txtTitle = getHeaderView().findViewById(R.id.txtTitle);
        txtTitle.setPadding(0, ScreenUtils.dp2px(this, 10), 0, 0);
        LinearLayout llayoutPersonalHomePageBlock = getHeaderView().findViewById(R.id.llayoutPersonalHomePageBlock);
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) llayoutPersonalHomePageBlock.getLayoutParams();
        // The left, top and right margins of the personal home block become 16 dp and the bottom
        // becomes 0.
        layoutParams1.setMargins(ScreenUtils.dp2px(this, 16), ScreenUtils.dp2px(this, 16), ScreenUtils.dp2px(this, 16), 0);
    }

    @Override
    public TextView getDataTitleView() {
        // These lookups run on each call, and all go through the lazily inflated header.
        return getHeaderView().findViewById(R.id.txtDataTitle);
    }

    @Override
    public TextView getDataDescView() {
        return getHeaderView().findViewById(R.id.txtDataDesc);
    }

    @Override
    public LinearLayout getDataItemLayout() {
        LinearLayout data_item_linearLayout = getHeaderView().findViewById(R.id.llayoutDataItem);
        return data_item_linearLayout;
    }


    @Override
    public void hideBottomBar() {
        rlayoutBottom.setVisibility(View.GONE);
    }

    @Override
    public void clearWebView() {
        // The WebView is removed from its container but not destroyed here. A detached webView is
        // destroyed by the next loadWebPage or by onDestroy.
        FrameLayout flayoutWebView = getHeaderView().findViewById(R.id.flayoutWebView);
        flayoutWebView.removeAllViews();
        flayoutWebView.setVisibility(View.GONE);
    }

    @Override
    public void showVideoStatement() {
        View txtVideoStatement = getHeaderView().findViewById(R.id.txtVideoStatement);
        txtVideoStatement.setVisibility(View.VISIBLE);
    }

    @Override
    public void openSpecialDirectory(int article_column_id) {
        // The column id is passed as an int extra named id.
        Intent intent = new Intent(this, SpecialArticleDirectoryActivity.class);
        intent.putExtra("id", article_column_id);
        startActivity(intent);
    }

    @Override
    public void openPersonalHome(String uid) {
        Intent intent = new Intent(this, PersonalHomePageActivity.class);
        // A null uid is passed on as an empty string.
        intent.putExtra("uid", StringUtils.nullToEmpty(uid));
        startActivity(intent);
    }

    @Override
    public void startCountdown(long totalCountDownTime) {
        // 启动阅读计时统计
        if (countDownTimer == null) {
            // Ticks once per second; the interval affects only logging and how fresh watchTime is.
            countDownTimer = new CountDownTimer(totalCountDownTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Set to true on each tick and to false on finish, so the field marks a
                    // countdown still in progress. Both onPause and onResume test it.
                    countdownPaused = true;
                    // Remaining milliseconds. For example, a 60000 ms total after 20 ticks leaves
                    // about 40000, and onResume then restarts from that value.
                    watchTime = millisUntilFinished;
                    Logger.d("watch_time", "time = " + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    if (starArticlePresenter != null && starArticlePresenter.getStarInfo() != null) {
                        // Called once, only when the timer finishes while the activity has not
                        // cancelled it in onPause.
                        starArticlePresenter.recordShareCount(false, false, starArticlePresenter.getStarInfo().getId());
                    }
                    countdownPaused = false;
                }
            };

        }
        // start() also restarts an existing timer from its constructor total.
        countDownTimer.start();
    }

    /**
     * 初始化WebView
     *
     * @param webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView(WebView webView) {
        // Applied to each new WebView built by loadWebPage, so every body page gets the same
        // settings and callbacks.
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        //设置允许JS及JS弹窗
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 禁用WebView的缩放
        settings.setSupportZoom(false);
        // 1024 * 1024 * 8 is 8388608 bytes.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        // 设置缓存路径
        String appCachePath = getApplicationContext().getDir("cache", MODE_PRIVATE).getPath();
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE sets how pages and resources are loaded, so the body is fetched from the
        // network even with an app cache path set.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        // 设置排版自适应屏幕大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The view client keeps all http(s) navigation under this activity's control; the chrome
        // client handles HTML5 video fullscreen.
        webView.setWebViewClient(new DetailWebViewClient());
        webView.setWebChromeClient(new DetailWebChromeClient());
        // The bridge is exposed to page scripts as javaObject. Its page-finished callback is the
        // only trigger in this class for the first comment load, so comments wait for the page to
        // report completion.
        webView.addJavascriptInterface(new JsBridge(this, new JsBridge.PageFinishListener() {
            @Override
            public void onPageFinished() {
                // 切回主线程加载评论
                Observable.just("").observeOn(MainScheduler.getScheduler()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String value) {
                        if (starArticlePresenter != null) {
                            // Loads comment page 1. onReceiveEvent code 1121 issues the same call.
                            starArticlePresenter.loadComments(true, false, false, 1);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable value) {
                        // An error in this chain only hides the loading indicator; the comments
                        // are not retried.
                        starArticlePresenter.hideLoading();
                    }
                });
            }
        }), "javaObject");
        // Mixed-content mode exists only from Lollipop on, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //当webview加载https,http混合页面的时候，图片无法正常加载，需要加上这段代码
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // should be set for each Webview if CookieManager.setAcceptCookie is used.
            // Cookies won't be stored without acceptThirdPartyCookies.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

    @SuppressWarnings("deprecation")
    public final void setFullScreenFlag(boolean fullscreen) {
        // setFlags with the FLAG_FULLSCREEN mask: passing false writes the flag and passing true
        // clears it. enterFullScreen passes false and exitFullScreen passes true.
        int flag = fullscreen ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 全屏容器界面
     */
    public static class FullScreenContainer extends FrameLayout {
        public FullScreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    @Override
    public void loadWebPage(String details_url) {
        // The header container is looked up again for each load, and the new WebView is added to
        // it.
        View webViewLayout = (FrameLayout) getHeaderView().findViewById(R.id.flayoutWebView);
        // A previous WebView that is already detached, for example after clearWebView, is
        // destroyed here. One still attached stays in the container, and onDestroy later destroys
        // every child other than the current webView.
        if (webView != null && webView.getParent() == null) {
            webView.destroy();
        }
        // The new WebView uses the header's context and is configured before the URL loads.
        webView = new WebView(getHeaderView().getContext());
        configureWebView(webView);
        // loadUrl runs before addView, and the wrap-content height lets the page size the header.
        webView.loadUrl(details_url);
        ((FrameLayout) webViewLayout).addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public class DetailWebViewClient extends WebViewClient {

        // 加载错误处理
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (starArticlePresenter != null) {
                starArticlePresenter.hideLoading();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Cancelling the handler stops loading a resource whose certificate failed; the page
            // is not continued.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns true in every case, so the WebView never navigates by itself. Same-host
            // http(s) links load in this webView, other hosts open WebViewCommenActivity, and
            // other schemes or a finishing activity are dropped.
            if (!isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                if (isSameHost(view.getUrl(), url)) {
                    // This loads into the webView field, which is the view passed in whenever only
                    // one body WebView is active.
                    webView.loadUrl(url);
                } else {
                    Intent intent = new Intent(StarInformationDetailActivity.this, WebViewCommenActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
            return true;
        }

        private boolean isSameHost(String currentUrl, String targetUrl) {
            // An empty current URL counts as a different host, so the link opens in the separate
            // activity.
            if (TextUtils.isEmpty(currentUrl)) {
                return false;
            }
            String currentHost = Uri.parse(currentUrl).getHost();
            String targetHost = Uri.parse(targetUrl).getHost();
            // Hosts compare without case and ignore scheme and path, so an http and an https link
            // to the same host count as the same.
            return currentHost != null && currentHost.equalsIgnoreCase(targetHost);
        }
    }

    public class DetailWebChromeClient extends WebChromeClient {
        @Override
        public View getVideoLoadingProgressView() {
            // Returns an empty full-size frame as the progress view, so nothing is drawn while a
            // fullscreen video loads.
            FrameLayout frameLayout = new FrameLayout(StarInformationDetailActivity.this);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // The WebView hands over its fullscreen video view here and takes it back through
            // onHideCustomView.
            enterFullScreen(view, callback);
        }

        @Override
        public void onHideCustomView() {
            exitFullScreen();
        }
    }

    public final void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while a custom view is already shown is refused at once through its own
        // callback, and the first view stays.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullScreenContainer = new StarInformationDetailActivity.FullScreenContainer(this);
        // The video view goes into a new black container laid over the whole decor view, above the
        // activity content.
        fullScreenContainer.addView(view, StarInformationDetailActivity.fullScreenLayoutParams);
        decor.addView(fullScreenContainer, StarInformationDetailActivity.fullScreenLayoutParams);
        // customView is the marker that exitFullScreen and the back key use to tell whether
        // fullscreen is active.
        customView = view;
        setFullScreenFlag(false);
        customViewCallback = callback;
        // 横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public final void exitFullScreen() {
        // Does nothing unless enterFullScreen stored a view, so a repeated hide request is
        // harmless.
        if (customView == null) {
            return;
        }
        setFullScreenFlag(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The container is removed before the WebView is told through customViewCallback that the
        // custom view is gone.
        decor.removeView(fullScreenContainer);
        fullScreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // The header is made visible again and portrait is requested, reversing enterFullScreen.
        getHeaderView().setVisibility(View.VISIBLE);
        // 竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public String getArticleId() {
        // Returns null when the starting intent has no article_id extra.
        return getIntent().getStringExtra("article_id");
    }

    @Override
    public void openArticleById(String id) {
        // Stacks a new instance of this activity for the given id instead of reloading this one.
        Intent intent = new Intent(this, StarInformationDetailActivity.class);
        intent.putExtra("article_id", id);
        startActivity(intent);
    }

    @Override
    public void showReportPopu(View view) {
        // The five reason labels set here are the same strings the sure handler maps to codes.
        ReportDialog dialog = new ReportDialog(this);
        dialog.setTitleText("举报");
        dialog.setRubbishLabel("淫秽色情");
        dialog.setHarmfulLabel("营销广告");
        dialog.setBadLabel("恶意谩骂");
        dialog.setTortLabel("违法信息");
        dialog.setOtherLabel("虚假造谣");
        dialog.hideContent();
        dialog.withCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.withSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                //提交举报信息
                StringBuilder reports = new StringBuilder();
                List<String> reasons = dialog.getReasons();
                // Each chosen label maps to a code from 1 to 5, joined with commas; for example,
                // 营销广告 and 虚假造谣 give "2,5". A label outside the five appends no code but still
                // gets its comma.
                for (int i = 0; i < reasons.size(); i++) {
                    switch (reasons.get(i)) {
                        case "淫秽色情":
                            reports.append("1");
                            break;
                        case "营销广告":
                            reports.append("2");
                            break;
                        case "恶意谩骂":
                            reports.append("3");
                            break;
                        case "违法信息":
                            reports.append("4");
                            break;
                        case "虚假造谣":
                            reports.append("5");
                            break;
                    }
                    if (i != reasons.size() - 1) {
                        reports.append(",");
                    }
                }
                // An empty selection builds an empty string and sends nothing.
                if (!TextUtils.isEmpty(reports.toString())) {
                    // The report is sent through editComment with the article id and the code
                    // list.
                    starArticlePresenter.editComment(false, false, starArticlePresenter.getStarInfo().getId(), reports.toString());
                }
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void setupScrollListener(String article_type, int is_special_article) {
        final TextView txtTitle = getHeaderView().findViewById(R.id.txtTitle);
        // Waits for a layout pass in which the title has a real height, since headerHeight depends
        // on it.
        txtTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (txtTitle.getHeight() > 0) {
                    if (TextUtils.equals("1", article_type) && is_special_article != 0) {
                        // A column article of type "1" adds the banner height to the title height
                        // and subtracts 58 dp. For example, 1080 px wide, a 120 px title and 58 dp
                        // = 174 px at 3x density give 466.56 + 120 - 174, which is 412 px.
                        headerHeight = (int) (ScreenUtils.getScreenWidth(StarInformationDetailActivity.this) * 162d / 375d + txtTitle.getHeight() - ScreenUtils.dp2px(StarInformationDetailActivity.this, 58));
                    } else {
                        headerHeight = txtTitle.getHeight();
                    }
                    // The listener removes itself after the first measured height, so headerHeight
                    // is computed once per setup.
                    txtTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止时更新基线
                    if (getRecyclerView() != null) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
                        if (linearLayoutManager != null) {
                            // When the list stops, the baseline moves only if nothing past
                            // position 0 is visible, so setListExpanded(true) returns to the last
                            // resting point within the header.
                            if (linearLayoutManager.findLastVisibleItemPosition() < 1) {
                                scrollBaseline = scrollOffset;
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is added up since this listener was attached, so scrollOffset is the list's
                // distance from its top as long as the list started there.
                scrollOffset += dy;
                // Until headerHeight is measured the title bar strip is not toggled.
                if (headerHeight > 0) {
                    // Below headerHeight the author strip hides, and at or beyond it the strip
                    // shows; the visibility checks avoid setting the same value again.
                    if (scrollOffset < headerHeight) {
                        if (llayouTopContent.getVisibility() == View.VISIBLE) {
                            llayouTopContent.setVisibility(View.GONE);
                        }
                    } else {
                        if (llayouTopContent.getVisibility() == View.GONE) {
                            llayouTopContent.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void showVideo(StarInfomationBean starInfo) {
        niceVideoPlayer.setVisibility(View.VISIBLE);
        if (playbackController == null) {
            // The controller is created once and reused if showVideo runs again.
            playbackController = new PlaybackVideoPlayerController(this, 1);
        }
        ImageView imgCover = playbackController.getCoverImage();
        // FIT_CENTER shows the whole cover inside the 375:211 player without cropping.
        imgCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.load(StarInformationDetailActivity.this, StringUtils.nullToEmpty(starInfo.getCover_image()), imgCover, R.mipmap.icon_live_list_default);
        // The video URL is set up with no extra headers.
        niceVideoPlayer.setUp(starInfo.getVideo(), null);
        playbackController.setCanScrollX(true);
        playbackController.setSeekBarTouchEnabled(true);
        playbackController.setTitle(StringUtils.nullToEmpty(starInfo.getTitle()));
        // Playback resumes from the last stored position for this video.
        niceVideoPlayer.continueFromLastPosition(true);
        niceVideoPlayer.setController(playbackController);
        playbackController.setCollectVisible(View.GONE);
        playbackController.setPlayOnclickListener(new PlaybackVideoPlayerController.OnPlayClickListener() {
            @Override
            public void onPlayClick(int position) {
                // Position 2 closes the page and 3 opens the share dialog; any other value is
                // ignored.
                if (position == 2) {
                    finish();
                } else if (position == 3) {
                    showShareDialog();
                }
            }
        });
        //网络状态
        netStateReceiver = new NetworkUtil.NetStateChangeReceiver(networkStateListener);
        netStateReceiver.register(this);
    }

    public final void showMobileDataDialog() {
        if (mobileDataDialog == null) {
            mobileDataDialog = new CommenDialog(this);
        }
        // The dialog is sized from the width measured in inItView.
        mobileDataDialog.setNarrowWidth(screenWidth10);
        mobileDataDialog.withContentText("正在使用非wifi网络，播放将产生流量费用" + "\n");
        mobileDataDialog.withSureText("继续播放");
        mobileDataDialog.withCancelText("离开");
        // Back and outside touches cannot dismiss it, so one of the two buttons must be chosen.
        mobileDataDialog.setCancelable(false);
        mobileDataDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mobileDataDialog.isShowing()) {
                    mobileDataDialog.dismiss();
                }
                // Stores isLook as true through SpUtil, so later network changes no longer pause
                // playback and onResume no longer holds it.
                SpUtil.putBoolean(StarInformationDetailActivity.this, "isLook", true);
                // An idle player is started and any other state is restarted.
                if (niceVideoPlayer.isIdle()) {
                    niceVideoPlayer.start();
                } else {
                    niceVideoPlayer.restart();
                }
            }
        });
        mobileDataDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mobileDataDialog.isShowing()) {
                    mobileDataDialog.dismiss();
                }
                // 关闭当前界面
                AppManager.getInstance().finishActivity(StarInformationDetailActivity.this);
            }
        });
        if (!mobileDataDialog.isShowing()) {
            mobileDataDialog.show();
        }
    }

    @Override
    public View getHeaderView() {
        if (headerView == null) {
            // Inflated with the RecyclerView as parent for its layout params but not attached; the
            // adapter places it. All header listeners below are wired only on this first
            // inflation.
            headerView = LayoutInflater.from(this).inflate(R.layout.head_star_information, getRecyclerView(), false);
            TextView txtAttention = headerView.findViewById(R.id.txtAttention);
            txtAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginHelper.checkLogin(StarInformationDetailActivity.this)) {
                        StarInfomationBean bean = starArticlePresenter.getStarInfo();
                        if (bean != null) {
                            // Follow toggles the same way as praise: "1" sends "2" and anything
                            // else sends "1", keyed by the author's uid.
                            starArticlePresenter.setFollow(true, false, TextUtils.equals(bean.getIs_fan(), "1") ? "2" : "1", bean.getUid());
                        }
                    }
                }
            });
            headerView.findViewById(R.id.llayoutPersonalHomePage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StarInfomationBean bean = starArticlePresenter.getStarInfo();
                    if (bean != null) {
                        openPersonalHome(bean.getUid());
                    }
                }
            });
            headerView.findViewById(R.id.llayoutSpecial).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StarInfomationBean bean = starArticlePresenter.getStarInfo();
                    if (bean != null) {
                        // The banner and the look-more link both open the column directory for the
                        // same id.
                        openSpecialDirectory(bean.getArticle_column_id());
                    }
                }
            });
            headerView.findViewById(R.id.txtLookMore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StarInfomationBean bean = starArticlePresenter.getStarInfo();
                    if (bean != null) {
                        openSpecialDirectory(bean.getArticle_column_id());
                    }
                }
            });
            headerView.findViewById(R.id.llayoutDataItem).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Continues only when isFastClick returns true, then requires a login and a
                    // loaded article.
                    if (ClickUtils.isFastClick()) {
                        if (!LoginHelper.checkLogin(StarInformationDetailActivity.this)) {
                            return;
                        }
                        if (starArticlePresenter.getStarInfo() != null) {
                            // A new dialog replaces the field on each tap, so showDataComplete
                            // always reaches the most recent one.
                            dataDialog = new GetDataDialog(StarInformationDetailActivity.this);
                            dataDialog.setColseClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (dataDialog.isShowing()) {
                                        dataDialog.dismiss();
                                    }
                                }
                            });
                            dataDialog.setSendDataClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Email and request text are read when send is tapped; the
                                    // dialog stays open until showDataComplete or close.
                                    starArticlePresenter.postGuestComment(false, false, dataDialog.getEmail(), dataDialog.getRequestMessage());
                                }
                            });
                            if (!dataDialog.isShowing()) {
                                dataDialog.show();
                            }
                        }
                    }
                }
            });
        }
        return headerView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }

    @Override
    public void showRecyclerView() {
        if (getRecyclerView() != null) {
            getRecyclerView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCommentDialog() {
        if (commentDialog == null) {
            // Created once; the hint and send listener are set only at creation.
            commentDialog = new StarCommentDialog(this);
            commentDialog.setHint("说说我的看法…");
            commentDialog.setOnSendClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The content is read after dismissing, and empty text sends nothing.
                    if (commentDialog.isShowing()) {
                        commentDialog.dismiss();
                    }
                    if (!TextUtils.isEmpty(commentDialog.getContent())) {
                        starArticlePresenter.postComment(true, false, commentDialog.getContent());
                    }
                }
            });
        }
        // Cleared on every open, so text from an earlier session never reappears.
        commentDialog.setContent("");
        if (!commentDialog.isShowing()) {
            commentDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels only a running countdown; watchTime keeps the remaining milliseconds for
        // onResume.
        if (countDownTimer != null && countdownPaused) {
            //取消倒计时,不然屏幕切后台不会停止的
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the cancelled timer with a new one running for the saved remainder, for example
        // 40000 ms left restarts a 40000 ms countdown.
        if (countDownTimer != null && countdownPaused) {
            countDownTimer = null;
            startCountdown(watchTime);
        }
        // configuration stays null until the first onConfigurationChanged, so until then the style
        // from initImmersionBar is left in place.
        if (configuration != null) {
            switch (configuration.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    //竖屏
                    immersionBar.reset().statusBarColor(R.color.transparent)     //沉浸式状态栏颜色，默认为透明，不写默认透明色
                            .navigationBarColor(R.color.colorPrimary) //沉浸式导航栏颜色，不写默认为黑色
                            .navigationBarDarkIcon(true) //修改导航栏按键图标为深色
                            .statusBarDarkFont(true, 0.2f)    //修改状态栏字体为深色
                            .hideBar(BarHide.FLAG_SHOW_BAR)//显示状态栏和导航栏
                            .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                            .fitsSystemWindows(false)
                            .init();
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    //横屏
                    //如果有虚拟按键
                    if (ImmersionBar.hasNavigationBar(this)) {
                        immersionBar.reset().fullScreen(true)      //全屏，隐藏状态栏和导航栏，拉出状态栏和导航栏显示一会儿后消失
                                .statusBarColor(R.color.transparent)     //沉浸式状态栏颜色，默认为透明，不写默认透明色
                                .navigationBarColor(R.color.transparent) //沉浸式导航栏颜色，不写默认为黑色
                                .navigationBarDarkIcon(false) //导航栏按键图标不使用深色
                                .statusBarDarkFont(false, 0.2f)    //状态栏字体不使用深色
                                .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏导航栏
                                .fitsSystemWindows(false)
                                .init();
                    } else {
                        //不带虚拟返回按键
                        immersionBar.reset().fullScreen(true)      //全屏，隐藏状态栏和导航栏，拉出状态栏和导航栏显示一会儿后消失
                                .statusBarColor(R.color.transparent)     //沉浸式状态栏颜色，默认为透明，不写默认透明色
                                .navigationBarColor(R.color.transparent) //沉浸式导航栏颜色，不写默认为黑色
                                .navigationBarDarkIcon(false) //导航栏按键图标不使用深色
                                .statusBarDarkFont(false, 0.2f)    //状态栏字体不使用深色
                                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)//隐藏状态栏
                                .fitsSystemWindows(false)
                                .init();
                    }
                    break;
            }
        }
        //可以恢复
        if (!(pausedByNetwork && !SpUtil.getBoolean(this, "isLook", false)) && resumePending) {
            VideoPlayerManager2.getInstance().resume();
            resumePending = false;
        }
    }

    /**
     * Set in onStop and cleared after a resume, so one stop leads to at most one automatic resume.
     */
    public boolean resumePending;

    @Override
    public void onStop() {
        super.onStop();
        // Whether the player was playing is captured before the manager pauses it; reading it
        // afterwards would always give false.
        resumePending = niceVideoPlayer.isPlaying();
        VideoPlayerManager2.getInstance().pause();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Stored so that onResume and onWindowFocusChanged can reapply the same bar style later.
        configuration = newConfig;
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                //竖屏
                immersionBar.reset().statusBarColor(R.color.transparent)     //沉浸式状态栏颜色，默认为透明，不写默认透明色
                        .navigationBarColor(R.color.colorPrimary) //沉浸式导航栏颜色，不写默认为黑色
                        .navigationBarDarkIcon(true) //修改导航栏按键图标为深色
                        .statusBarDarkFont(true, 0.2f)    //修改状态栏字体为深色
                        .hideBar(BarHide.FLAG_SHOW_BAR)//显示状态栏和导航栏
                        .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                        .fitsSystemWindows(false)
                        .init();
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏
                //如果有虚拟按键
                if (ImmersionBar.hasNavigationBar(this)) {
                    immersionBar.reset().fullScreen(true)      //全屏，隐藏状态栏和导航栏，拉出状态栏和导航栏显示一会儿后消失
                            .statusBarColor(R.color.transparent)     //沉浸式状态栏颜色，默认为透明，不写默认透明色
                            .navigationBarColor(R.color.transparent) //沉浸式导航栏颜色，不写默认为黑色
                            .navigationBarDarkIcon(false) //导航栏按键图标不使用深色
                            .statusBarDarkFont(false, 0.2f)    //状态栏字体不使用深色
                            .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏导航栏
                            .fitsSystemWindows(false)
                            .init();
                } else {
                    //不带虚拟返回按键
                    immersionBar.reset().fullScreen(true)      //全屏，隐藏状态栏和导航栏，拉出状态栏和导航栏显示一会儿后消失
                            .statusBarColor(R.color.transparent)     //沉浸式状态栏颜色，默认为透明，不写默认透明色
                            .navigationBarColor(R.color.transparent) //沉浸式导航栏颜色，不写默认为黑色
                            .navigationBarDarkIcon(false) //导航栏按键图标不使用深色
                            .statusBarDarkFont(false, 0.2f)    //状态栏字体不使用深色
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)//隐藏状态栏
                            .fitsSystemWindows(false)
                            .init();
                }

                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the stored orientation's bar style each time the window regains focus; before
        // any configuration change nothing is reapplied.
        if (hasFocus) {
            if (configuration != null) {
                switch (configuration.orientation) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        //竖屏
                        immersionBar.reset().statusBarColor(R.color.transparent)     //沉浸式状态栏颜色，默认为透明，不写默认透明色
                                .navigationBarColor(R.color.colorPrimary) //沉浸式导航栏颜色，不写默认为黑色
                                .navigationBarDarkIcon(true) //修改导航栏按键图标为深色
                                .statusBarDarkFont(true, 0.2f)    //修改状态栏字体为深色
                                .hideBar(BarHide.FLAG_SHOW_BAR)//显示状态栏和导航栏
                                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                                .fitsSystemWindows(false)
                                .init();
                        break;
                    case Configuration.ORIENTATION_LANDSCAPE:
                        //横屏
                        //如果有虚拟按键
                        if (ImmersionBar.hasNavigationBar(this)) {
                            immersionBar.reset().fullScreen(true)      //全屏，隐藏状态栏和导航栏，拉出状态栏和导航栏显示一会儿后消失
                                    .statusBarColor(R.color.transparent)     //沉浸式状态栏颜色，默认为透明，不写默认透明色
                                    .navigationBarColor(R.color.transparent) //沉浸式导航栏颜色，不写默认为黑色
                                    .navigationBarDarkIcon(false) //导航栏按键图标不使用深色
                                    .statusBarDarkFont(false, 0.2f)    //状态栏字体不使用深色
                                    .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏导航栏
                                    .fitsSystemWindows(false)
                                    .init();
                        } else {
                            //不带虚拟返回按键
                            immersionBar.reset().fullScreen(true)      //全屏，隐藏状态栏和导航栏，拉出状态栏和导航栏显示一会儿后消失
                                    .statusBarColor(R.color.transparent)     //沉浸式状态栏颜色，默认为透明，不写默认透明色
                                    .navigationBarColor(R.color.transparent) //沉浸式导航栏颜色，不写默认为黑色
                                    .navigationBarDarkIcon(false) //导航栏按键图标不使用深色
                                    .statusBarDarkFont(false, 0.2f)    //状态栏字体不使用深色
                                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)//隐藏状态栏
                                    .fitsSystemWindows(false)
                                    .init();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Watch time is reported only for a logged-in user, before super.onDestroy runs.
        if (LoginHelper.checkLogin(this, false)) {
            if (starArticlePresenter != null && starArticlePresenter.getStarInfo() != null) {
                // Seconds since record_see_time, read as a millisecond timestamp; for example,
                // 95400 ms elapsed gives 95.
                int playDuration = (int) ((System.currentTimeMillis() - starArticlePresenter.getStarInfo().getRecord_see_time()) / 1000);
                // Zero or negative durations are not reported.
                if (playDuration > 0) {
                    starArticlePresenter.reportWatchTime(false, false, starArticlePresenter.getStarInfo().getWatch_record_id(), playDuration + "");
                }
            }
        }
        super.onDestroy();
        // The shared player manager is released after super.onDestroy, along with the network
        // receiver and countdown below.
        VideoPlayerManager2.getInstance().release();
        if (netStateReceiver != null) {
            netStateReceiver.unregister(this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (headerView != null) {
            FrameLayout flayoutWebView = headerView.findViewById(R.id.flayoutWebView);
            // Removes children from last to first so removals do not shift the remaining indices.
            // The current webView is skipped here and destroyed once below.
            for (int i = flayoutWebView.getChildCount() - 1; i >= 0; i--) {
                View child = flayoutWebView.getChildAt(i);
                flayoutWebView.removeViewAt(i);
                if (child instanceof WebView && child != webView) {
                    ((WebView) child).destroy();
                }
            }
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @OnClick({R.id.igvDataTipClose, R.id.btn_title_left, R.id.txtAttentionTop, R.id.txtCollect, R.id.txtShare, R.id.txtComment, R.id.txtGreate, R.id.igvThreeClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igvDataTipClose:
                // Stores 1 so showDataBlock no longer shows the tip, on this or any later article.
                SpUtil.putInt(StarInformationDetailActivity.this, "star_article_data_tip", 1);
                llayoutDataTip.setVisibility(View.GONE);
                break;
            case R.id.btn_title_left:
                AppManager.getInstance().finishActivity(this);
                break;
            case R.id.txtAttentionTop://关注
                if (LoginHelper.checkLogin(this)) {
                    StarInfomationBean bean = starArticlePresenter.getStarInfo();
                    if (bean != null) {
                        // Same follow toggle as the header button, for the title bar copy.
                        starArticlePresenter.setFollow(true, false, TextUtils.equals(bean.getIs_fan(), "1") ? "2" : "1", bean.getUid());
                    }
                }
                break;
            case R.id.igvThreeClose:
                // Stores 1 so checkThreeClickTip never shows the tip again.
                SpUtil.putInt(StarInformationDetailActivity.this, "three_click_tip", 1);
                llayoutThreeTip.setVisibility(View.GONE);
                break;
            case R.id.txtCollect://收藏
                if (LoginHelper.checkLogin(this)) {
                    StarInfomationBean bean = starArticlePresenter.getStarInfo();
                    if (bean != null) {
                        // Collect toggles by the article id: "1" sends "2" and anything else sends
                        // "1".
                        starArticlePresenter.setCollect(true, false, TextUtils.equals(bean.getIs_collect(), "1") ? "2" : "1", bean.getId());
                    }
                }
                break;
            case R.id.txtShare:
                showShareDialog();
                break;
            case R.id.txtComment://评论
                if (LoginHelper.checkLogin(this)) {
                    showCommentDialog();
                }
                break;
            case R.id.txtGreate://在正文与评论区之间切换
                // Flips between the body and the comments using the stored listExpanded value.
                setListExpanded(!listExpanded);
                break;
        }
    }

    public final void setFollowButtonState(TextView follow, String isFollow) {
        // Only "1" shows the followed style; null or any other value shows the follow style.
        if (TextUtils.equals(isFollow, "1")) {
            follow.setText("已关注");
            follow.setBackgroundResource(R.drawable.bg_rect_eee_radius_90);
            follow.setTextColor(getResources().getColor(R.color.edit_hint));
        } else {
            follow.setText("关注");
            follow.setBackgroundResource(R.drawable.bg_rect_purple_radius_90);
            follow.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // For code 1116 the comment with the matching id gets add_num added to its reply count,
        // clamped at 0. The article total then changes by the same add_num even when no comment
        // matched.
        if (event.getCode() == 1116) {
            AnswerNumEventBean answerNumEventBean = (AnswerNumEventBean) event.getData();
            StarInformationAdapter adapter = (StarInformationAdapter) getRecyclerView().getAdapter();
            if (adapter != null) {
                List<ArticleCommentItemBean> comments = adapter.getData();
                for (int i = 0; i < comments.size(); i++) {
                    ArticleCommentItemBean entity = comments.get(i);
                    if (TextUtils.equals(entity.getId(), answerNumEventBean.getId())) {
                        int newAnserNum = entity.getReply_num() + answerNumEventBean.getAdd_num();
                        if (newAnserNum < 0) newAnserNum = 0;
                        entity.setReply_num(newAnserNum);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            updateCommentCount(answerNumEventBean.getAdd_num());
        } else if (event.getCode() == 1121) {
            // For code 1121 both the article and comment page 1 are loaded again.
            starArticlePresenter.loadStarInfo(true, true, true);
            starArticlePresenter.loadComments(true, false, false, 1);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The share result is handed to ShareUtils before super processes it.
        ShareUtils.handleActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //WebView页面
                if (webView != null) {
                    if (customView != null) {
                        // 退出全屏
                        exitFullScreen();
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    }
                    return true;
                }
                //视频播放
                if (VideoPlayerManager2.getInstance().handleBackPressed()) {
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
