/*
 * Shows a prize-draw popup that starts on an open panel with a pulsing open button, then switches
 * to a won or not-won panel once a result is passed in. The constructor stores its inputs and runs
 * initView, which binds the views, sizes the window by orientation, fills the optional prize
 * carousel and the rule text, and shows the first panel. Which panel is visible depends on two
 * shared ints, prizeState and ruleState, and only showState reads them. showPrize, showNoPrize and
 * the rule label's click each update those ints and then call showState. Tapping open hands
 * prizeCode and prizeToken to the OnOpenListener, and a result comes back through showPrize or
 * showNoPrize.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.domain.OpenPrizeBean;
import com.evrator.domain.PrizeResoultDataBean;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.ScreenUtils;
import unnamed.StringUtils;

public class OpenPrizeDialog extends Dialog {

    public Context context;
    public Display display;
    public Configuration config ;
    public String  activeRuleText;
    public List<OpenPrizeBean> prizes;
    /**
     * Selects the result panel showState displays while ruleState is 1: 1 is open, 2 is won, 3 is
     * not won. Starting at 1 makes the dialog open on the open panel.
     */
    public int prizeState = 1;
    public OnOpenListener openListener;
    /**
     * A value of 1 shows the panel chosen by prizeState, and any other value shows the rules
     * panel; onViewClicked flips it between 1 and 2.
     */
    public int ruleState = 1;
    public int mode;  //为1时隐藏奖品轮播
    /**
     * Passed unchanged to OnOpenListener.onOpen when the open button is tapped.
     */
    public String prizeCode,prizeToken;
    @BindView(R.id.txtActiveRule)
    public TextView txtActiveRule;
    @BindView(R.id.igvClose)
    public ImageView igvClose;
    @BindView(R.id.igvOpen)
    public ImageView igvOpen;
    @BindView(R.id.rlayoutOpen)
    public RelativeLayout rlayoutOpen;
    @BindView(R.id.xBanner)
    public XBanner xBanner;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.rlayoutPrizeContent)
    public FrameLayout rlayoutPrizeContent;
    @BindView(R.id.llayoutOpen)
    public RelativeLayout llayoutOpen;
    @BindView(R.id.igvPrize)
    public ImageView igvPrize;
    @BindView(R.id.txtServiceWx)
    public TextView txtServiceWx;
    @BindView(R.id.flayoutPrize)
    public FrameLayout flayoutPrize;
    @BindView(R.id.flayoutNoPrize)
    public FrameLayout flayoutNoPrize;
    @BindView(R.id.txtPrizeFailed)
    public TextView txtPrizeFailed;
    @BindView(R.id.flayoutActiveRule)
    public FrameLayout flayoutActiveRule;
    @BindView(R.id.txtActiveRuleContent)
    public TextView txtActiveRuleContent;


    public OpenPrizeDialog(int mode, Context context, List<OpenPrizeBean> prizes
            , Configuration config, String activeRuleText, String prizeCode, String prizeToken) {
        super(context, R.style.AlertDialogStyle2);
        this.context = context;
        this.mode = mode;
        this.prizes = prizes;
        this.config = config ;
        this.activeRuleText = activeRuleText ;
        this.prizeCode = prizeCode ;
        this.prizeToken = prizeToken ;
        // 获取屏幕宽、高用
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // initView runs inside the constructor, so every bound view is ready before a caller can
        // reach showPrize, showNoPrize or setOpenEnabled.
        initView();
    }

    // 隐藏状态栏和导航栏，进入沉浸式模式
    public final void setImmersiveMode(View decorView) {
        // IMMERSIVE_STICKY exists only from KitKat onward, so older versions keep their system
        // bars.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public final void initView() {
        // 初始化并设置宽高
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_open_prize, null);
        //绑定控件
        ButterKnife.bind(this, view);
        // The @BindView fields were filled just above from the inflated view, so this step and
        // every later one can use them.
        setContentView(view);

        // Portrait uses 0.8 of the screen width; landscape switches to 0.9 of the screen height so
        // the 300:360 box still fits.
        float scale = 0.8f; //默认竖屏
        //config.orientation==1 竖屏  2为横屏
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        float H = 0, W = 0;
        if(config.orientation == Configuration.ORIENTATION_PORTRAIT) { //portrait  竖屏
            //通过屏幕宽度获取当前Dialog的宽度，此处将屏幕的80%当做Dialog的宽，宽高比300:360
            W = screenWidth * scale;
            // Portrait example: a 1080 px wide screen gives W = 864 and H = 864 / 300 * 360 =
            // 1036.8, which the int cast below stores as 1036.
            H = W / 300f * 360f;
        } else {  //landscape 横屏
            scale = 0.9f;
            H = screenHeight * scale;
            // Landscape example: a 1080 px tall screen gives H = 972 and W = 972 / 360 * 300 =
            // 810, keeping the same 300:360 ratio from the other side.
            W = H / 360f * 300f;
        }

        // The computed size is written into the window's attribute object, and the casts drop the
        // fraction.
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) W;
        p.height = (int) H;

        // Both states are still 1 here, so only the open panel is visible.
        showState(prizeState, ruleState);

        // Mode 1 hides the carousel container and never fills it. Any other mode needs a non-null
        // prizes list, because setupBanner reads its size.
        if(mode == 1){
            rlayoutPrizeContent.setVisibility(View.GONE);
        }else{
            rlayoutPrizeContent.setVisibility(View.VISIBLE);
            setupBanner(prizes);
        }

        txtActiveRuleContent.setText(StringUtils.nullToEmpty(activeRuleText));

       // 循环缩放
       ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f,1.15f,1.0f,1.15f,
               Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
       // The button scales about its centre from 1.0 to 1.15 and repeats in REVERSE. Each 300 ms
       // leg grows or shrinks it, giving a steady pulse.
       scaleAnimation.setRepeatCount(Integer.MAX_VALUE);
       scaleAnimation.setRepeatMode(Animation.REVERSE);
       DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
       scaleAnimation.setInterpolator(decelerateInterpolator);
       scaleAnimation.setDuration(300);
       igvOpen.startAnimation(scaleAnimation);



    }

    /**
     * Switches to the not-won panel and fills its text. ruleState is reset to 1 so the result
     * shows even if the rules panel was open. prizeResoultBean and its data must be non-null.
     */
    public void showNoPrize(PrizeResoultDataBean prizeResoultBean){
        ruleState = 1;
        prizeState = 3;
        showState(prizeState, ruleState);
        txtPrizeFailed.setText(StringUtils.nullToEmpty(prizeResoultBean.getData().getContent()));
    }

    @Override
    public void dismiss() {
        // Auto play is stopped after dismissal. In mode 1 the banner was never set up, and
        // stopAutoPlay is still called.
        super.dismiss();
        xBanner.stopAutoPlay();
    }

    /**
     * Does the same reset as showNoPrize but for the won panel. The title, prize image and
     * customer text all come from prizeResoultBean's data, which must be non-null.
     */
    public void showPrize(PrizeResoultDataBean prizeResoultBean){
        ruleState = 1;
        prizeState = 2;
        showState(prizeState, ruleState);

        txtTitle.setText(StringUtils.nullToEmpty(prizeResoultBean.getData().getContent()));
        ImageLoader.load(context, prizeResoultBean.getData().getImage(), igvPrize, 0);
        txtServiceWx.setText(StringUtils.nullToEmpty(prizeResoultBean.getData().getCustomer()));

    }

    public void setOpenListener(OnOpenListener openListener){
        this.openListener = openListener;
    }

    /**
     * A disabled igvOpen receives no clicks, so neither onViewClicked's open branch nor the
     * listener runs until it is enabled again.
     */
    public void setOpenEnabled(boolean enabled){
        igvOpen.setEnabled(enabled);
    }

    /**
     * Each carousel page uses the item_open_prize layout, and the callback loads that item's image
     * into the page's igvImage.
     */
    public final void setupBanner(List<OpenPrizeBean> data) {
        xBanner.setBannerData(R.layout.item_open_prize, data);
        xBanner.loadImage((banner, model, view, position) -> {
            OpenPrizeBean bean = (OpenPrizeBean) model;
            ImageView igvImage = view.findViewById(R.id.igvImage);
            ImageLoader.load(context, bean.getImage(), igvImage, 0);
        });
        // With two or more prizes the carousel loops, plays by itself and shows indicator points.
        // With one prize or none it stays still with no points.
        if (data.size() > 1) {
            xBanner.setHandLoop(true);
            xBanner.setAutoPlayAble(true);
            xBanner.startAutoPlay();
            xBanner.setPointsIsVisible(true);
        } else {
            xBanner.setHandLoop(false);
            xBanner.setAutoPlayAble(false);
            xBanner.stopAutoPlay();
            xBanner.setPointsIsVisible(false);
        }
    }


    /**
     * For prizeState 1 to 3, or any ruleState other than 1, exactly one of the four panels ends up
     * visible. If ruleState is 1 and prizeState is outside 1 to 3, only the rule label is reset
     * and the panel visibilities stay as they were.
     */
    public final void showState(int prizeState, int ruleState){
        if( ruleState == 1 ){
            txtActiveRule.setText("活动规则");
            txtActiveRule.setTextColor(context.getResources().getColor(R.color.color_820600));
            switch (prizeState){
                case 1:
                    //开
                    llayoutOpen.setVisibility(View.VISIBLE);
                    flayoutPrize.setVisibility(View.GONE);
                    flayoutNoPrize.setVisibility(View.GONE);
                    flayoutActiveRule.setVisibility(View.GONE);

                    break;
                case 2:
                    //中奖
                    llayoutOpen.setVisibility(View.GONE);
                    flayoutPrize.setVisibility(View.VISIBLE);
                    flayoutNoPrize.setVisibility(View.GONE);
                    flayoutActiveRule.setVisibility(View.GONE);
                    break;
                case 3:
                    //未中奖
                    llayoutOpen.setVisibility(View.GONE);
                    flayoutPrize.setVisibility(View.GONE);
                    flayoutNoPrize.setVisibility(View.VISIBLE);
                    flayoutActiveRule.setVisibility(View.GONE);

                    break;
            }

        } else{
            // In the rules view every result panel is hidden and the label becomes a back button,
            // so the next tap on it flips ruleState back.
            llayoutOpen.setVisibility(View.GONE);
            flayoutPrize.setVisibility(View.GONE);
            flayoutNoPrize.setVisibility(View.GONE);
            flayoutActiveRule.setVisibility(View.VISIBLE);
            txtActiveRule.setText("返回");
            txtActiveRule.setTextColor(context.getResources().getColor(R.color.white));
        }
    }



    @OnClick({R.id.igvClose, R.id.igvOpen, R.id.txtActiveRule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtActiveRule:
                // Only ruleState flips and prizeState is kept, so leaving the rules panel returns
                // to whichever result panel was showing.
                if( ruleState == 1){
                    ruleState = 2;
                } else{
                    ruleState = 1;
                }
                showState(prizeState, ruleState);
                break;
            case R.id.igvClose:
                dismiss();
                break;
            case R.id.igvOpen:
                // With no listener set, the tap does nothing.
                if(openListener != null)
                    openListener.onOpen(prizeCode, prizeToken);
                break;
            default:
                break;
        }
    }


    @Override
    public void show() {
        Window window = getWindow();
        // The window is added non-focusable, the immersive flags are set on its decor view, and
        // only then is it made focusable. This way the flags are in place before the dialog takes
        // focus.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        setImmersiveMode(getWindow().getDecorView());
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Called from the open button with the code and token that were given to the constructor.
     */
    public interface OnOpenListener{
        void onOpen(String prizeCode, String prizeToken);
    }
}
