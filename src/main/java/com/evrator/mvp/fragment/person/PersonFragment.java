package com.evrator.mvp.fragment.person;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.dialog.SignSucceedDialog;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.answer.QuestionAndAnswerActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.ArticleCommentAndAnswerActivity;
import com.evrator.mvp.activity.person.BrowsingHistoryActivity;
import com.evrator.mvp.activity.person.FeedBackActivity;
import com.evrator.mvp.activity.person.ForumCommentAndAnswerActivity;
import com.evrator.mvp.activity.person.ForumDraftsActivity;
import com.evrator.mvp.activity.person.InviteFrieldActivity;
import com.evrator.mvp.activity.person.MessageCenterActivity;
import com.evrator.mvp.activity.person.MyAttentionActivity;
import com.evrator.mvp.activity.person.MyCollectActivity;
import com.evrator.mvp.activity.person.MyForumActivity;
import com.evrator.mvp.activity.person.MyLibraryActivity;
import com.evrator.mvp.activity.person.MyOrderActivity;
import com.evrator.mvp.activity.person.MyStarCoinAccountActivity;
import com.evrator.mvp.activity.person.MyWorkingActivity;
import com.evrator.mvp.activity.person.ScanActivity;
import com.evrator.mvp.activity.person.SettingActivity;
import com.evrator.mvp.activity.person.WelfareActivity;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.mvp.activity.starshop.MyShopActivity;
import com.evrator.mvp.activity.university.PurchasedCourseActivity;
import com.evrator.view.CircleImageView;
import com.evrator.view.CustonNestedScrillView;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseFragment;
import unnamed.ProfilePresenter;
import unnamed.PersonView;
import unnamed.StringUtils;
import unnamed.ScreenUtils;
import unnamed.StatisticsUtils;
import unnamed.Inject2;
import unnamed.ImageLoader;
import unnamed.LoginHelper;
import unnamed.ColorUtils;
import unnamed.SpUtil;

/**
 * Personal-center screen hosted by MainActivity and shown or hidden with fragment transactions. It
 * displays profile, sign-in state and the message badge. The title bar fades from transparent to
 * colorPrimary as the content scrolls.
 */
public class PersonFragment extends BaseFragment implements PersonView {
    public Unbinder unbinder;

    @BindView(R.id.igvHead)
    public CircleImageView igvHead;
    @BindView(R.id.txtNickName)
    public TextView txtNickName;
    @BindView(R.id.igvUserType)
    public ImageView igvUserType;
    @BindView(R.id.txtUserDesc)
    public TextView txtUserDesc;
    @BindView(R.id.igvSetting)
    public ImageView igvSetting;
    @BindView(R.id.nestedScrollView)
    public CustonNestedScrillView nestedScrollView;
    public MainActivity activity;
    @BindView(R.id.txtcount)
    public TextView txtcount;
    @BindView(R.id.txtMessage)
    public TextView txtMessage;
    @BindView(R.id.igvSign)
    public ImageView igvSign;
    @BindView(R.id.llayoutCollect)
    public LinearLayout llayoutCollect;
    @BindView(R.id.llayoutWatchHistory)
    public LinearLayout llayoutWatchHistory;
    @BindView(R.id.llayoutSendTheme)
    public LinearLayout llayoutSendTheme;
    @BindView(R.id.llayoutCommentAndAnswer)
    public LinearLayout llayoutCommentAndAnswer;
    @BindView(R.id.llayoutOrder)
    public LinearLayout llayoutOrder;
    @BindView(R.id.llayoutShop)
    public LinearLayout llayoutShop;
    @BindView(R.id.llayoutMyLibrary)
    public LinearLayout llayoutMyLibrary;
    @BindView(R.id.llayoutDrafts)
    public LinearLayout llayoutDrafts;
    @BindView(R.id.llayoutFeedBack)
    public LinearLayout llayoutFeedBack;
    @BindView(R.id.titleBar)
    public RelativeLayout titleBar;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtStatuBar)
    public TextView txtStatuBar;
    @BindView(R.id.llayoutHead)
    public LinearLayout llayoutHead;
    @BindView(R.id.topView)
    public View topView;
    @BindView(R.id.llayoutMyClass)
    public LinearLayout llayoutMyClass;
    @BindView(R.id.llayoutInviteFrield)
    public LinearLayout llayoutInviteFrield;
    @BindView(R.id.flayoutMessage)
    public FrameLayout flayoutMessage;
    @BindView(R.id.llayoutActiveCenter)
    public LinearLayout llayoutActiveCenter;
    @BindView(R.id.llayouForumComment)
    public LinearLayout llayouForumComment;
    @BindView(R.id.llayoutMyWorking)
    public LinearLayout llayoutMyWorking;
    @BindView(R.id.llayoutAccount)
    public LinearLayout llayoutAccount;
    @BindView(R.id.llayoutMoveSetting)
    public LinearLayout llayoutMoveSetting;
    @BindView(R.id.igvCloseMoveSetting)
    public ImageView igvCloseMoveSetting;
    @BindView(R.id.llayoutAnswer)
    public LinearLayout llayoutAnswer;
    @BindView(R.id.llayoutApplyTeacher)
    public LinearLayout llayoutApplyTeacher;
    @BindView(R.id.txtApplyTeacher)
    public TextView txtApplyTeacher;
    @BindView(R.id.llayoutMyAttention)
    public LinearLayout llayoutMyAttention;
    @BindView(R.id.llayoutIncentivePlan)
    public LinearLayout llayoutIncentivePlan;
    @BindView(R.id.igvScan)
    public ImageView igvScan;

    @Inject2
    public ProfilePresenter presenter;
    /**
     * Mirrors the last onHiddenChanged value. It starts false, so a fragment that is never hidden
     * counts as visible.
     */
    public boolean hidden = false;

    @Override
    public int getLayoutId() {
        return R.layout.fg_person;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; any other host fails this cast. setPersonRedPoint
        // depends on it.
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views bound here are released in onDestroyView. They must not be touched between then
        // and the next onCreateView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the @BindView fields no longer point at live views.
        unbinder.unbind();

    }

    @Override
    public void onResume() {
        super.onResume();
        // While hidden, onResume neither restyles the bar nor reloads. Showing the fragment again
        // goes through onHiddenChanged, which does both.
        if (!hidden) {
            applyTitleBarAlpha(scrollAlpha);
            if (null != presenter) {
                presenter.loadPersonInfo(true, true);
                presenter.loadNoticeNumber(false, false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before anything else, because applyTitleBarAlpha reads this field to decide
        // whether to act.
        this.hidden = hidden;
        if (!hidden) {
            // activity is only set in onAttach. The title bar is restyled only once it exists.
            if (null != activity) {
                applyTitleBarAlpha(scrollAlpha);
            }
            if (null != presenter) {
                presenter.loadPersonInfo(true, true);
               presenter.loadNoticeNumber(false, false);
            }
        }
    }

    /**
     * 记录titlebar动画转换比率
     */
    public float scrollAlpha = 0;

    /**
     * titlebar高度
     */
    public int titleBarHeight;

    @Override
    public void initData() {
        // The lecturer's own info is kept in Realm for the lecturer screens.
        presenter.initRealm();
        presenter.loadLecturerInfo(false, false);
    }

    @Override
    public void initView(View view) {
        /**
         * 设置titlebarview
         */
        int statusBar = ScreenUtils.getStatusBarHeight(activity);
        int dp48 = ScreenUtils.dp2px(activity, 48);
        // Full title bar height is the status bar plus a 48 dp bar. It is the scroll distance over
        // which the bar fades in.
        titleBarHeight = statusBar + dp48;
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        //调整状态栏的高度
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) txtStatuBar.getLayoutParams(); //获取当前控件的布局对象
        params3.width = screenWidth;//设置当前控件布局的宽度
        // The placeholder is sized to exactly the status bar height, so the content below starts
        // under it.
        params3.height = ScreenUtils.getStatusBarHeight(activity);//设置当前控件布局的高度
        txtStatuBar.setLayoutParams(params3);//将设置好的布局参数应用到控件中
        /**
         *设置scrollerView滑动监听
         */
        nestedScrollView.setScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // titleBarHeight stays 0 until initView has measured it. This guard keeps the
                // division from running before then.
                if (titleBarHeight != 0) {
                    // Scroll progress relative to the title bar height. Example: a 72 px status
                    // bar plus 48 dp at density 3 (144 px) gives 216; scrollY 108 then gives 0.5,
                    // and anything past 216 gives more than 1.
                    float scrollProgress = Math.abs(scrollY * 1.0f / titleBarHeight);
                    // Only changes larger than 0.1 are applied, so small scroll steps do not
                    // rebuild the immersion bar each time. The stored alpha therefore lags the
                    // exact position by up to 0.1.
                    if (Math.abs(scrollAlpha - scrollProgress) > 0.1) {
                        scrollAlpha = scrollProgress;
                        // Past one title bar height the alpha is clamped to 1.0, so the blend
                        // weight never leaves 0..1.
                        if (scrollAlpha > 1.0f && scrollAlpha != 1.0f) {
                            scrollAlpha = 1.0f;
                            txtTitle.setVisibility(View.VISIBLE);
                            applyTitleBarAlpha(scrollAlpha);
                        } else {
                            // Values at or below 0.1 snap to 0, so the bar ends fully transparent
                            // near the top even though the threshold skips the last small steps.
                            if (scrollAlpha <= 0.1f) {
                                scrollAlpha = 0.0f;
                                txtTitle.setVisibility(View.GONE);
                            } else if (scrollAlpha > 0.7f) {
                                txtTitle.setVisibility(View.VISIBLE);
                            } else {
                                txtTitle.setVisibility(View.GONE);
                            }
                            applyTitleBarAlpha(scrollAlpha);
                        }
                    }
                }
            }
        });
        // A missing key defaults to "1", so the banner shows until the close button stores "0".
        if (TextUtils.equals(SpUtil.getString(activity, "move_setting", "1"), "1")) {
            llayoutMoveSetting.setVisibility(View.VISIBLE);
        } else {
            llayoutMoveSetting.setVisibility(View.GONE);
        }
    }


    /**
     * 设置titlebar透明度
     */
    public final void applyTitleBarAlpha(float a) {
        // Nothing is changed while the fragment is hidden. onHiddenChanged and onResume reapply
        // the stored scrollAlpha when it becomes visible.
        if (!hidden) {
            if (a > 0.7) {
                // Dark status-bar icons exist on the platform only from API 23. Older versions get
                // the grey color_cccccc transform instead of colorPrimary.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    immersionBar.reset()
                            .statusBarColorTransform(R.color.colorPrimary)
                            .statusBarView(topView)
                            .navigationBarColor(R.color.colorPrimary)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(true, 0.2f)
                            .statusBarAlpha(a)
                            .init();
                } else {
                    immersionBar.reset()
                            .statusBarColorTransform(R.color.color_cccccc)
                            .statusBarView(topView)
                            .navigationBarColor(R.color.colorPrimary)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(true, 0.2f)
                            .statusBarAlpha(a)
                            .init();
                }
                // The background is a mix of transparent and colorPrimary weighted by a. With a
                // kept in 0..1 by the scroll listener, 0 and 1 are the two ends.
                titleBar.setBackgroundColor(ColorUtils.blendColors(getResources().getColor(R.color.transparent), getResources().getColor(R.color.colorPrimary), a));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    immersionBar.reset()
                            .statusBarColorTransform(R.color.colorPrimary)
                            .statusBarView(topView)
                            .navigationBarColor(R.color.colorPrimary)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(true, 0.2f)
                            .statusBarAlpha(a)
                            .init();
                } else {
                    immersionBar.reset()
                            .statusBarColorTransform(R.color.color_cccccc)
                            .statusBarView(topView)
                            .navigationBarColor(R.color.colorPrimary)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(true, 0.2f)
                            .statusBarAlpha(a)
                            .init();
                }
                titleBar.setBackgroundColor(ColorUtils.blendColors(getResources().getColor(R.color.transparent), getResources().getColor(R.color.colorPrimary), a));
            }
        }
    }

    /**
     * Reapplies the last stored scroll alpha without reading the scroll position again.
     */
    public void refreshTitleBar() {
        applyTitleBarAlpha(scrollAlpha);
    }

    @Override
    public void setHeadImage(String url) {
        // icon_head_placeholder is shown while the head image loads.
        ImageLoader.loadImage(activity, url, igvHead, R.mipmap.icon_head_placeholder);
    }

    @Override
    public void setNickName(String nickName) {
        txtNickName.setText(nickName);
        // The nickname view is only made visible once a name has been set.
        txtNickName.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserType(String userType) {
        // A null userType throws NullPointerException in a String switch. Unlisted values leave
        // the icon and description as they were.
        switch (userType) {
            case "4":
                igvUserType.setVisibility(View.VISIBLE);
                txtUserDesc.setText("创作者");
                break;
            case "1":
                igvUserType.setVisibility(View.VISIBLE);
                txtUserDesc.setText("优质创作者");
                break;
            case "2":
                igvUserType.setVisibility(View.GONE);
                txtUserDesc.setText("VIP会员");
                break;
            case "3":
                igvUserType.setVisibility(View.GONE);
                txtUserDesc.setText("普通会员");
                break;
        }
    }

    @Override
    public void setMessageCount(int count) {
        // Counts above 99 show "99+". Zero or negative hides the badge with INVISIBLE, which keeps
        // its layout space.
        if (count > 0) {
            txtcount.setVisibility(View.VISIBLE);
            if (count > 99) {
                txtcount.setText("99+");
            } else {
                txtcount.setText(count + "");
            }
        } else {
            txtcount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showSignSucceedDialog(String title) {
        SignSucceedDialog dialog = new SignSucceedDialog(activity);
        // The captured dialog reference lets the close listener dismiss this same instance.
        dialog.setTitleText(StringUtils.nullToEmpty(title));
        dialog.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal only happens when the dialog is still showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void setPersonRedPoint(int num) {
        // Passes the red-point count to the host activity.
        activity.setPersonRedPoint(num);

    }

    @Override
    public void setSignClickable(boolean visable) {
        igvSign.setClickable(visable);
    }

    @Override
    public void setSignIconGrey() {
        igvSign.setImageResource(R.mipmap.icon_sign_grey);
    }

    @Override
    public void setSignIconPurple() {
        igvSign.setImageResource(R.mipmap.icon_sign_purple);
    }



    @OnClick({R.id.flayoutMessage, R.id.igvSign, R.id.llayoutCollect, R.id.igvSetting, R.id.llayoutWatchHistory, R.id.llayoutMyLibrary
            , R.id.llayoutSendTheme, R.id.llayoutCommentAndAnswer, R.id.llayoutOrder, R.id.llayoutShop
            , R.id.llayoutDrafts, R.id.llayoutFeedBack, R.id.llayoutMyClass, R.id.llayoutAccount, R.id.llayoutInviteFrield, R.id.igvCloseMoveSetting
            , R.id.llayoutActiveCenter, R.id.llayouForumComment, R.id.llayoutMyWorking, R.id.llayoutAnswer, R.id.llayoutMyAttention,R.id.llayoutIncentivePlan,R.id.igvScan
            , R.id.llayoutHead})

    public void onViewClicked(View view) {
        // Each bound view opens its own screen. The exceptions are the sign-in icon, which goes
        // through the presenter, and the banner close button, which only stores a flag.
        switch (view.getId()) {
            case R.id.llayoutMyAttention:
                startActivity(new Intent(activity, MyAttentionActivity.class));
                break;
            case R.id.llayoutHead://个人主页
                startActivity(new Intent(activity, PersonalHomePageActivity.class));
                break;
            case R.id.llayoutAnswer://我的问答
                startActivity(new Intent(activity, QuestionAndAnswerActivity.class));
                break;
            case R.id.llayouForumComment:
                startActivity(new Intent(activity, ForumCommentAndAnswerActivity.class));
                break;
            case R.id.igvCloseMoveSetting:
                // Persisted so the banner stays hidden on later launches, not only in this view
                // instance.
                SpUtil.putString(activity, "move_setting", "0");
                llayoutMoveSetting.setVisibility(View.GONE);
                break;
            case R.id.llayoutAccount://账户
                startActivity(new Intent(activity, MyStarCoinAccountActivity.class));
                break;
            case R.id.igvSetting://设置
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.flayoutMessage: {//消息
                Map<String, String> map = new HashMap<>();
                // The statistics event carries the login phone as its only attribute. The same is
                // done for sign-in below.
                map.put("phone", LoginHelper.getPhone(activity));
                StatisticsUtils.onEvent(activity, "person_message_center", map);
                startActivity(new Intent(activity, MessageCenterActivity.class));

                break;
            }
            case R.id.igvScan://扫一扫
                startActivity(new Intent(activity, ScanActivity.class));
                break;
            case R.id.igvSign: {//签到
                Map<String, String> map = new HashMap<>();
                map.put("phone", LoginHelper.getPhone(activity));
                StatisticsUtils.onEvent(activity, "person_sign", map);
                presenter.signIn(true, true);
                break;
            }
            case R.id.llayoutInviteFrield://邀请好友
                startActivity(new Intent(activity, InviteFrieldActivity.class));
                break;
            case R.id.llayoutActiveCenter:
                startActivity(new Intent(activity, WelfareActivity.class));
                break;
            case R.id.llayoutIncentivePlan:
                // Opens a fixed web page in the shared web view screen through the "url" extra.
                Intent intent = new Intent(activity,WebViewCommenActivity.class);
                intent.putExtra("url","https://act.example/recruit20200905/index");
                startActivity(intent);
                break;
            case R.id.llayoutCollect://收藏
                startActivity(new Intent(activity, MyCollectActivity.class));
                break;
            case R.id.llayoutWatchHistory://播放记录
                startActivity(new Intent(activity, BrowsingHistoryActivity.class));
                break;
            case R.id.llayoutSendTheme://发帖
                startActivity(new Intent(activity, MyForumActivity.class));
                break;
            case R.id.llayoutCommentAndAnswer://评论&回答
                startActivity(new Intent(activity, ArticleCommentAndAnswerActivity.class));
                break;
            case R.id.llayoutOrder://我的订单
                startActivity(new Intent(activity, MyOrderActivity.class));
                break;
            case R.id.llayoutShop://星店管理
                startActivity(new Intent(activity, MyShopActivity.class));
                break;
            case R.id.llayoutMyLibrary://文库
                startActivity(new Intent(activity, MyLibraryActivity.class));
                break;
            case R.id.llayoutMyWorking:
                startActivity(new Intent(activity, MyWorkingActivity.class));
                break;
            case R.id.llayoutMyClass://我的课程
                startActivity(new Intent(activity, PurchasedCourseActivity.class));
                break;
            case R.id.llayoutDrafts://草稿箱
                startActivity(new Intent(activity, ForumDraftsActivity.class));
                break;
            case R.id.llayoutFeedBack://意见反馈
                startActivity(new Intent(activity, FeedBackActivity.class));
                break;
        }
    }

    @OnClick(R.id.igvCloseMoveSetting)
    public void onClick() {
    }
}
