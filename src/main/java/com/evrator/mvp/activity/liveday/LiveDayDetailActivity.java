/*
 * Shows the detail screen of one live event. It asks an injected presenter for data using the "id"
 * intent extra, and exposes its recycler views and section layouts so the presenter can fill them
 * and set their visibility. A floating advert image slides off the right edge while the user drags
 * the scroll view, and slides back two seconds after the finger lifts. That cycle is driven by
 * advertState, a delayed Handler message and two animators, built on first use, that change the
 * advert's right margin. A period menu built from presenter data lets the user switch periods, and
 * its selectedPeriodId gates the product, video and guest speaker actions.
 */
package com.evrator.mvp.activity.liveday;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.GuestSpeakerDialog;
import com.evrator.domain.LiveDetailGuestSpeakerItemBean;
import com.evrator.domain.LiveDetailProductItemBean;
import com.evrator.domain.LiveDetailThemeItemBean;
import com.evrator.domain.LiveDetailVideoItemBean;
import com.evrator.domain.PeriodBean;
import com.evrator.view.CustomNestedScrollView;

import java.util.List;

import unnamed.LiveDayDetailPresenter;
import unnamed.LiveDetailView;
import unnamed.ImageLoader;
import unnamed.Inject;
import unnamed.LoginHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ScreenUtils;
import unnamed.SizedTarget;
import com.bumptech.glide.request.transition.Transition;

public class LiveDayDetailActivity extends BaseTitleActivity implements LiveDetailView {
    public String[] numerals = new String[]{"一", "二", "三", "四"};
    @Inject
    public LiveDayDetailPresenter presenter;
    @BindView(R.id.igvPeriodHistory)
    public ImageView igvPeriodHistory;
    @BindView(R.id.rclLiveTheme)
    public RecyclerView rclLiveTheme;
    @BindView(R.id.rclhotproduct)
    public RecyclerView rclhotproduct;
    @BindView(R.id.llayoutHotProductRefresh)
    public LinearLayout llayoutHotProductRefresh;
    @BindView(R.id.rclhotvideo)
    public RecyclerView rclhotvideo;
    @BindView(R.id.llayoutHotVideo)
    public LinearLayout llayoutHotVideo;
    @BindView(R.id.rclguestspeaker)
    public RecyclerView rclguestspeaker;
    @BindView(R.id.llayoutGuestSpeakerAll)
    public LinearLayout llayoutGuestSpeakerAll;
    @BindView(R.id.rclpartner)
    public RecyclerView rclpartner;
    @BindView(R.id.igvAdvert)
    public ImageView igvAdvert;
    @BindView(R.id.llayoutTheme)
    public LinearLayout llayoutTheme;
    @BindView(R.id.llayoutProduct)
    public LinearLayout llayoutProduct;
    @BindView(R.id.llayoutVideo)
    public LinearLayout llayoutVideo;
    @BindView(R.id.llayoutGuestSpeaker)
    public LinearLayout llayoutGuestSpeaker;
    @BindView(R.id.llayoutPartner)
    public LinearLayout llayoutPartner;

    @BindView(R.id.igvPeriod)
    public ImageView igvPeriod;
    @BindView(R.id.llayoutPeriod)
    public LinearLayout llayoutPeriod;
    @BindView(R.id.nestedScrollView)
    public CustomNestedScrollView nestedScrollView;
    @BindView(R.id.rlayoutContent)
    public RelativeLayout rlayoutContent;

    /**
     * Id of the period marked checked in the latest list passed to showPeriodList. It stays null
     * until such a list arrives, so until then the refresh, video and guest speaker clicks do
     * nothing.
     */
    public String selectedPeriodId;
    public GuestSpeakerDialog guestSpeakerDialog;
    /**
     * 0 while no drag has hidden the advert, 1 once a move has started hiding it. It stops
     * repeated hides during one drag and tells ACTION_UP whether to schedule the return.
     */
    public int advertState=0;
    /**
     * Sum of the scrollY values passed to each scroll callback; it is copied to savedScrollOffset
     * on each touch down or cancel.
     */
    public int scrollOffset=0;
    public int savedScrollOffset=0;
    /**
     * Each animator is built on first use and reused, so later calls restart the same animator
     * instead of adding more listeners.
     */
    public ValueAnimator showAdvertAnimator,hideAdvertAnimator;
    // Message 1 slides the advert back into view
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Resetting advertState before showing lets the next drag hide the advert again.
            if (msg.what == 1) {
                advertState=0;
                showAdvert(igvAdvert);
            }
        }
    };

    /**
     * Slides the advert right over 300 ms by animating its right margin toward minus the distance.
     * The distance is 118dp minus the size of the current margin, and it is fixed when the
     * animator is first built. For example, at density 3 with margin 0 it is 354 px, so frames
     * move the margin from 0 to -354. A call while the animator is running does nothing.
     */
    public final void hideAdvert(ImageView imageView){
        ViewGroup.MarginLayoutParams lp=(ViewGroup.MarginLayoutParams)imageView.getLayoutParams();
        int distance=ScreenUtils.dp2px(this,118)-Math.abs(lp.rightMargin);
        if (hideAdvertAnimator==null){
            hideAdvertAnimator=ValueAnimator.ofFloat(0f,1.0f);
            hideAdvertAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            final int finalDistance = distance;
            hideAdvertAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Animated value 0.5 with distance 354 gives a margin of -177, half hidden.
                    int margin= (int) (finalDistance * (float)animation.getAnimatedValue());
                    margin=-margin;
                    ViewGroup.MarginLayoutParams lp=(ViewGroup.MarginLayoutParams)imageView.getLayoutParams();
                    lp.rightMargin=margin;
                    imageView.setLayoutParams(lp);
                }
            });
            hideAdvertAnimator.setDuration(300);
        }
        hideAdvertAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        if (!hideAdvertAnimator.isRunning()){
            hideAdvertAnimator.start();
        }
    }
    /**
     * Acts only when the advert is fully hidden, with right margin exactly minus 118dp; a partly
     * hidden advert is left where it is.
     */
    public final void showAdvert(ImageView imageView){

        ViewGroup.MarginLayoutParams lp=(ViewGroup.MarginLayoutParams)imageView.getLayoutParams();

        if (lp.rightMargin==-ScreenUtils.dp2px(this,118)){
            if (showAdvertAnimator==null){
                showAdvertAnimator=ValueAnimator.ofFloat(0f,1.0f);
                showAdvertAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
                showAdvertAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private int distance=ScreenUtils.dp2px(LiveDayDetailActivity.this,118);
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The margin goes from -distance at value 0 to 0 at value 1. At value 0.25
                        // with 354 px, (int)(354 * 0.75) is 265, so the margin is -265.
                        int margin= (int) (distance * (1f-(float)animation.getAnimatedValue()));
                        margin=-margin;
                        ViewGroup.MarginLayoutParams lp=(ViewGroup.MarginLayoutParams)imageView.getLayoutParams();
                        lp.rightMargin=margin;
                        imageView.setLayoutParams(lp);
                    }
                });
                showAdvertAnimator.setDuration(300);
            }

            showAdvertAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            if (!showAdvertAnimator.isRunning()){
                showAdvertAnimator.start();
            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_day;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("国际电力电子直播节");
        // Content stays hidden until the presenter makes it visible through setContentVisibility.
        setContentVisibility(View.GONE);
        nestedScrollView.setOnScrollListener(new CustomNestedScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX, int scrollY, int oldX, int oldY) {
                scrollOffset=scrollOffset+scrollY;
            }
        });
        // Returning false leaves the touch to the scroll view, so scrolling still works while the
        // advert reacts.
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_MOVE:
                        // Only the first move of a drag starts the hide; later moves see state 1
                        // and skip it.
                        if (advertState==0){
                            advertState=1;
                            hideAdvert(igvAdvert);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // The return is delayed 2000 ms. A new touch down removes the pending
                        // message, so a fresh drag keeps the advert hidden.
                        if (advertState==1){
                            Message msg=new Message();
                            msg.what=1;
                            handler.sendMessageDelayed(msg,2000);
                        }
                        break;
                }
                return false;
            }
        });
        nestedScrollView.setTouchListener(new CustomNestedScrollView.TouchListener() {
            @Override
            public void onTouch(MotionEvent ev) {

                // On down or cancel, this closes the period menu, drops any pending show message
                // and records the current scroll offset.
                switch (ev.getAction()){
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_CANCEL:
                        if (llayoutPeriod.getVisibility()==View.VISIBLE) {
                            llayoutPeriod.setVisibility(View.GONE);
                        }
                        handler.removeMessages(1);
                        savedScrollOffset=scrollOffset;
                        break;
                }

            }
        });

    }

    @Override
    public String getLiveId() {
        // The live id from the "id" extra, or null if the caller did not set it.
        return getIntent().getStringExtra("id");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to the content view.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Asks the presenter to load data for the live id from the intent, then calls onToggle;
        // what each call fetches is decided in the presenter.
        presenter.onDelete(true, true, getLiveId());
        presenter.onToggle(true, false);
    }

    @Override
    public void onDestroy() {
        // Removing message 1 stops a delayed show from running showAdvert after destroy. Running
        // animators are cancelled before super for the same reason.
        if (handler!=null) {
            handler.removeMessages(1);
        }
        if (showAdvertAnimator!=null&&showAdvertAnimator.isRunning()){
            showAdvertAnimator.cancel();
        }
        if (hideAdvertAnimator!=null&&hideAdvertAnimator.isRunning()){
            hideAdvertAnimator.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.igvPeriodHistory, R.id.igvAdvert, R.id.llayoutHotProductRefresh, R.id.llayoutHotVideo, R.id.llayoutGuestSpeakerAll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.igvPeriodHistory: {
                // This only opens the period menu. It is closed by a touch down on the scroll view
                // or by a period tap.
                if (llayoutPeriod.getVisibility() == View.GONE) {
                    llayoutPeriod.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.llayoutHotProductRefresh: {
                // The refresh, video and guest speaker actions all need a selected period, so they
                // are ignored until showPeriodList has set one.
                if (!TextUtils.isEmpty(selectedPeriodId)) {
                    presenter.onUpdate(true, false, selectedPeriodId);
                }
                break;
            }
            case R.id.llayoutHotVideo: {
                if (!TextUtils.isEmpty(selectedPeriodId)) {
                    presenter.onSave(true, false, selectedPeriodId);
                }
                break;
            }
            case R.id.llayoutGuestSpeakerAll: {
                if (!TextUtils.isEmpty(selectedPeriodId)) {
                    // Opens the guest speaker list with net_type "1" and the selected period id
                    // under "id".
                    Intent intent=new Intent(LiveDayDetailActivity.this,LiveDayGuestSpeakerActivity.class);
                    intent.putExtra("net_type","1");
                    intent.putExtra("id",selectedPeriodId);
                    startActivity(intent);
                }
                break;
            }
            case R.id.igvAdvert: {
               ViewGroup.MarginLayoutParams lp=(ViewGroup.MarginLayoutParams) igvAdvert.getLayoutParams();
               // A right margin of 0 means the advert is fully shown, so a tap opens
               // ElecNewActivity once the login check passes. Otherwise the tap brings the advert
               // back at once by replacing any pending delayed message with an immediate one.
               if (lp.rightMargin==0){
                   if (LoginHelper.checkLogin(this,true)){
                       Intent intent = new Intent(LiveDayDetailActivity.this, ElecNewActivity.class);
                       startActivity(intent);
                   }
               }else {
                   handler.removeMessages(1);
                   handler.sendEmptyMessage(1);
               }
               break;
            }
        }
    }

    /**
     * Each getter hands the presenter one bound recycler view, and this mapping decides where its
     * data appears. For example, the period getter returns rclhotproduct and the theme getter
     * returns rclpartner.
     */
    @Override
    public RecyclerView getPeriodRecyclerView() {
        return rclhotproduct;
    }

    @Override
    public RecyclerView getProductRecyclerView() {
        return rclhotvideo;
    }

    @Override
    public RecyclerView getVideoRecyclerView() {
        return rclLiveTheme;
    }

    @Override
    public RecyclerView getThemeRecyclerView() {
        return rclpartner;
    }

    @Override
    public RecyclerView getGuestRecyclerView() {
        return rclguestspeaker;
    }

    /**
     * Each setter passes a View visibility constant straight to one section layout; for example,
     * setTabIndex shows or hides the product section and setStatus the theme section.
     */
    @Override
    public void setTabIndex(int visibility) {
        llayoutProduct.setVisibility(visibility);
    }

    @Override
    public void setLikeCount(int vieLike) {
        llayoutVideo.setVisibility(vieLike);
    }

    @Override
    public void setViewerCount(int vieCounts) {
        llayoutPartner.setVisibility(vieCounts);
    }

    @Override
    public void setCommentCount(int speaCount) {
        llayoutGuestSpeaker.setVisibility(speaCount);
    }

    @Override
    public void setStatus(int dayLiveStatus) {
        llayoutTheme.setVisibility(dayLiveStatus);
    }

    @Override
    public void setContentVisibility(int progress) {
        // The content layout starts GONE in inItView and appears when the presenter passes
        // View.VISIBLE here.
        rlayoutContent.setVisibility(progress);
    }

    @Override
    public void showMessage(String message) {
        // Loads a bitmap from the given string and sizes igvPeriod to the screen width minus 60dp,
        // keeping the bitmap's aspect ratio. For example, on a 1080 px screen at density 3 the
        // width is 900, and a 600 by 400 bitmap gives a height of 600.
        ImageLoader.loadBitmap(this, message, new SizedTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int origenWidth = resource.getWidth();
                int origenHeight = resource.getHeight();
                ViewGroup.LayoutParams params = igvPeriod.getLayoutParams();
                int width = ScreenUtils.getScreenWidth(LiveDayDetailActivity.this);
                int leftMargin = ScreenUtils.dp2px(LiveDayDetailActivity.this, 60);
                width = width - leftMargin;
                params.width = width;
                params.height = (int) (width * origenHeight * 1.0f / origenWidth);
                igvPeriod.setLayoutParams(params);
                igvPeriod.setImageBitmap(resource);
            }
        });
    }

    @Override
    public void showProductDetail(LiveDetailProductItemBean productItemBean) {
        // Product, video and theme taps each open their own activity with the item id under "id".
        Intent intent = new Intent(this, LiveDayWebActivity.class);
        intent.putExtra("id", productItemBean.getId());
        startActivity(intent);
    }

    @Override
    public void showVideoDetail(LiveDetailVideoItemBean videoItemBean) {
        Intent intent = new Intent(this, LiveDayVideoActivity.class);
        intent.putExtra("id", videoItemBean.getId());
        startActivity(intent);
    }

    @Override
    public void showThemeDetail(LiveDetailThemeItemBean themeItemBean) {
        Intent intent = new Intent(this, LiveThemeActivity.class);
        intent.putExtra("id", themeItemBean.getId());
        startActivity(intent);
    }

    @Override
    public void showPeriodList(List<PeriodBean> periodItemBeans, String position) {
        // Rebuilds the period menu from scratch on each call. selectedPeriodId takes the id of the
        // last item whose checked flag is "1"; checked items are drawn purple, the others black,
        // and the last row hides its divider line.
        llayoutPeriod.removeAllViews();
        for (int i = 0; i < periodItemBeans.size(); i++) {
            final PeriodBean periodItemBean = periodItemBeans.get(i);
            if (TextUtils.equals(periodItemBean.getChecked(), "1")) {
                selectedPeriodId = periodItemBean.getId();
            }
            View view = LayoutInflater.from(this).inflate(R.layout.item_period, llayoutPeriod, false);
            TextView textView = view.findViewById(R.id.txtTitle);
            View line = view.findViewById(R.id.line);
            view.setTag(periodItemBean.getId());
            textView.setText(periodItemBean.getTitle());
            if (TextUtils.equals(periodItemBean.getChecked(), "1")) {
                textView.setTextColor(getResources().getColor(R.color.color_purple));
            } else {
                textView.setTextColor(getResources().getColor(R.color.black));
            }
            if (i == periodItemBeans.size() - 1) {
                line.setVisibility(View.INVISIBLE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row's tag is its period id. A tap closes the menu and asks the
                    // presenter to load that period unless it is already selected, using the same
                    // call initData makes for the live id.
                    String tag = (String) v.getTag();
                    llayoutPeriod.setVisibility(View.GONE);
                    if (!TextUtils.equals(tag, selectedPeriodId)) {
                        presenter.onDelete(true, true, tag);
                    }

                }
            });
            llayoutPeriod.addView(view);
        }
    }

    @Override
    public void showSpeakerDetail(LiveDetailGuestSpeakerItemBean bean) {
        // One dialog is created on the first call and reused; each call binds new data, and show
        // is skipped if the dialog is already showing.
        if (guestSpeakerDialog==null){
            guestSpeakerDialog=new GuestSpeakerDialog(this);
        }
        guestSpeakerDialog.bindData(bean);
        if (!guestSpeakerDialog.isShowing()){
            guestSpeakerDialog.show();
        }
    }

    @Override
    public void setFollowed(boolean status) {
        // Sets whether the advert appears at all, separately from its slide position.
        igvAdvert.setVisibility(status ? View.VISIBLE : View.GONE);
    }
}
