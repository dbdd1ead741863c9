/*
 * Drives a prize-draw screen with eight prize cells in a square grid, a draw button, the
 * remaining-draw count and a paged banner of past winners. The presenter fills the screen through
 * the view callbacks, and a click on the draw button asks it for a draw. A draw result comes back
 * through onLotteryResult, which finds the winning cell and starts a three-second animation. That
 * animation moves a single highlight image around the eight cells and stops on the winning one.
 * When the animation ends, the screen shows the outcome and turns the button back on only if draws
 * remain.
 */
package com.evrator.mvp.activity.person;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.domain.ActiveBean;
import com.evrator.domain.AwardItemBean;
import com.evrator.domain.LotteryResoultBean;
import com.evrator.domain.LotterySplitBean;
import com.evrator.domain.LotteryWinBean;
import com.evrator.view.TouchFramelayout;
import com.gyf.barlibrary.ImmersionBar;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import unnamed.Inject2;
import unnamed.MainScheduler;
import unnamed.ImageLoader;
import unnamed.StringUtils;
import unnamed.ScreenUtils;
import unnamed.ToastUtils;
import unnamed.LotteryPresenter;
import unnamed.LotteryView;
import unnamed.SpanBuilder;
import unnamed.HistoryPageTransformer;

/**
 * 抽奖
 */

public class LotteryActivity extends BaseActivity implements LotteryView {

    @Inject2
    public LotteryPresenter presenter;
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    @BindView(R.id.flayoutLottery1)
    public FrameLayout flayoutLottery1;
    @BindView(R.id.txtProduct1)
    public TextView txtProduct1;
    @BindView(R.id.flayoutLottery2)
    public FrameLayout flayoutLottery2;
    @BindView(R.id.txtProduct2)
    public TextView txtProduct2;
    @BindView(R.id.flayoutLottery3)
    public FrameLayout flayoutLottery3;
    @BindView(R.id.txtProduct3)
    public TextView txtProduct3;
    @BindView(R.id.flayoutLottery4)
    public FrameLayout flayoutLottery4;
    @BindView(R.id.txtProduct4)
    public TextView txtProduct4;
    @BindView(R.id.flayoutLottery5)
    public FrameLayout flayoutLottery5;
    @BindView(R.id.txtProduct5)
    public TextView txtProduct5;
    @BindView(R.id.flayoutLottery6)
    public FrameLayout flayoutLottery6;
    @BindView(R.id.txtProduct6)
    public TextView txtProduct6;
    @BindView(R.id.flayoutLottery7)
    public FrameLayout flayoutLottery7;
    @BindView(R.id.txtProduct7)
    public TextView txtProduct7;
    @BindView(R.id.flayoutLottery8)
    public FrameLayout flayoutLottery8;
    @BindView(R.id.txtProduct8)
    public TextView txtProduct8;
    @BindView(R.id.igvPic1)
    public ImageView igvPic1;
    @BindView(R.id.igvPic2)
    public ImageView igvPic2;
    @BindView(R.id.igvPic3)
    public ImageView igvPic3;
    @BindView(R.id.igvPic4)
    public ImageView igvPic4;
    @BindView(R.id.igvPic5)
    public ImageView igvPic5;
    @BindView(R.id.igvPic6)
    public ImageView igvPic6;
    @BindView(R.id.igvPic7)
    public ImageView igvPic7;
    @BindView(R.id.igvPic8)
    public ImageView igvPic8;
    @BindView(R.id.rlayoutLottery)
    public RelativeLayout rlayoutLottery;
    @BindView(R.id.gdlayoutLottery)
    public GridLayout gdlayoutLottery;
    @BindView(R.id.txtLotteryHistory)
    public TextView txtLotteryHistory;
    @BindView(R.id.flayoutHistory)
    public TouchFramelayout flayoutHistory;
    @BindView(R.id.igvLottery)
    public ImageView igvLottery;
    @BindView(R.id.txtLotteryNum)
    public TextView txtLotteryNum;
    @BindView(R.id.txtActiveName)
    public TextView txtActiveName;
    @BindView(R.id.igvRun1)
    public ImageView igvRun1;
    @BindView(R.id.igvRun2)
    public ImageView igvRun2;
    @BindView(R.id.igvRun3)
    public ImageView igvRun3;
    @BindView(R.id.igvRun4)
    public ImageView igvRun4;
    @BindView(R.id.igvRun5)
    public ImageView igvRun5;
    @BindView(R.id.igvRun6)
    public ImageView igvRun6;
    @BindView(R.id.igvRun7)
    public ImageView igvRun7;
    @BindView(R.id.igvRun8)
    public ImageView igvRun8;
    @BindView(R.id.txtActiveEnd)
    public TextView txtActiveEnd;
    @BindView(R.id.topView)
    public View topView;
    @BindView(R.id.txtPeopleNum)
    public TextView txtPeopleNum;
    @BindView(R.id.xBanner)
    public XBanner xBanner;
    @BindView(R.id.txtNoPerson)
    public TextView txtNoPerson;
    @BindView(R.id.igvWxImage)
    public ImageView igvWxImage;
    @BindView(R.id.txtWxNickName)
    public TextView txtWxNickName;
    /**
     * Rebuilt on every draw by startRotation and cancelled in onDestroy if it is still running.
     */
    public ValueAnimator rotateAnimator;
    public ValueAnimator secondAnimator;

    /**
     * Filled once in inItView with eight highlight images, so a list index is a step around the
     * ring of cells, not an award index; showRunImage and the award-to-ring mapping in
     * onLotteryResult both depend on this exact order.
     */
    public List<ImageView> runImages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_lottery;
    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(topView)
                .transparentStatusBar()
                .navigationBarColor(R.color.black)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void inItView(View view) {
        // The draw button starts disabled; in the code shown, the end of a spin animation is what
        // turns it back on.
        setLotteryEnabled(false);
        ViewGroup.LayoutParams layoutParams = gdlayoutLottery.getLayoutParams();
        // Makes the grid a square whose side is the screen width minus 36dp, e.g. 1080px wide at
        // 3x density gives 1080 - 108 = 972px per side.
        layoutParams.width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 36);
        layoutParams.height = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 36);
        gdlayoutLottery.setLayoutParams(layoutParams);
        gdlayoutLottery.requestLayout();
        ViewGroup.LayoutParams layoutParams1 = txtActiveEnd.getLayoutParams();
        // Gives the end-of-event label the same square size as the grid, so when showActiveEnd
        // makes it visible it matches the grid's footprint.
        layoutParams1.width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 36);
        layoutParams1.height = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 36);
        txtActiveEnd.setLayoutParams(layoutParams1);

        // Marquee order: clockwise around the grid
        runImages.add(igvRun1);//0
        runImages.add(igvRun2);//1
        runImages.add(igvRun3);//2
        runImages.add(igvRun5);//3
        runImages.add(igvRun8);//4
        runImages.add(igvRun7);//5
        runImages.add(igvRun6);//6
        runImages.add(igvRun4);//7
    }

    @Override
    public void initData() {
        presenter.loadLotteryInfo(false,false);
    }

    @Override
    public ActiveBean getActiveBean() {
        return (ActiveBean) getIntent().getSerializableExtra("active_bean");
    }

    @Override
    public void setAwardList(List<AwardItemBean> awardItemBeanList) {
        ImageLoader.loadImage(this,awardItemBeanList.get(0).getImg(),igvPic1, 0);
        ImageLoader.loadImage(this,awardItemBeanList.get(1).getImg(),igvPic2, 0);
        ImageLoader.loadImage(this,awardItemBeanList.get(2).getImg(),igvPic3, 0);
        ImageLoader.loadImage(this,awardItemBeanList.get(3).getImg(),igvPic4, 0);
        ImageLoader.loadImage(this,awardItemBeanList.get(4).getImg(),igvPic5, 0);
        ImageLoader.loadImage(this,awardItemBeanList.get(5).getImg(),igvPic6, 0);
        ImageLoader.loadImage(this,awardItemBeanList.get(6).getImg(),igvPic7, 0);
        ImageLoader.loadImage(this,awardItemBeanList.get(7).getImg(),igvPic8, 0);
        txtProduct1.setText(StringUtils.nullToEmpty(awardItemBeanList.get(0).getTitle()));
        txtProduct2.setText(StringUtils.nullToEmpty(awardItemBeanList.get(1).getTitle()));
        txtProduct3.setText(StringUtils.nullToEmpty(awardItemBeanList.get(2).getTitle()));
        txtProduct4.setText(StringUtils.nullToEmpty(awardItemBeanList.get(3).getTitle()));
        txtProduct5.setText(StringUtils.nullToEmpty(awardItemBeanList.get(4).getTitle()));
        txtProduct6.setText(StringUtils.nullToEmpty(awardItemBeanList.get(5).getTitle()));
        txtProduct7.setText(StringUtils.nullToEmpty(awardItemBeanList.get(6).getTitle()));
        txtProduct8.setText(StringUtils.nullToEmpty(awardItemBeanList.get(7).getTitle()));
    }

    @Override
    public void setActiveName(String active_name) {
        txtActiveName.setText("本场活动："+active_name);
    }

    @Override
    public void setLotteryNum(String lottery_num_str) {
        txtLotteryNum.setText("剩余"+StringUtils.nullToEmpty(lottery_num_str)+"次");
    }

    @Override
    public void showLotteryHistory(String name, String active_name) {
        // An empty or null award title means there is nothing to report, so a placeholder text
        // replaces the styled message.
        if(TextUtils.isEmpty(active_name)){
            txtLotteryHistory.setText("暂无中奖记录");
        }else {
            txtLotteryHistory.setText(SpanBuilder.from("恭喜您（" + name + "）抽中【奖")
                    .setForegroundColor(getResources().getColor(R.color.black))
                    .append("【" + active_name + "】")
                    .setForegroundColor(getResources().getColor(R.color.color_E80505))
                    .append("，请尽快添加下方客服微信，并取得联系")
                    .setForegroundColor(getResources().getColor(R.color.black))
                    .create());
        }
    }

    @Override
    public void setPeopleNum(String count_str) {
        txtPeopleNum.setText(StringUtils.nullToEmpty(count_str));
    }

    @Override
    public void setLotteryEnabled(boolean isEnable) {
        rlayoutLottery.setEnabled(isEnable);
        if(isEnable){
            rlayoutLottery.setBackgroundResource(R.mipmap.icon_lottery_no_press);
        }else{
            rlayoutLottery.setBackgroundResource(R.mipmap.icon_lottery_press);
        }
    }

    @Override
    public void showActiveEnd() {
        txtActiveEnd.setVisibility(View.VISIBLE);
    }

    @Override
    public void setWxNickName(String nickname) {
        txtWxNickName.setText(StringUtils.nullToEmpty(nickname));
    }

    @Override
    public void setWinList(List<LotteryWinBean> winBeanList) {
        // A null or empty list hides the banner and shows the no-winners text instead.
        if (winBeanList==null || winBeanList.size()<=0){
            xBanner.setVisibility(View.GONE);
            txtNoPerson.setVisibility(View.VISIBLE);
        }else {
            xBanner.setVisibility(View.VISIBLE);
            txtNoPerson.setVisibility(View.GONE);
            List<LotterySplitBean> splitBeans = new ArrayList<>();
            // A TreeMap keeps the page keys in ascending order, so copying its values into
            // splitBeans keeps the winners in their original order.
            Map<Integer, LotterySplitBean> integerStringMap = new TreeMap<>();
            int index = 0;
            // Group the winners three per banner page
            for (int i = 0; i < winBeanList.size(); i++) {
                LotteryWinBean winBean = winBeanList.get(i);
                // Every index that is a multiple of 3 opens a new page and records its start
                // index; the next two winners are appended to that page. For example, 7 winners
                // give pages keyed 0, 3 and 6 with 3, 3 and 1 entries.
                if (i % 3 == 0) {
                    index=i;
                    LotterySplitBean splitBean = new LotterySplitBean();
                    List<LotteryWinBean> winBeanList2 = new ArrayList<>();
                    winBeanList2.add(winBean);
                    splitBean.setData(winBeanList2);
                    integerStringMap.put(i,splitBean);
                } else {
                    LotterySplitBean splitBean = integerStringMap.get(index);
                    splitBean.getData().add(winBean);
                }
            }
            for (Integer integer : integerStringMap.keySet()) {
                splitBeans.add(integerStringMap.get(integer));
            }
            xBanner.setBannerData(R.layout.item_lottery_history_parent, splitBeans);
            xBanner.setCustomPageTransformer(new HistoryPageTransformer());
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // 子布局容器
                    LinearLayout LinearItem = (LinearLayout) view;
                    // The page view handed in may already hold rows from an earlier binding, so it
                    // is cleared before the rows for this position are added.
                    LinearItem.removeAllViews();
                    List<LotteryWinBean> data = splitBeans.get(position).getData();
                    for (int i = 0; i < data.size(); i++) {
                        final LotteryWinBean bean = data.get(i);
                        View itemView = LayoutInflater.from(LotteryActivity.this).inflate(R.layout.item_lottery_history, LinearItem, false);
                        ImageView igvHead = itemView.findViewById(R.id.igvHead);
                        TextView txtContent = itemView.findViewById(R.id.txtContent);
                        // Only the first row on each page gets a 10dp top margin, which separates
                        // the group from the top of the page.
                        if(i==0){
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                            marginLayoutParams.topMargin=ScreenUtils.dp2px(LotteryActivity.this,10);
                            itemView.setLayoutParams(marginLayoutParams);
                        }
                        ImageLoader.loadImage(LotteryActivity.this,bean.getImage(),igvHead, 0);
                        txtContent.setText(SpanBuilder.from(bean.getName())
                                .setForegroundColor(getResources().getColor(R.color.white))
                                .append(" 抽中 ")
                                .setForegroundColor(getResources().getColor(R.color.color_FED803))
                                .append("【"+bean.getAward_title()+"】")
                                .setForegroundColor(getResources().getColor(R.color.white))
                                .create());
                        LinearItem.addView(itemView);
                    }
                }
            });
            // 设置XBanner页面点击监听
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {

                }
            });

            // Looping and auto-play are on only when there are more than two pages, which takes at
            // least 7 winners. With one or two pages, the banner stays still.
            if (splitBeans.size()>2) {
                xBanner.setHandLoop(true);
                xBanner.setAutoPlayAble(true);
                xBanner.startAutoPlay();
                xBanner.setPointsIsVisible(false);
            } else {
                xBanner.setHandLoop(false);
                xBanner.setAutoPlayAble(false);
                xBanner.stopAutoPlay();
                xBanner.setPointsIsVisible(false);
            }

        }
    }

    @Override
    public void setWxImage(String image) {
        ImageLoader.loadImage(this,image,igvWxImage, 0);
    }

    /**
     * Shows the highlight at one ring index and hides all the others. An index outside 0 to 7
     * hides every highlight.
     */
    public void showRunImage(int index){
        for (int i = 0; i < runImages.size(); i++) {
            ImageView imageView = runImages.get(i);
            if(i==index){
                imageView.setVisibility(View.VISIBLE);
            }else{
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.btn_title_left, R.id.rlayoutLottery})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_left:
                finish();
                break;
            case R.id.rlayoutLottery:
                // While a spin is running the button is disabled, and a disabled view gets no
                // clicks, so no second draw can be requested until the animation ends.
                presenter.requestLottery(true,true);
                break;
        }
    }

    public final void startRotation(final LotteryResoultBean bean, int position0) {
        // Two full laps around the 8 cells, then stop on the target cell
        rotateAnimator = ValueAnimator.ofFloat(0f, 16+position0);
        rotateAnimator.setDuration(3000);

        // Accelerate-decelerate makes the highlight speed up and then slow into the winning cell
        // over the 3000 ms.
        rotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Disabling the button when the animation starts keeps it off for the whole spin.
                setLotteryEnabled(false);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                String award_title = bean.getAward_title();
                // Any title other than the fixed no-prize text counts as a win, and the history
                // line is updated with the user's mobile number and the award title.
                if(!TextUtils.equals(award_title,"谢谢参与")){
                    showLotteryHistory(presenter.getLotteryInfo().getMobile(),award_title);
                    ToastUtils.show("恭喜您中奖啦");
                }else{
                    ToastUtils.show("很遗憾，未中奖");
                }
                // The remaining-chance string must parse as an integer. The button comes back on
                // only when more than zero draws remain.
                if(Integer.parseInt(bean.getNumchance())>0){
                    setLotteryEnabled(true);
                }else{
                    setLotteryEnabled(false);
                }
            }
        });
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float valueAnim = (Float) animation.getAnimatedValue();
                // Taking the value modulo 8 and casting it to int picks the ring cell. For
                // example, a value of 13.6 gives 5.6 and then cell 5, so each unit of animated
                // value is one step of the highlight.
                float rotateAngle = valueAnim % 8;
                System.out.println("rotateAngle = " + rotateAngle);
                // The cell index is delivered on the scheduler from MainScheduler before
                // showRunImage changes view visibility. The empty error action ignores any
                // failure.
                Observable.just((int) rotateAngle)
                        .subscribeOn(Schedulers.immediate())
                        .observeOn(MainScheduler.getScheduler())
                        .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer num) {
                                showRunImage(num);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable itemBeans) {
                            }
                        });
            }
        });
        if (!rotateAnimator.isRunning()) {
            rotateAnimator.start();
        }

    }

    @Override
    public void onLotteryResult(LotteryResoultBean bean) {

        int position0 = 0;
        List<AwardItemBean> awardItemBeanList = presenter.getLotteryInfo().getAward_list();
        int position=0;
        // Finds the award whose sort matches the result's sort. If several match, the last one
        // wins; if none match, position stays 0 and the first cell is chosen.
        for (int i = 0; i < awardItemBeanList.size(); i++) {
            if(TextUtils.equals(awardItemBeanList.get(i).getSort(),bean.getSort())){
                position=i;
            }
        }
        // Map the award index to the marquee index
        switch (position){
            case 0:
                position0=0;
                break;
            case 1:
                position0=1;
                break;
            case 2:
                position0=2;
                break;
            case 3:
                position0=7;
                break;
            case 4:
                position0=3;
                break;
            case 5:
                position0=6;
                break;
            case 6:
                position0=5;
                break;
            case 7:
                position0=4;
                break;
        }

        startRotation(bean,position0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler for this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Static accessor that returns the injected presenter of the given activity.
     */
    public static LotteryPresenter getPresenter(LotteryActivity userLoginActivity) {
        return userLoginActivity.presenter;
    }

    @Override
    public void onDestroy() {
        // Stops a spin still in progress so the animator does not keep updating views after the
        // activity is destroyed.
        if(rotateAnimator!=null && rotateAnimator.isRunning()){
            rotateAnimator.cancel();
        }
        super.onDestroy();
    }


}
