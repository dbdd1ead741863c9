/*
 * Shows one advert and reports how long it was watched. inItView sizes the carousel and the single
 * image to the screen width, and initData asks the presenter to load the details.
 * showAdvertDetails then shows either a non-looping, auto-turning carousel for two or more images,
 * or one image with a countdown in seconds. txtDraw is enabled when the last page is selected or
 * the countdown reaches zero. Tapping it reports the watch time from startTime and clears
 * reportOnExit; otherwise onDestroy reports it for type 0. openChapterPlayer opens the video or
 * audio player with the ad record id, then finishes this activity.
 */
package com.evrator.mvp.activity.university;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.AdvertDetailsBean;
import com.evrator.domain.CollegeBanner;
import com.evrator.mvp.activity.news.WebViewCommenActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdvertDetailsPresenter;
import unnamed.AdvertDetailsView;
import unnamed.AppManager;
import unnamed.BannerViewHolder;
import unnamed.ClickUtils;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.ScreenUtils;
import unnamed.StringUtils;

/**
 * banner广告展示
 */
public class AdverBannerActivity extends BaseTitleActivity implements AdvertDetailsView {


    @Inject2
    public AdvertDetailsPresenter presenter;

    @BindView(R.id.convenientBanner)
    public ConvenientBanner convenientBanner;

    @BindView(R.id.txtLearn)
    public TextView txtLearn;

    @BindView(R.id.igvCollect)
    public ImageView igvCollect;

    @BindView(R.id.txtKnowMore)
    public TextView txtKnowMore;

    @BindView(R.id.llayoutStatus1)
    public LinearLayout llayoutStatus1;

    @BindView(R.id.txtDraw)
    public TextView txtDraw;

    @BindView(R.id.igvOne)
    public ImageView igvOne;

    @BindView(R.id.txtTimer)
    public TextView txtTimer;

    @BindView(R.id.llayoutTimer)
    public LinearLayout llayoutTimer;

    @BindView(R.id.llOnePic)
    public RelativeLayout llOnePic;


    /**
     * 用于记录用户进入详情的时间， 在提交观看时长的时候使用
     */
    public long startTime = 0L;

    /**
     * 是否在退出界面的时候提交一次广告时长
     */
    public boolean reportOnExit = true;

    /**
     * Seconds left in the single-image countdown. It is set from image_countdown and lowered by
     * one on each tick.
     */
    public int countdown;
    /**
     * Each message 1 reschedules itself after 1000 ms while countdown is above zero. With
     * countdown 3 the text shows 3, 2, 1, and the next tick, at 0, hides the timer and enables
     * txtDraw, about three seconds after the start.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (countdown > 0) {
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                    txtTimer.setText(countdown + "");
                    countdown--;
                } else {
                    llayoutTimer.setVisibility(View.GONE);
                    txtDraw.setEnabled(true);
                    txtDraw.setBackgroundResource(R.drawable.bg_rect_purple);
                }

            }
            super.handleMessage(msg);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_advert_banner;
    }


    @Override
    public void showAdvertDetails(final AdvertDetailsBean details) {
        // A null company name gives an empty title.
        setTitleText(StringUtils.nullToEmpty(details.getCompany_name()));
        List<String> datas = details.getImage();
        if (datas != null && datas.size() > 1) {
            convenientBanner.setVisibility(View.VISIBLE);
            igvOne.setVisibility(View.GONE);
            final List<CollegeBanner> banners = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                CollegeBanner b = new CollegeBanner();
                b.setImage(datas.get(i));
                // Each page id is just its index as a string, "0", "1", and so on.
                b.setId("" + i);
                banners.add(b);
            }
            convenientBanner.setPages(new CBViewHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createHolder() {
                    return new BannerViewHolder();
                }
            }, banners).setPageIndicator(new int[]{R.mipmap.icon_home_banner_white, R.mipmap.icon_home_banner_purple})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // 翻到最后一页时启用按钮
                    if (position == banners.size() - 1) {
                        txtDraw.setEnabled(true);
                        txtDraw.setBackgroundResource(R.drawable.bg_rect_purple);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Starting at page 0 with looping off makes the last index a real end page, so
            // onPageSelected can enable txtDraw there. Pages turn every 3000 ms.
            convenientBanner.setcurrentitem(0);
            convenientBanner.setCanLoop(false);
            convenientBanner.startTurning(3000);

        } else if (datas != null && datas.size() == 1) {
            llOnePic.setVisibility(View.VISIBLE);
            convenientBanner.setVisibility(View.GONE);
            llayoutTimer.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this, datas.get(0), igvOne, R.mipmap.icon_placeholder);
            String time = details.getImage_countdown();
            // The countdown string is parsed as an integer, so "5" gives five ticks before txtDraw
            // is enabled.
            countdown = Integer.valueOf(time);
            txtTimer.setText(time);
            // Sends the first tick at once, and it rewrites the text just set.
            countdownHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void recordStartTime() {
        startTime = System.currentTimeMillis();
    }

    @Override
    public String getAdId() {
        // Returns null when the intent has no "ad_id" extra.
        return getIntent().getStringExtra("ad_id");
    }

    @Override
    public void showCollected() {
        igvCollect.setImageResource(R.mipmap.icon_advert_collect_checked);
    }

    @Override
    public void initData() {
        presenter.loadAdvertDetails(true, true);
    }

    @Override
    public int getType() {
        // Defaults to 0. Type 1 hides the draw and learn controls, and only type 0 reports the
        // watch time on exit.
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        int width = ScreenUtils.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = convenientBanner.getLayoutParams();
        layoutParams.width = width;
        // Keeps a 375:211 ratio with integer division, so a 1080-pixel width gives 1080*211/375 =
        // 607 pixels.
        layoutParams.height = width * 211 / 375;
        convenientBanner.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = igvOne.getLayoutParams();
        layoutParams1.width = width;
        layoutParams1.height = width * 211 / 375;
        igvOne.setLayoutParams(layoutParams1);
        if (getType() == 1) {
            // txtDraw is removed from the layout, while txtLearn, set INVISIBLE, keeps its space.
            txtDraw.setVisibility(View.GONE);
            txtLearn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setCollectEnabled(boolean enabled) {
        igvCollect.setEnabled(enabled);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through
        // AdverBannerActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks so none of them touch views after destroy.
        countdownHandler.removeCallbacksAndMessages(null);
        // The exit report runs only for type 0, only if txtDraw did not already report, and only
        // once details exist. The time is elapsed milliseconds as a string, e.g. a start of 10000
        // and an end of 25500 give "15500".
        if (getType() == 0) {
            if (reportOnExit) {
                if (presenter.getAdvertDetails() != null) {
                    presenter.reportWatchDuration(false, false, false, (System.currentTimeMillis() - startTime) + "");
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the carousel case turns pages, so only then is turning stopped here and restarted
        // in onResume.
        if (presenter.getAdvertDetails() != null && presenter.getAdvertDetails().getImage() != null
                && presenter.getAdvertDetails().getImage().size() > 1) {
            convenientBanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter.getAdvertDetails() != null && presenter.getAdvertDetails().getImage() != null
                && presenter.getAdvertDetails().getImage().size() > 1) {
            convenientBanner.startTurning(3000);
        }
    }


    @OnClick({R.id.igvCollect, R.id.txtDraw, R.id.txtKnowMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igvCollect:
                presenter.toggleCollection(false, false);
                break;
            case R.id.txtKnowMore:
                if (presenter.getAdvertDetails() != null) {
                    // The click is tracked before the advert link opens in WebViewCommenActivity.
                    // Nothing happens before details load.
                    presenter.trackBannerClick(false, false);
                    Intent intent = new Intent(this, WebViewCommenActivity.class);
                    intent.putExtra("url", presenter.getAdvertDetails().getLink());
                    startActivity(intent);
                }
                break;
            case R.id.txtDraw:
                // Acts only when ClickUtils.canClick() returns true. Clearing reportOnExit stops
                // onDestroy from sending a second report.
                if (ClickUtils.canClick()) {
                    this.reportOnExit = false;
                    if (presenter.getAdvertDetails() != null) {
                        presenter.reportWatchDuration(true, true, true, (System.currentTimeMillis() - startTime) + "");
                    }
                }
                break;
        }
    }

    @Override
    public void showUncollected() {
        igvCollect.setImageResource(R.mipmap.icon_advert_collect_unchecked);
    }

    @Override
    public String getSpeechChapterId() {
        return getIntent().getStringExtra("speech_chapter_id");
    }

    @Override
    public void openChapterPlayer(String adRecordId) {
        if (presenter.getAdvertDetails() != null) {
            // speech_type "1" opens the video player. Any other value, null included, opens the
            // audio player with autoplay off.
            if (TextUtils.equals(presenter.getAdvertDetails().getSpeech_type(), "1")) {
                // 视频
                Intent intent = new Intent(this, DetailsVideoActivity.class);
                intent.putExtra("chapter_id", getSpeechChapterId());
                intent.putExtra("ad_record_id", adRecordId);
                startActivity(intent);
            } else {
                // 音频
                Intent intent = new Intent(this, AudioPlayActivity.class);
                intent.putExtra("chapter_id", getSpeechChapterId());
                intent.putExtra("ad_record_id", adRecordId);
                intent.putExtra("autoplay", false);
                startActivity(intent);
            }
            // Finishes this activity through AppManager once the player is started. With no
            // details loaded, nothing is started or finished.
            AppManager.getInstance().finishActivity(this);
        }
    }
}
