/*
 * Plays an advert's audio track through a bound PlayService while a non-swipeable image banner
 * follows the playback position, with separate portrait and landscape layouts in one activity.
 * setupViews builds the banner timeline from the advert's slides, inflates the layout for the
 * current orientation, rebinds every view and, unless playback has completed, binds the service or
 * resumes it. PlayService then drives the screen through the PlayListener callbacks; onProgress
 * stores position, length and buffer and moves the banner to the slide whose start time was just
 * passed. Rotation goes through onConfigurationChanged, which calls setupViews again with the
 * stored state. Play progress is reported to the presenter once, either when playback completes or
 * when the activity is destroyed.
 */
package com.evrator.mvp.activity.university;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.domain.AdvertDetailsBean;
import com.evrator.domain.HomeBanner;
import com.evrator.domain.PlayMusicBean;
import com.evrator.domain.SlideInfoBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.service.PlayService;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdvertAudioPresenter;
import unnamed.AdvertAudioView;
import unnamed.AppManager;
import unnamed.AspectRatios;
import unnamed.AudioBannerHolder;
import unnamed.BannerHolder;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import unnamed.Inject2;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import unnamed.ScreenUtils;
import unnamed.SpUtil;
import unnamed.StringUtils;
import unnamed.TimeUtil;
import unnamed.ToastUtils;

/**
 * The portrait and landscape layouts share most view ids, so after each setContentView the same
 * fields are rebound to the new views. The string tags "1" and "2" on the play buttons record the
 * state: "1" means a tap starts or resumes playback, and "2" means audio is playing and a tap
 * pauses it.
 */
public class AdvertAudioActivity extends BaseActivity implements PlayService.PlayListener, View.OnClickListener, AdvertAudioView {
    @Inject2
    public AdvertAudioPresenter presenter;

    /**
     * Views bound by ButterKnife.bind in setupViews. Each rotation inflates a new layout and
     * rebinds them, so references held from before a rotation point at views that are no longer
     * shown.
     */
    @BindView(R.id.txtId)
    public TextView txtId;
    @BindView(R.id.tvline)
    public TextView tvline;
    @BindView(R.id.convenientBanner)
    public ConvenientBanner convenientBanner;
    @BindView(R.id.tvCorner)
    public TextView tvCorner;
    @BindView(R.id.tvSum)
    public TextView tvSum;
    @BindView(R.id.tvlins)
    public TextView tvlins;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.cardView6)
    public CardView cardView6;
    @BindView(R.id.rllayoutFirst)
    public RelativeLayout rllayoutFirst;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.lines)
    public TextView lines;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvnum)
    public TextView tvnum;
    @BindView(R.id.tvposin)
    public TextView tvposin;
    @BindView(R.id.tvtimer)
    public TextView tvtimer;
    @BindView(R.id.progressBar1)
    public ProgressBar progressBar1;
    @BindView(R.id.convenientBanner1)
    public ConvenientBanner convenientBanner1;
    @BindView(R.id.txtShuiyinId)
    public TextView txtShuiyinId;
    @BindView(R.id.igv_shuiyin)
    public ImageView igvShuiyin;
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    @BindView(R.id.btn_title_rightleft)
    public TextView btnTitleRightleft;
    @BindView(R.id.btn_title_right)
    public TextView btnTitleRight;
    @BindView(R.id.igvPlayer)
    public ImageView igvPlayer;
    @BindView(R.id.txtPlayStartTime)
    public TextView txtPlayStartTime;
    @BindView(R.id.txtRecorderTime)
    public TextView txtRecorderTime;
    @BindView(R.id.igv_title_right)
    public ImageView igvTitleRight;
    @BindView(R.id.igvPlay)
    public ImageView igvPlay;
    @BindView(R.id.txtRecorderTime1)
    public TextView txtRecorderTime1;
    @BindView(R.id.igvFullScreens)
    public ImageView igvFullScreens;
    @BindView(R.id.full)
    public RelativeLayout full;
    @BindView(R.id.replay)
    public TextView replay;
    @BindView(R.id.Vtical)
    public LinearLayout Vtical;
    @BindView(R.id.llReplay)
    public LinearLayout llReplay;
    /**
     * Views looked up with findViewById inside the orientation branch of setupViews. Each stays
     * null until its orientation's branch has run at least once, which is why setDrawEnabled
     * checks drawView for null and only landscape paths post to hideHandler, which reads
     * overlayLayout.
     */
    public ImageView titleRightIcon;
    public RelativeLayout overlayLayout;
    public ProgressBar landscapeProgressBar;
    public ImageView centerPlayIcon;
    public ImageView collectIcon;
    public TextView knowMoreView;
    public TextView drawView;
    public TextView learnView;
    public LinearLayout recorderLayout;
    /**
     * Slide list taken from the advert details; setupViews calls size() on it in both
     * orientations, so it must be set by the first pass that has fromSavedInstanceState true.
     */
    public List<SlideInfoBean> slideList;

    /**
     * Created and enabled in startOrientationListener and disabled in onDestroy.
     */
    public OrientationEventListener orientationListener;
    public PlayMusicBean playMusicBean;
    /**
     * Set only in onServiceConnected and never cleared here; a null value means the service has
     * not yet been bound from this activity.
     */
    public PlayService.PlayBinder playBinder;
    //是否正在播放音乐
    public boolean playing = true;
    /**
     * True after onPlayComplete until a play, replay or center button starts again. While it is
     * true, setupViews neither binds nor resumes the service and shows the replay controls
     * instead.
     */
    public boolean playCompleted = false;

    //隐藏布局的时间
    public final int delayMillis = 1000;
    /**
     * Double-tap detection state for the portrait banner pager: the count of ACTION_DOWN events in
     * the current pair and the times of the first and second press.
     */
    public int clickCount = 0;
    public long firstClickTime = 0;
    public long secondClickTime = 0;

    /**
     * Last values passed to onProgress, kept so that a later setupViews after rotation,
     * onConfigurationChanged and onDestroy's progress report can use them.
     */
    public long currentPosition;
    //当前播放的大图位置
    public int currentBannerIndex = 0;
    //当前的播放长度
    public long totalLength;
    //缓冲比率
    public float bufferProgress;
    /**
     * Mirrors the collect icon state so that setupViews can restore the right icon after a
     * rotation recreates collectIcon.
     */
    public boolean collected;
    /**
     * Stored by setDrawEnabled and reapplied in portrait setupViews, because the draw button is
     * recreated on rotation.
     */
    public boolean drawEnabled;
    //播放界面配置详情
    public Configuration configuration;
    public AdvertDetailsBean advertDetails;
    public List<String> audioUrls = new ArrayList<>();
    public List<HomeBanner> bannerItems = new ArrayList<>();
    //音频播放的总时长
    public long totalDuration = 0;
    //播放倍速
    public float playSpeed = 1;
    /**
     * Supplied by setAdRecordId and forwarded with the chapter id when the draw button opens the
     * course screen; it is null if that callback has not run yet.
     */
    public String adRecordId;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert_audio;
    }

    @Override
    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void setupViews(Configuration configuration, boolean fromSavedInstanceState) {
        if (configuration.orientation == ORIENTATION_PORTRAIT) {
            setContentView(R.layout.activity_advert_audio);
        } else if (configuration.orientation == ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.activity_advert_audio_lan);
        }

        // Must follow setContentView so the bound fields point at the views that were just
        // inflated.
        ButterKnife.bind(this);

        if (fromSavedInstanceState) {
            // Reads the advert details already held by the presenter and builds the PlayMusicBean
            // that is later put into the service intent.
            advertDetails = presenter.getAdvertDetails();

            playMusicBean = new PlayMusicBean();
            if (advertDetails != null) {
                playMusicBean.setPlayPath(advertDetails.getResourse());
                playMusicBean.setShowNotification(true);
                playMusicBean.setTitle(advertDetails.getCompany_name());
                audioUrls.add(StringUtils.nullToEmpty(advertDetails.getResourse()));
                slideList = advertDetails.getItems();
            }

            //生产轮播图数据
            if (slideList != null && slideList.size() > 0) {
                // Turns each slide's duration into a cumulative start and end on the playback
                // timeline. For durations 5000, 3000 and 4000 the windows are 0 to 5000, 5000 to
                // 8000 and 8000 to 12000, and totalDuration becomes 12000. The accumulators are
                // ints, so int += double truncates each sum: a first duration of 2500.5 gives the
                // second slide a start of 2500. These values are compared directly with the
                // position given to onProgress, so total_time must use the same unit.
                int start_timePoint = 0;
                int end_timePoint = 0;
                for (int i = 0; i < slideList.size(); i++) {
                    SlideInfoBean slideInfoBean = slideList.get(i);
                    HomeBanner bean = new HomeBanner();
                    bean.setImageurl(StringUtils.nullToEmpty(slideInfoBean.getImage()));
                    if (i == 0) {
                        start_timePoint += 0;
                    } else {
                        start_timePoint += Double.parseDouble(slideList.get(i - 1).getTotal_time() + "");
                    }
                    bean.setStart_time(start_timePoint);
                    end_timePoint += Double.parseDouble(slideList.get(i).getTotal_time() + "");
                    bean.setEnd_time(end_timePoint);
                    bannerItems.add(bean);
                    totalDuration += Double.parseDouble(slideInfoBean.getTotal_time() + "");
                }
            }

            //首次进入
            if (SpUtil.getBoolean(this, "audio_play_first", true)) {
                rllayoutFirst.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rllayoutFirst.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidth(this);
                layoutParams.height = (int) (layoutParams.width * AspectRatios.bannerRatio());
                rllayoutFirst.setLayoutParams(layoutParams);
            }
        }

        //控制界面配置
        if (configuration.orientation == ORIENTATION_PORTRAIT) {
            // Portrait branch: wire the controls, then restore labels, progress and icons from the
            // stored fields so a rotation back to portrait shows the same state.
            titleRightIcon = findViewById(R.id.igv_title_right);
            igvPlay.setOnClickListener(this);
            igvFullScreens.setOnClickListener(this);

            recorderLayout = findViewById(R.id.llcurrentpic);
            //中间的播放按钮
            centerPlayIcon = findViewById(R.id.igvPlayerCenter);
            LinearLayout linearLayout = findViewById(R.id.llayoutStatus1);
            //收藏按钮
            collectIcon = findViewById(R.id.igvCollect);
            //了解更多
            knowMoreView = findViewById(R.id.txtKnowMore);
            //绘图或跳转视频或音频课程
            drawView = findViewById(R.id.txtDraw);

            learnView = findViewById(R.id.txtLearn);
            titleRightIcon.setOnClickListener(this);
            centerPlayIcon.setOnClickListener(this);
            replay.setOnClickListener(this);
            collectIcon.setOnClickListener(this);
            knowMoreView.setOnClickListener(this);
            drawView.setOnClickListener(this);

            btnTitleLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            ViewGroup.LayoutParams layoutParams = convenientBanner.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(this);
            layoutParams.height = (int) (layoutParams.width * AspectRatios.bannerRatio());
            convenientBanner.setLayoutParams(layoutParams);
            //标题
            txtTitle.setText(StringUtils.nullToEmpty(advertDetails.getCompany_name()));
            //当前是第几张
            tvposin.setText(currentBannerIndex + 1 + "");
            //总共有几张
            tvSum.setText(slideList.size() + "");

            recorderLayout.setBackground(getResources().getDrawable(R.drawable.bg_recorder_num));

            //设置总时长
            txtRecorderTime1.setText(TimeUtil.formatDuration(totalDuration));
            //音频播放进度
            txtPlayStartTime.setText(TimeUtil.formatDuration(currentPosition));

            // On the first pass the bar's maximum is the slide total; after a rotation it is the
            // track length from the last onProgress call. Both are cast from long to int.
            if (fromSavedInstanceState) {
                progressBar.setMax((int) totalDuration);
                progressBar.setProgress((int) currentPosition);
            } else {
                progressBar.setMax((int) totalLength);
                progressBar.setProgress((int) currentPosition);
                progressBar.setSecondaryProgress((int) currentPosition);
            }

            // playing starts as true, so the first pass shows the pause icon with tag "2" and
            // hides the center play button before the service has even connected.
            if (playing) {
                igvPlay.setTag("2");
                igvPlay.setImageResource(R.mipmap.icon_nice_play_pause);
                centerPlayIcon.setVisibility(View.GONE);
                centerPlayIcon.setTag("2");
            } else {
                igvPlay.setTag("1");
                igvPlay.setImageResource(R.mipmap.icon_nice_play_purple);
                centerPlayIcon.setVisibility(View.VISIBLE);
                centerPlayIcon.setTag("1");
            }

            // Type 1 hides the draw and learn buttons. Type 0 is the only type that enables the
            // draw button when the presenter allowed it, and the only type that reports progress.
            if (getPlayType() == 1) {//type为1时不显示绘图按钮
                drawView.setVisibility(View.GONE);
                learnView.setVisibility(View.INVISIBLE);
            }

            if (getPlayType() == 0 && drawEnabled) {
                drawView.setEnabled(true);
                drawView.setBackgroundResource(R.drawable.bg_rect_purple);
            }

            if (collected) {
                collectIcon.setImageResource(R.mipmap.icon_advert_collect_checked);
            } else {
                collectIcon.setImageResource(R.mipmap.icon_advert_collect_unchecked);
            }

            // Any pass through here before completion either binds the service or calls
            // resumePlayback on the bound one. A new binding starts at position 0 without a seek
            // and uses the current speed; onServiceConnected then registers the listener and
            // starts playback.
            if (!playCompleted) {
                if (playBinder == null) {
                    Intent intent = new Intent(this, PlayService.class);
                    //是否需要跳转到指定位置播放
                    playMusicBean.setNeedSeekTo(false);
                    //指定跳转到指定位置
                    playMusicBean.setSeekTime(0);
                    //设置音频播放倍率
                    playMusicBean.setSpeed(playSpeed);

                    intent.putExtra("playMusicBean", playMusicBean);
                    // BIND_AUTO_CREATE creates the service if it is not already running.
                    this.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                } else {
                    playBinder.getService().resumePlayback();
                }
            }

            // The banner does not loop; paging happens only through setcurrentitem calls from
            // onProgress and onPlayComplete.
            convenientBanner.setPages(new CBViewHolderCreator<AudioBannerHolder>() {
                @Override
                public AudioBannerHolder createHolder() {
                    return new AudioBannerHolder();
                }
            }, bannerItems).setCanLoop(false);

            // Restores the slide that was showing before the rotation.
            convenientBanner.setcurrentitem(currentBannerIndex);

            if (playCompleted) {
                replay.setVisibility(View.VISIBLE);
                llReplay.setVisibility(View.VISIBLE);
                centerPlayIcon.setVisibility(View.GONE);
            }

            // Returning true consumes every touch, so the user cannot drag the progress bar.
            progressBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //禁用进度条拖动
                    return true;
                }
            });

            convenientBanner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //禁用轮播图拖动
                    return true;
                }
            });

            // Two ACTION_DOWN events less than 1000 ms apart pause playback if the center tag is
            // "2" and the service is bound. With presses at 0 and 600 ms, the gap of 600 pauses
            // and resets the counter. With presses at 0 and 1500 ms, the second press becomes the
            // new first press with the count at 1. Returning false lets the event continue to the
            // pager's own handling.
            convenientBanner.getViewPager().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // 单次点击
                        clickCount++;
                        if (1 == clickCount) {
                            firstClickTime = System.currentTimeMillis();
                        } else if (2 == clickCount) {
                            // 双击
                            secondClickTime = System.currentTimeMillis();
                            if (secondClickTime - firstClickTime < 1000) {
                                if ("2".equals(centerPlayIcon.getTag()) && playBinder != null) {
                                    playBinder.getService().pause();
                                    // Drops any pending auto-hide message while paused.
                                    hideHandler.removeMessages(1);
                                    centerPlayIcon.setVisibility(View.VISIBLE);
                                }
                                clickCount = 0;
                                firstClickTime = 0;
                            } else {
                                firstClickTime = secondClickTime;
                                clickCount = 1;
                            }
                            secondClickTime = 0;
                        }
                    }
                    return false;
                }
            });

            convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                public int currentPage = 0;

                // Keeps the "current of total" counter in step when the page changes, whether the
                // change came from setcurrentitem or from the pager itself.
                @Override
                public void onPageSelected(int index) {
                    tvposin.setText((index + 1) + "");
                    //总共有几张
                    tvSum.setText(slideList.size() + "");
                    System.out.println(" onPageSelected " + index);

                    currentPage = index;
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    System.out.println(" i =======  " + i);
                }
            });
        } else if (configuration.orientation == ORIENTATION_LANDSCAPE) {//横屏
            //回退按钮
            ImageView backView = findViewById(R.id.igvback);
            //覆盖控制布局
            overlayLayout = findViewById(R.id.rlayoutShow);
            // Tapping the visible overlay hides it at once; see the rlayoutShow case in onClick.
            overlayLayout.setOnClickListener(this);
            replay.setOnClickListener(this);

            // After completion the play button is hidden and only the replay control is offered.
            if (playCompleted) {
                replay.setVisibility(View.VISIBLE);
                llReplay.setVisibility(View.VISIBLE);
                igvPlayer.setVisibility(View.INVISIBLE);
            }

            View viewHide = findViewById(R.id.viewHide);
            // The transparent viewHide area reveals the overlay on press by fading alpha from 0 to
            // 1 over 300 ms. It consumes every event by returning true. ACTION_MOVE and ACTION_UP
            // only clear the pressed flag.
            viewHide.setOnTouchListener(new View.OnTouchListener() {
                //判断是否长时间按住
                public boolean pressed = false;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            pressed = true;
                            // Within one ACTION_DOWN, pressed has just been set to true, so only
                            // the visibility test decides whether the overlay is shown.
                            if (overlayLayout.getVisibility() == View.GONE && pressed) {
                                overlayLayout.setVisibility(View.VISIBLE);

                                if (playCompleted) {
                                    igvPlayer.setVisibility(View.INVISIBLE);
                                } else {
                                    igvPlayer.setVisibility(View.VISIBLE);
                                }

                                //执行动画
                                ObjectAnimator anim = ObjectAnimator.ofFloat(overlayLayout, "alpha", 0f, 1f);
                                anim.setDuration(300);

                                anim.addListener(new AnimatorListenerAdapter() {

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);

                                        overlayLayout.setVisibility(View.VISIBLE);
                                    }
                                });
                                anim.start();
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            pressed = false;
                            break;
                        case MotionEvent.ACTION_UP:
                            pressed = false;
                            break;
                    }
                    return true;
                }
            });

            //横屏播放进度条
            landscapeProgressBar = findViewById(R.id.progressBarBg);
            igvPlayer.setOnClickListener(this);
            backView.setOnClickListener(this);

            //标题
            tvTitle.setText(StringUtils.nullToEmpty(advertDetails.getCompany_name()));
            //当前是第几张
            tvnum.setText(currentBannerIndex + 1 + "");
            //总共有几张
            tvCorner.setText(slideList.size() + "");
            //设置当前播放时间
            tvtimer.setText(TimeUtil.formatClock(currentPosition));
            //设置总时长
            txtRecorderTime.setText(TimeUtil.formatClock(totalDuration));

            // Both landscape bars are scaled to the slide total and show the last stored position
            // and buffer, so the screen does not start from zero after a rotation.
            landscapeProgressBar.setEnabled(false);
            landscapeProgressBar.setMax((int) totalDuration);
            landscapeProgressBar.setProgress((int) currentPosition);
            landscapeProgressBar.setSecondaryProgress((int) bufferProgress);

            progressBar1.setMax((int)totalDuration);
            progressBar1.setProgress((int)currentPosition);
            progressBar1.setSecondaryProgress((int) bufferProgress);

            // While playing, any pending hide is replaced with a new one in delayMillis * 3 = 3000
            // ms, so the overlay fades out three seconds after entering landscape.
            if (playing) {
                hideHandler.removeMessages(1);
                hideHandler.sendEmptyMessageDelayed(1, delayMillis * 3);
                igvPlayer.setTag("2");
                igvPlayer.setImageResource(R.mipmap.icon_white_pause);
            } else {
                igvPlayer.setTag("1");
                igvPlayer.setImageResource(R.mipmap.icon__white_play);
            }

            progressBar1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //禁用进度条拖动
                    return true;
                }
            });

            convenientBanner1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //禁用轮播图拖动
                    return true;
                }
            });

            convenientBanner1.setPages(new CBViewHolderCreator<BannerHolder>() {
                @Override
                public BannerHolder createHolder() {
                    return new BannerHolder();
                }
            }, bannerItems).setCanLoop(false);
            convenientBanner1.setcurrentitem(currentBannerIndex);

            // Clicks on a landscape banner page have no effect.
            convenientBanner1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    //点击了第几页
                }
            });

            convenientBanner1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                public int currentPage = 0;

                @Override
                public void onPageSelected(int index) {
                    tvnum.setText((index + 1) + "");
                    //总共有几张
                    tvCorner.setText(slideList.size() + "");
                    System.out.println(" onPageSelected " + index);

                    currentPage = index;
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    System.out.println(" i =======  " + i);
                }
            });
        }
    }

    @Override
    public void inItView(View rootView) {
        configuration = new Configuration();
        //竖屏
        configuration.orientation = ORIENTATION_PORTRAIT;
        presenter.loadAdvertDetails(true, true, configuration);
        startOrientationListener();
    }

    @Override
    public void onClick(View v) {
        // The three play buttons (igvPlayer in landscape, igvPlay and igvPlayerCenter in portrait)
        // share one rule. With tag "1" they clear the replay controls and either bind the service
        // or resume playback; with tag "2" they pause. The icon and tag change later, in
        // onPlayStart or onPlayPause, not here.
        switch (v.getId()) {
            case R.id.igvPlayer:
                if ("1".equals(igvPlayer.getTag())) {
                    replay.setVisibility(View.GONE);
                    llReplay.setVisibility(View.GONE);
                    playCompleted = false;

                    if (playBinder == null) {
                        Intent intent = new Intent(this, PlayService.class);
                        //是否需要跳转到指定位置播放
                        playMusicBean.setNeedSeekTo(false);
                        //指定跳转到指定位置
                        playMusicBean.setSeekTime(0);
                        //设置音频播放倍率
                        playMusicBean.setSpeed(playSpeed);
                        intent.putExtra("playMusicBean", playMusicBean);
                        this.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                    } else {
                        playBinder.getService().resumePlayback();
                    }
                } else if ("2".equals(igvPlayer.getTag()) && playBinder != null) {
                    playBinder.getService().pause();
                }
                break;
            case R.id.igvback:
                // Asks for portrait with sensor flipping allowed; startOrientationListener later
                // releases the lock.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
            case R.id.rlayoutShow:
                // Cancels the pending auto-hide so it cannot start a second fade on an overlay
                // already fading out.
                hideHandler.removeMessages(1);

                //执行动画
                ObjectAnimator anim = ObjectAnimator.ofFloat(overlayLayout, "alpha", 1f, 0f);
                anim.setDuration(300);

                anim.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        overlayLayout.setVisibility(View.GONE);
                    }
                });
                anim.start();
                break;
            case R.id.igvPlay:
                if ("1".equals(igvPlay.getTag())) {
                    replay.setVisibility(View.GONE);
                    llReplay.setVisibility(View.GONE);
                    playCompleted = false;
                    if (playBinder == null) {
                        Intent intent = new Intent(this, PlayService.class);
                        //是否需要跳转到指定位置播放
                        playMusicBean.setNeedSeekTo(false);
                        //指定跳转到指定位置
                        playMusicBean.setSeekTime(0);
                        //设置音频播放倍率
                        playMusicBean.setSpeed(playSpeed);
                        intent.putExtra("playMusicBean", playMusicBean);
                        this.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                    } else {
                        playBinder.getService().resumePlayback();
                    }
                } else if ("2".equals(igvPlay.getTag()) && playBinder != null) {
                    playBinder.getService().pause();
                    hideHandler.removeMessages(1);
                }
                break;
            case R.id.igvFullScreens:
                // Requests landscape and triggers onConfigurationChanged; the orientation stays
                // locked until startOrientationListener sets SCREEN_ORIENTATION_USER.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            case R.id.igvPlayerCenter:
                if ("1".equals(centerPlayIcon.getTag())) {
                    replay.setVisibility(View.GONE);
                    llReplay.setVisibility(View.GONE);
                    playCompleted = false;

                    if (playBinder == null) {
                        Intent intent = new Intent(this, PlayService.class);
                        //是否需要跳转到指定位置播放
                        playMusicBean.setNeedSeekTo(false);
                        //指定跳转到指定位置
                        playMusicBean.setSeekTime(0);
                        //设置音频播放倍率
                        playMusicBean.setSpeed(playSpeed);
                        intent.putExtra("playMusicBean", playMusicBean);
                        this.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                    } else {
                        playBinder.getService().resumePlayback();
                    }
                } else if ("2".equals(centerPlayIcon.getTag())) {
                    playBinder.getService().pause();
                    hideHandler.removeMessages(1);
                }
                break;
            case R.id.replay:
                // Replay only resumes a bound service; if the service was never bound, this clears
                // the replay controls and nothing else happens.
                replay.setVisibility(View.GONE);
                llReplay.setVisibility(View.GONE);
                playCompleted = false;
                if (playBinder != null) {
                    playBinder.getService().resumePlayback();
                }
                break;
            case R.id.txtDraw:
                // speech_type "1" opens the video course and any other value opens the audio
                // course with autoplay off. Both receive the chapter id from this activity's
                // "speech_chapter_id" extra and the ad record id, and this activity is then
                // finished through AppManager.
                if (presenter.getAdvertDetails() != null) {
                    if (TextUtils.equals(presenter.getAdvertDetails().getSpeech_type(), "1")) {
                        Intent intent = new Intent(AdvertAudioActivity.this, DetailsVideoActivity.class);
                        intent.putExtra("chapter_id", getChapterId());
                        intent.putExtra("ad_record_id", adRecordId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(AdvertAudioActivity.this, AudioPlayActivity.class);
                        intent.putExtra("chapter_id", getChapterId());
                        intent.putExtra("ad_record_id", adRecordId);
                        intent.putExtra("autoplay", false);
                        startActivity(intent);
                    }
                    AppManager.getInstance().finishActivity(this);
                }
                break;
            case R.id.txtKnowMore:
                if (presenter.getAdvertDetails() != null) {
                    // Records the click through the presenter before opening the advert link in
                    // the web view screen.
                    presenter.recordKnowMoreClick(false, false);
                    Intent intent = new Intent(this, WebViewCommenActivity.class);
                    intent.putExtra("url", presenter.getAdvertDetails().getLink());
                    startActivity(intent);
                }
                break;
            case R.id.igvCollect:
                // The collect icon does not change here; it changes only when onCollectChecked or
                // onCollectUnchecked is called.
                presenter.toggleCollect(false, false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, Back returns to portrait instead of leaving the screen.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == ORIENTATION_PORTRAIT) {
            immersionBar
                    .reset()
                    .statusBarColor(R.color.colorPrimary)
                    .navigationBarColor(R.color.colorPrimary)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true, 0.2f)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .fitsSystemWindows(true)
                    .init();
        } else if (newConfig.orientation == ORIENTATION_LANDSCAPE) {
            progressBar.setProgress((int) bufferProgress);
            if (ImmersionBar.hasNavigationBar(this)) {
                immersionBar
                        .reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2F)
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
                        .statusBarDarkFont(false, 0.2F)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        }

        // configuration must be updated before setupViews so that callbacks arriving after the
        // relayout update the new views; setupViews is then called with false, which relays out
        // without rebuilding data.
        configuration.orientation = newConfig.orientation;
        setupViews(newConfig, false);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (configuration.orientation == ORIENTATION_PORTRAIT) {
            immersionBar
                    .reset()
                    .statusBarColor(R.color.colorPrimary)
                    .navigationBarColor(R.color.colorPrimary)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true, 0.2f)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .fitsSystemWindows(true)
                    .init();
        } else if (configuration.orientation == ORIENTATION_LANDSCAPE) {
            if (ImmersionBar.hasNavigationBar(this)) {
                immersionBar
                        .reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2F)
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
                        .statusBarDarkFont(false, 0.2F)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            if (configuration != null) {
                if (configuration.orientation == ORIENTATION_PORTRAIT) {
                    immersionBar
                            .reset()
                            .statusBarColor(R.color.colorPrimary)
                            .navigationBarColor(R.color.colorPrimary)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(true, 0.2f)
                            .hideBar(BarHide.FLAG_SHOW_BAR)
                            .fitsSystemWindows(true)
                            .init();
                } else if (configuration.orientation == ORIENTATION_LANDSCAPE) {
                    if (ImmersionBar.hasNavigationBar(this)) {
                        immersionBar
                                .reset()
                                .fullScreen(true)
                                .statusBarColor(R.color.colorPrimary)
                                .navigationBarColor(R.color.transparent)
                                .navigationBarDarkIcon(false)
                                .statusBarDarkFont(false, 0.2F)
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
                                .statusBarDarkFont(false, 0.2F)
                                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                                .fitsSystemWindows(false)
                                .init();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (playBinder != null) {
            playBinder.getService().pauseTransient();
            unbindService(serviceConnection);
        }
        orientationListener.disable();

        hideHandler.removeMessages(1);

        // For type 0 the current position is reported once. needReport is cleared here and in
        // onPlayComplete, so a track that ran to the end reports its total time there and does not
        // report again here. If the service never bound, the report sends 0.
        if (getPlayType() == 0 && needReport) {
            //离开界面，上报播放进度
            if (playBinder != null) {
                presenter.reportPlayProgress( true, true, currentPosition + "");
            } else {
                presenter.reportPlayProgress( true, true, 0 + "");
            }

            needReport = false;
        }

        super.onDestroy();
    }

    /**
     * 监听是否需要切换界面
     */
    public final void startOrientationListener() {
        // Once fullscreen or Back has locked the orientation, tilting the device so the sensor
        // reads strictly between 30 and 50 degrees sets SCREEN_ORIENTATION_USER, which gives
        // control back to rotation. Readings such as 40 release the lock, while 30, 50 or the
        // unknown value -1 do not.
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (30 < orientation && orientation < 50) {
                    AdvertAudioActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                }
            }
        };
        orientationListener.enable();
    }

    /**
     * The binding started by the play controls and setupViews ends here: the activity stores the
     * binder, registers itself as PlayListener so the callbacks below run, and then starts
     * playback. onServiceDisconnected leaves playBinder set.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            playBinder = (PlayService.PlayBinder) service;

            //添加播放回调
            playBinder.getService().setListener(AdvertAudioActivity.this);
            playBinder.getService().resumePlayback();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @SuppressLint("WrongConstant")
    @Override
    public void onPlayStart() {
        //是否首次播放
        if (SpUtil.getBoolean(this, "audio_play_first", true)) {
            rllayoutFirst.setVisibility(View.GONE);
            SpUtil.putBoolean(this, "audio_play_first", false);
        }

        if (configuration.orientation == ORIENTATION_PORTRAIT) {
            igvPlay.setImageResource(R.mipmap.icon_nice_play_pause);
            igvPlay.setTag("2");
            centerPlayIcon.setVisibility(View.GONE);
            centerPlayIcon.setTag("2");
        } else if (configuration.orientation == ORIENTATION_LANDSCAPE) {
            igvPlayer.setImageResource(R.mipmap.icon_white_pause);
            igvPlayer.setTag("2");
            hideHandler.removeMessages(1);
            hideHandler.sendEmptyMessageDelayed(1, delayMillis * 3);
        }
        playing = true;
    }

    @Override
    public void onPlayPause() {
        // Switches the controls for the current orientation to the paused state with tag "1". In
        // portrait the center play button is shown again.
        if (configuration.orientation == ORIENTATION_PORTRAIT) {
            igvPlay.setImageResource(R.mipmap.icon_nice_play_purple);
            igvPlay.setTag("1");
            centerPlayIcon.setVisibility(View.VISIBLE);
            centerPlayIcon.setTag("1");
        } else if (configuration.orientation == ORIENTATION_LANDSCAPE) {
            igvPlayer.setImageResource(R.mipmap.icon__white_play);
            igvPlayer.setTag("1");
        }
        System.out.println("音乐 暂停播放 -------------------------");
        playing = false;
    }

    @Override
    public void onPlayComplete() {
        System.out.println("音乐 结束播放 -------------------------");
        if (configuration.orientation == ORIENTATION_PORTRAIT) {
            currentBannerIndex = bannerItems.size() - 1;
            convenientBanner.setcurrentitem(currentBannerIndex);
            progressBar.setProgress((int) totalDuration);
            txtPlayStartTime.setText(TimeUtil.formatDuration(currentPosition));

            igvPlay.setImageResource(R.mipmap.icon_nice_play_purple);
            igvPlay.setTag("1");
            centerPlayIcon.setTag("1");
            centerPlayIcon.setVisibility(View.GONE);

            replay.setVisibility(View.VISIBLE);
            llReplay.setVisibility(View.VISIBLE);

        } else if (configuration.orientation == ORIENTATION_LANDSCAPE) {
            currentBannerIndex = bannerItems.size() - 1;
            convenientBanner1.setcurrentitem(currentBannerIndex);
            progressBar1.setProgress((int) totalDuration);
            landscapeProgressBar.setProgress((int) totalDuration);
            tvtimer.setText(TimeUtil.formatClock(currentPosition));

            igvPlayer.setImageResource(R.mipmap.icon__white_play);
            igvPlayer.setTag("1");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playCompleted = true;

        currentBannerIndex = bannerItems.size() - 1;

        playing = false;

        // Clearing needReport before the call means onDestroy will not report the same playback a
        // second time.
        if (getPlayType() == 0 && needReport) {
            //播放结束，上报播放进度
            needReport = false;
            presenter.reportPlayProgress(true, true,  presenter.getAdvertDetails().getTotal_time());
        }
    }

    @Override
    public void onPlayError(int what, int extra) {
        ToastUtils.show("播放错误");
        playing = false;
    }

    @Override
    public void onProgress(long currentPosition, long totalLength, float bufferProgress) {
        this.currentPosition = currentPosition;
        this.totalLength = totalLength;
        this.bufferProgress = bufferProgress;
        if (configuration.orientation == ORIENTATION_PORTRAIT) {
            //音频播放进度
            progressBar.setProgress((int) currentPosition);
            progressBar.setMax((int) totalLength);
            progressBar.setSecondaryProgress((int) bufferProgress);
            txtPlayStartTime.setText(TimeUtil.formatDuration(this.currentPosition));
            txtRecorderTime1.setText(TimeUtil.formatDuration(totalLength));
            //音频播放进度对应的大图位置
            int switchToPosition = -1;

            // A slide is chosen when the position lies strictly inside its window and less than
            // playSpeed * 100 past its start. At speed 1 with a slide starting at 5000, position
            // 5050 selects that slide and 5200 does not. A position equal to a start matches no
            // slide, and if no tick lands inside the window the banner stays put until the next
            // slide's window.
            for (int i = 0; i < bannerItems.size(); i++) {
                if (currentPosition > bannerItems.get(i).getStart_time() && currentPosition < bannerItems.get(i).getEnd_time()) {
                    //根据误差值判断是否切换大图
                    if (Math.abs(currentPosition - bannerItems.get(i).getStart_time()) < (playSpeed * 100)) {
                        switchToPosition = i;
                        System.out.println("误差 == " + Math.abs(currentPosition - bannerItems.get(i).getStart_time()));
                        System.out.println("switchToPosition == " + switchToPosition);
                        System.out.println("currentPosition == " + currentBannerIndex);
                        break;
                    }
                }
            }

            // -1 means no slide matched this tick, and the banner is left unchanged.
            if (currentBannerIndex != switchToPosition) {
                if (switchToPosition != -1) {
                    currentBannerIndex = switchToPosition;
                    convenientBanner.setcurrentitem(currentBannerIndex);
                }
            }
        } else if (configuration.orientation == ORIENTATION_LANDSCAPE) {
            landscapeProgressBar.setProgress((int) currentPosition);
            landscapeProgressBar.setMax((int) totalLength);
            landscapeProgressBar.setSecondaryProgress((int) bufferProgress);

            //音频播放进度
            progressBar1.setProgress((int) currentPosition);
            progressBar1.setMax((int) totalLength);
            progressBar1.setSecondaryProgress((int) bufferProgress);

            tvtimer.setText(TimeUtil.formatClock(this.currentPosition));
            txtRecorderTime.setText(TimeUtil.formatClock(totalLength));
            //音频播放进度对应的大图位置
            int switchToPosition = -1;

            // Same slide matching as the portrait branch, applied to the landscape banner.
            for (int i = 0; i < bannerItems.size(); i++) {
                if (currentPosition > bannerItems.get(i).getStart_time() && currentPosition < bannerItems.get(i).getEnd_time()) {
                    //根据误差值判断是否切换大图
                    if (Math.abs(currentPosition - bannerItems.get(i).getStart_time()) < (playSpeed * 100)) {
                        switchToPosition = i;
                        System.out.println("误差 == " + Math.abs(currentPosition - bannerItems.get(i).getStart_time()));
                        System.out.println("switchToPosition == " + switchToPosition);
                        System.out.println("currentPosition == " + currentBannerIndex);
                        break;
                    }
                }
            }

            if (currentBannerIndex != switchToPosition) {
                if (switchToPosition != -1) {
                    currentBannerIndex = switchToPosition;
                    convenientBanner1.setcurrentitem(currentBannerIndex);
                }
            }
        }
    }

    /**
     * Message 1 fades the landscape overlay from alpha 1 to 0 over 300 ms and then sets it GONE.
     * Callers remove any pending message 1 before posting, so only one delayed hide is queued at a
     * time.
     */
    public Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //隐藏View
                    if (overlayLayout.getVisibility() == View.VISIBLE) {
                        ObjectAnimator anim = ObjectAnimator.ofFloat(overlayLayout, "alpha", 1f, 0f);
                        anim.setDuration(300);

                        anim.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                overlayLayout.setVisibility(View.GONE);
                            }
                        });
                        anim.start();
                    }
                    break;
            }
        }
    };

    @Override
    public void onCollectChecked() {
        collected = true;
        collectIcon.setImageResource(R.mipmap.icon_advert_collect_checked);
    }

    @Override
    public void onCollectUnchecked() {
        collected = false;
        collectIcon.setImageResource(R.mipmap.icon_advert_collect_unchecked);
    }

    @Override
    public void setCollectEnabled(boolean enabled) {
        collectIcon.setEnabled(enabled);
    }

    @Override
    public void setDrawEnabled(boolean enabled) {
        this.drawEnabled = enabled;
        if (enabled) {
            if (drawView != null) {
                drawView.setEnabled(true);
                drawView.setBackgroundResource(R.drawable.bg_rect_purple);
            }
        }
    }

    @Override
    public String getAdId() {
        return getIntent().getStringExtra("ad_id");
    }

    @Override
    public int getPlayType() {
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public void setAdRecordId(String adRecordId) {
        this.adRecordId = adRecordId;
    }

    @Override
    public String getChapterId() {
        return getIntent().getStringExtra("speech_chapter_id");
    }


    /**
     * Cleared after the first progress report, whether it came from onPlayComplete or from
     * onDestroy.
     */
    public boolean needReport = true;
}
