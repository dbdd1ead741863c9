/*
 * Shows a member's personal home page: a collapsing header with background, avatar, nickname,
 * user-type badge, fan and like counts and a follow button, above five tabbed content pages. The
 * activity implements PersonalHomePageView. initData asks the injected presenter to load the page
 * for the uid from the launching intent, and the results come back through the overridden setters.
 * initTabs then reads the loaded HomePageBean back from the presenter to build the tab titles and
 * fragments. Scrolling the AppBarLayout turns its offset into an alpha that recolours the
 * title-bar buttons and, through updateStatusBar, the status bar and title background, while
 * event-bus messages and clicks handle reloads, renames, back, follow and sharing.
 */
package com.evrator.mvp.activity.star;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.ShareDialog;
import com.evrator.domain.HomePageBean;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.fragment.forum.ForumCommenFragment;
import com.evrator.mvp.fragment.star.PersonalHomePageFragment;
import com.evrator.mvp.fragment.star.SpecialColumnFragment;
import com.evrator.utils.ScaleTransitionPagerTitleView;
import com.evrator.view.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import unnamed.ToastUtils;
import unnamed.StringUtils;
import unnamed.ScreenUtils;
import unnamed.ShareUtils;
import unnamed.Inject2;
import unnamed.PersonalHomePagePresenter;
import unnamed.PersonalHomePageView;
import unnamed.ImageLoader;
import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.EventMessage;
import unnamed.LoginHelper;
import unnamed.ColorUtils;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 个人主页-明星主页
 */
public class PersonalHomePageActivity extends BaseActivity implements PersonalHomePageView {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.appBarHead)
    public AppBarLayout appBarHead;//顶部滚动视图
    @BindView(R.id.btnTitleLeft)
    public TextView btnTitleLeft;//左侧按钮
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.igvHeadBg)
    public ImageView igvHeadBg;//头部背景
    @BindView(R.id.igvHeadImage)
    public CircleImageView igvHeadImage;//头像
    @BindView(R.id.igv_title_right)
    public ImageView igvTitleRight;//右侧分享按钮
    @BindView(R.id.igvUserType)
    public CircleImageView igvUserType;//用户类型
    @BindView(R.id.llayoutAttention)
    public LinearLayout llayoutAttention;//关注
    @BindView(R.id.llayoutHead)
    public LinearLayout llayoutHead;//头部
    @BindView(R.id.llayoutNum)
    public LinearLayout llayoutNum;
    @BindView(R.id.magicInicator)
    public MagicIndicator magicInicator;//指示器
    @BindView(R.id.scrollView)
    public View scrollView;//scrollview
    @BindView(R.id.titleBar)
    public RelativeLayout titleBar;//标题栏
    @BindView(R.id.topView)
    public View topView;//状态栏
    @BindView(R.id.txtAttention)
    public TextView txtAttention;//关注/取消
    @BindView(R.id.txtFansName)
    public TextView txtFansName;//粉丝名字
    @BindView(R.id.txtFansNum)
    public TextView txtFansNum;//粉丝数量
    @BindView(R.id.txtGreateNum)
    public TextView txtGreateNum;//获赞数量
    @BindView(R.id.txtNickName)
    public TextView txtNickName;//昵称
    @BindView(R.id.txtTitle)
    public TextView txtTitle;//标题
    @BindView(R.id.txtUserDesc)
    public TextView txtUserDesc;//用户类型介绍
    @BindView(R.id.viewPager)
    public ViewPager viewPager;//viewpager

    /**
     * Injected through the Inject2 annotation; initData, initTabs, the event handler, the click
     * handler and the share actions all go through it, reading the loaded page through
     * getHomePageBean.
     */
    @Inject2
    public PersonalHomePagePresenter presenter;

    /**
     * Passed as the callback to each of the three share calls in showShareDialog.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Built in initTabs in the same order as titles; the page at index i sits under title i, so
     * the two lists must keep the same length and order.
     */
    public List<Fragment> fragments;

    /**
     * Tab labels built in initTabs; the navigator adapter reads its size and entries, and reports
     * zero tabs while it is still null.
     */
    public List<String> titles;

    /**
     * 分享弹框
     */
    public ShareDialog shareDialog;

    /**
     * 头部背景图片高度
     */
    public int headBgHeight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_home_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler from the activity's views; a
        // view field read before this line is still null.
        ButterKnife.bind(this);
    }

    @Override
    public void inItView(View view) {
        // Sizes the header background to the full screen width at a 375:160 aspect; for a 1080 px
        // wide screen the height is 1080 * 160 / 375 = 460.8, truncated to 460.
        ViewGroup.LayoutParams layoutParams = igvHeadBg.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        // The same height is kept in headBgHeight because the offset listener below measures
        // scroll progress against half of it.
        layoutParams.height = headBgHeight = (int) (ScreenUtils.getScreenWidth(this) * 160d / 375d);
        igvHeadBg.setLayoutParams(layoutParams);
        appBarHead.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = 1;
                // Scroll progress as a fraction of half the header height: verticalOffset is zero
                // when fully expanded and grows negative as the bar collapses, so with
                // headBgHeight 460 the divisor is 230 (integer division), an offset of -115 gives
                // 0.5 and -230 gives 1.0.
                float abs = Math.abs(verticalOffset * 1.0f / (headBgHeight / 2));
                // Shows the title-bar nickname once the header nickname has scrolled up past the
                // bottom of the 48dp title bar plus status bar; for example a nickname bottom of
                // 600 px, a 144 px title bar and a 72 px status bar switch it on at offsets beyond
                // 384 px.
                if (Math.abs(verticalOffset) > txtNickName.getBottom() - ScreenUtils.dp2px(PersonalHomePageActivity.this, 48) - ScreenUtils.getStatusBarHeight(PersonalHomePageActivity.this)) {//titlebar高48
                    txtTitle.setVisibility(View.VISIBLE);
                } else {
                    txtTitle.setVisibility(View.GONE);
                }

                // Three bands: past half the header the bar is fully opaque with dark buttons, at
                // the fully expanded position it is transparent with white buttons, and in between
                // alpha follows the fraction.
                if (abs > 1) {
                    btnTitleLeft.setBackgroundResource(R.drawable.bg_title_left);//黑色背景
                    igvTitleRight.setImageResource(R.mipmap.icon_black_share);//黑色分享按钮
                    alpha = 1;
                } else if (abs <= 0) {
                    btnTitleLeft.setBackgroundResource(R.mipmap.icon_white_left);
                    igvTitleRight.setImageResource(R.mipmap.icon_white_share);
                    alpha = 0;
                } else {
                    // Buttons switch to the dark set only above 0.7, the same threshold
                    // updateStatusBar uses for a dark status-bar font, so icons and font change
                    // together; with a divisor of 230, an offset of -161 gives 0.7 and stays
                    // white, while -184 gives 0.8 and turns dark.
                    if (abs > 0.7f) {
                        btnTitleLeft.setBackgroundResource(R.drawable.bg_title_left);
                        igvTitleRight.setImageResource(R.mipmap.icon_black_share);
                    } else {
                        btnTitleLeft.setBackgroundResource(R.mipmap.icon_white_left);
                        igvTitleRight.setImageResource(R.mipmap.icon_white_share);
                    }
                    alpha = abs;
                }


                // Runs on every offset change, so the status bar and title background are
                // reapplied continuously while scrolling.
                updateStatusBar(alpha);
            }
        });

    }

    @Override
    public void initData() {
        // Starts the load for the uid from the intent; the loaded data comes back through the view
        // methods of this class.
        presenter.loadHomePage(true, false, getUid(), false);
    }

    @Override
    public void initImmersionBar() {
        // Creates the immersionBar that updateStatusBar reconfigures, so this must run before the
        // offset listener first fires.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(topView).init();
        // Alpha 0 matches the fully expanded header: a light status-bar font and the title bar at
        // the transparent end of its blend.
        updateStatusBar(0);
    }

    @Override
    public boolean isEventBusEnabled() {
        return super.isEventBusEnabled();
    }

    /**
     * Maps the user group to the badge, the description text and whether sharing and the fan count
     * show. Groups 1 and 4 show the share button and fan count; 2 and 3 hide them. Group 1 always
     * shows the badge, the others only when is_opinion_leader is "1". A group outside 1 to 4
     * changes nothing, and user_group must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    @Override
    public void setUserType(String user_group, String is_opinion_leader) {
        boolean isLeader = TextUtils.equals(is_opinion_leader, "1");
        switch (user_group) {
            case "1"://优质创作者
                igvUserType.setVisibility(View.VISIBLE);
                if (isLeader) {
                    txtUserDesc.setText("优质创作者; 论坛大咖");
                } else {
                    txtUserDesc.setText("优质创作者");
                }
                igvTitleRight.setVisibility(View.VISIBLE);
                txtFansNum.setVisibility(View.VISIBLE);
                txtFansName.setVisibility(View.VISIBLE);
                break;
            case "2"://VIP会员
                if (isLeader) {
                    igvUserType.setVisibility(View.VISIBLE);
                    txtUserDesc.setText("论坛大咖");
                } else {
                    igvUserType.setVisibility(View.GONE);
                    txtUserDesc.setText("VIP会员");
                }
                igvTitleRight.setVisibility(View.GONE);
                txtFansNum.setVisibility(View.GONE);
                txtFansName.setVisibility(View.GONE);
                break;
            case "3"://普通会员
                if (isLeader) {
                    igvUserType.setVisibility(View.VISIBLE);
                    txtUserDesc.setText("论坛大咖");
                } else {
                    igvUserType.setVisibility(View.GONE);
                    txtUserDesc.setText("普通会员");
                }
                igvTitleRight.setVisibility(View.GONE);
                txtFansNum.setVisibility(View.GONE);
                txtFansName.setVisibility(View.GONE);
                break;
            case "4"://创作者
                if (isLeader) {
                    igvUserType.setVisibility(View.VISIBLE);
                    txtUserDesc.setText("创作者; 论坛大咖");
                } else {
                    igvUserType.setVisibility(View.GONE);
                    txtUserDesc.setText("创作者");
                }
                igvTitleRight.setVisibility(View.VISIBLE);
                txtFansNum.setVisibility(View.VISIBLE);
                txtFansName.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Rebuilds the immersion-bar configuration with reset() on each call, so settings do not pile
     * up between scroll events. Above 0.7 the status-bar font is dark, otherwise light, so exactly
     * 0.7 still counts as light. The platform supports a dark status-bar font only from API 23
     * (M), so older versions transform towards color_cccccc instead of colorPrimary.
     */
    public final void updateStatusBar(float alpha) {
        if (alpha > 0.7) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //设置状态栏黑色字体
                immersionBar.reset().statusBarColorTransform(R.color.colorPrimary).statusBarView(topView).navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true).statusBarDarkFont(true, 0.2f).statusBarAlpha(alpha).init();
            } else {
                immersionBar.reset().statusBarColorTransform(R.color.color_cccccc).statusBarView(topView).navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true).statusBarDarkFont(true, 0.2f).statusBarAlpha(alpha).init();
            }

            // The title-bar background comes from ColorUtils.blendColor between the transparent
            // and colorPrimary colours, weighted by the same alpha in both branches.
            titleBar.setBackgroundColor(ColorUtils.blendColor(getResources().getColor(R.color.transparent), getResources().getColor(R.color.colorPrimary), alpha));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //设置状态栏白色字体
                immersionBar.reset().statusBarColorTransform(R.color.colorPrimary).statusBarView(topView).navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true).statusBarDarkFont(false).statusBarAlpha(alpha).init();
            } else {
                immersionBar.reset().statusBarColorTransform(R.color.color_cccccc).statusBarView(topView).navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true).statusBarDarkFont(false).statusBarAlpha(alpha).init();
            }

            titleBar.setBackgroundColor(ColorUtils.blendColor(getResources().getColor(R.color.transparent), getResources().getColor(R.color.colorPrimary), alpha));
        }

    }

    @Override
    public void setFansNum(String followNum) {
        txtFansNum.setText(StringUtils.nullToEmpty(followNum));
    }

    @Override
    public void adjustHeadLayout(String type) {
        // Type "2" removes the number row before the header is measured, so the height computed
        // below already leaves it out.
        if (TextUtils.equals(type, "2")) {
            llayoutNum.setVisibility(View.GONE);
        }
        // The header height is only known after layout, so the sizing waits for a global-layout
        // pass that reports a positive measured height.
        llayoutHead.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (llayoutHead.getMeasuredHeight() > 0) {
                    // scrollView gets the header height minus 88dp and the status bar, and the
                    // header is pulled up by the same amount with a negative top margin so it
                    // overlaps that space; for example a 900 px header at density 3 (88dp = 264
                    // px) with a 72 px status bar gives 564 px.
                    int scrollHeight = llayoutHead.getMeasuredHeight() - ScreenUtils.dp2px(PersonalHomePageActivity.this, 88) - ScreenUtils.getStatusBarHeight(PersonalHomePageActivity.this);
                    ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                    layoutParams.width = ScreenUtils.getScreenWidth(PersonalHomePageActivity.this);
                    layoutParams.height = scrollHeight;
                    scrollView.setLayoutParams(layoutParams);
                    ViewGroup.MarginLayoutParams llayoutHeadParams = (ViewGroup.MarginLayoutParams) llayoutHead.getLayoutParams();
                    llayoutHeadParams.setMargins(0, -scrollHeight, 0, 0);
                    llayoutHead.setLayoutParams(llayoutHeadParams);
                    // Removing the listener once a positive height has been handled makes the
                    // resize run only once, even though the layout changes above cause further
                    // layout passes.
                    llayoutHead.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void setAttentionState(String is_fans) {
        // Makes the follow button visible on every call, undoing hideAttention; is_fans "1" shows
        // the followed state, and any other value, null included, shows the follow prompt.
        llayoutAttention.setVisibility(View.VISIBLE);
        if (TextUtils.equals(is_fans, "1")) {//已关注
            txtAttention.setCompoundDrawables(null, null, null, null);
            txtAttention.setText("已关注");
            llayoutAttention.setBackgroundResource(R.drawable.bg_rect_eee_radius_90);
            txtAttention.setTextColor(getResources().getColor(R.color.edit_hint));
        } else {
            txtAttention.setText("关注");
            llayoutAttention.setBackgroundResource(R.drawable.bg_rect_new_purple_radius_15);
            txtAttention.setTextColor(getResources().getColor(R.color.white));
            Drawable addDrawable = getResources().getDrawable(R.mipmap.icon_home_page_ad);
            // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to
            // its intrinsic size first; the followed branch clears the icon instead.
            addDrawable.setBounds(0, 0, addDrawable.getIntrinsicWidth(), addDrawable.getIntrinsicHeight());
            txtAttention.setCompoundDrawables(addDrawable, null, null, null);
        }
    }

    @Override
    public void setAttentionEnabled(boolean isEnable) {
        llayoutAttention.setEnabled(isEnable);
    }

    @Override
    public String getNetType() {
        // Returns null when the launching intent carries no net_type extra.
        return getIntent().getStringExtra("net_type");
    }

    @Override
    public void setViewPagerVisibility(int visibility) {
        viewPager.setVisibility(visibility);
    }

    @Override
    public void setIndicatorVisibility(int visibility) {
        magicInicator.setVisibility(visibility);
    }

    @Override
    public void setGreatNum(String likeNum) {
        txtGreateNum.setText(StringUtils.nullToEmpty(likeNum));
    }

    @Override
    public void setNickName(String nickName) {
        // The header nickname and the collapsed title-bar title get the same text, so a rename
        // from event 1122 updates both.
        txtNickName.setText(StringUtils.nullToEmpty(nickName));
        txtTitle.setText(StringUtils.nullToEmpty(nickName));
    }


    @Override
    public void initTabs() {
        // Requires the presenter to have finished a load; each count is parsed with
        // Integer.parseInt, so every count field must be a numeric string.
        HomePageBean body = presenter.getHomePageBean();

        titles = new ArrayList<>();
        // A positive count is appended to the label, e.g. article_num "12" gives "专栏 12" while "0"
        // leaves plain "专栏"; the five labels are added in the same order as the five fragments
        // below.
        if (Integer.parseInt(body.getArticle_num()) > 0) {
            titles.add("专栏 " + body.getArticle_num());
        } else {
            titles.add("专栏");
        }
        if (Integer.parseInt(body.getArticle_text_num()) > 0) {
            titles.add("文章 " + body.getArticle_text_num());
        } else {
            titles.add("文章");
        }
        if (Integer.parseInt(body.getArticle_video_num()) > 0) {
            titles.add("视频 " + body.getArticle_video_num());
        } else {
            titles.add("视频");
        }
        if (Integer.parseInt(body.getColumn_num()) > 0) {
            titles.add("专题 " + body.getColumn_num());
        } else {
            titles.add("专题");
        }
        if (Integer.parseInt(body.getTopic_num()) > 0) {
            titles.add("主题帖 " + body.getTopic_num());
        } else {
            titles.add("主题帖");
        }


        fragments = new ArrayList<>();
        // The first three tabs use the same fragment class and differ only in article_type 0, 1
        // and 2.
        PersonalHomePageFragment fragment1 = new PersonalHomePageFragment();
        Bundle fragmentBundle1 = new Bundle();
        fragmentBundle1.putInt("type", 1);
        fragmentBundle1.putString("uid", body.getUid());
        fragmentBundle1.putString("article_type", "0");
        fragment1.setArguments(fragmentBundle1);

        PersonalHomePageFragment fragment2 = new PersonalHomePageFragment();
        Bundle fragmentBundle2 = new Bundle();
        fragmentBundle2.putInt("type", 1);
        fragmentBundle2.putString("uid", body.getUid());
        fragmentBundle2.putString("article_type", "1");
        fragment2.setArguments(fragmentBundle2);

        PersonalHomePageFragment fragment3 = new PersonalHomePageFragment();
        Bundle fragmentBundle3 = new Bundle();
        fragmentBundle3.putInt("type", 1);
        fragmentBundle3.putString("uid", body.getUid());
        fragmentBundle3.putString("article_type", "2");
        fragment3.setArguments(fragmentBundle3);

        SpecialColumnFragment fragment4 = new SpecialColumnFragment();
        Bundle fragmentBundle4 = new Bundle();
        fragmentBundle4.putInt("type", 1);
        fragmentBundle4.putString("uid", body.getUid());
        fragmentBundle4.putString("is_homepage", "2");
        fragment4.setArguments(fragmentBundle4);

        ForumCommenFragment fragment5 = new ForumCommenFragment();
        Bundle fragmentBundle5 = new Bundle();
        fragmentBundle5.putString("net_type", "1");
        fragmentBundle5.putString("type", "2");
        // The forum tab is keyed by getDy_uid, while the other four tabs use getUid.
        fragmentBundle5.putString("uid", body.getDy_uid());
        fragment5.setArguments(fragmentBundle5);


        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);

        CommonNavigator navigator = new CommonNavigator(this);
        // With adjust mode off, the titles keep their own widths and the bar scrolls horizontally
        // instead of splitting the width evenly.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator pagerIndicator = new LinePagerIndicator(context);
                pagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                pagerIndicator.setLineHeight(ScreenUtils.dp2px(context, 4));
                pagerIndicator.setColors(PersonalHomePageActivity.this.getResources().getColor(R.color.color_purple));
                pagerIndicator.setRoundRadius(ScreenUtils.dp2px(PersonalHomePageActivity.this, 2));
                pagerIndicator.setLineWidth(ScreenUtils.dp2px(PersonalHomePageActivity.this, 16));
                return pagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(position));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(PersonalHomePageActivity.this.getResources().getColor(R.color.edit_hint));
                simplePagerTitleView.setSelectedColor(PersonalHomePageActivity.this.getResources().getColor(R.color.black));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });

        magicInicator.setNavigator(navigator);
        FragmentListAdapter fragmentAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // so the underline and title colours follow swipes.
        ViewPagerHelper.bind(magicInicator, viewPager);
        // An offscreen limit of 3 keeps up to three pages on each side of the current one alive,
        // so from the middle tab all five fragments stay created.
        viewPager.setOffscreenPageLimit(3);

    }

    @Override
    public String getUid() {
        // Read from the intent's uid extra through StringUtils.nullToEmpty; the same value goes to
        // loadHomePage and changeAttention.
        return StringUtils.nullToEmpty(getIntent().getStringExtra("uid"));
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Code 1121 reloads with the last flag set, unlike the first load in initData; code 1122
        // carries the new nickname as its data, which must be a String because it is cast
        // directly.
        if (event.getCode() == 1121) {//刷新数据
            presenter.loadHomePage(false, false, getUid(), true);
        } else if (event.getCode() == 1122) {
            setNickName((String) event.getData());
        }
    }

    @OnClick({R.id.btnTitleLeft, R.id.igv_title_right, R.id.llayoutAttention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayoutAttention://关注
                // Does nothing unless LoginHelper.checkLogin passes and a page has loaded; on the
                // member's own page (is_mine "1") the button opens PersonMessageActivity with type
                // 1 instead of following.
                if (LoginHelper.checkLogin(PersonalHomePageActivity.this)) {
                    HomePageBean pageBean = presenter.getHomePageBean();
                    if (pageBean != null) {

                        if (TextUtils.equals(pageBean.getIs_mine(), "1")) {
                            Intent fansIntent = new Intent(PersonalHomePageActivity.this, PersonMessageActivity.class);
                            fansIntent.putExtra("type", 1);
                            startActivity(fansIntent);
                        } else {
                            // Sends the opposite of the current state: an is_fans of "1" sends
                            // "2", and anything else sends "1".
                            String fansState = "1";
                            if (TextUtils.equals(pageBean.getIs_fans(), "1")) {
                                fansState = "2";
                            } else {
                                fansState = "1";
                            }
                            presenter.changeAttention(true, false, fansState, getUid());
                        }


                    }
                }
                break;
            case R.id.btnTitleLeft://返回
                finish();
                break;
            case R.id.igv_title_right://分享按钮
                showShareDialog();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The share helper sees the result before the base class handles it.
        ShareUtils.handleActivityResult(PersonalHomePageActivity.this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void showShareDialog() {
        // The dialog is created once and reused, with its download option hidden; the click
        // listeners are set again on every call, replacing the previous ones.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(PersonalHomePageActivity.this);
            shareDialog.hideDownLoadView();
        }
        // Each platform action closes the dialog first, then shares only if that platform is
        // installed and page data has loaded; a missing app shows a toast, while missing page data
        // does nothing.
        shareDialog.setWeixinClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareDialog != null)
                    shareDialog.dismiss();
                if (ShareUtils.isPlatformInstalled(PersonalHomePageActivity.this, SHARE_MEDIA.WEIXIN)) {
                    // WEIXIN shares a mini program built from the applet id and path plus the
                    // share URL, thumbnail, title and description; the WEIXIN_CIRCLE and QQ
                    // actions share a web page with the same URL, thumbnail, title and
                    // description.
                    if (presenter.getHomePageBean() != null)
                        ShareUtils.shareMiniProgram(PersonalHomePageActivity.this, SHARE_MEDIA.WEIXIN, presenter.getHomePageBean().getApplet_appid(), presenter.getHomePageBean().getShare_url(), presenter.getHomePageBean().getApplet_url(), presenter.getHomePageBean().getShare_thum_image_url(), presenter.getHomePageBean().getShare_title(), presenter.getHomePageBean().getShare_desc(), shareListener);
                } else {//未找到微信，唤起weixin失败
                    ToastUtils.show("未找到微信");
                }
            }
        });

        shareDialog.setCirleClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareDialog != null) shareDialog.dismiss();
                if (ShareUtils.isPlatformInstalled(PersonalHomePageActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (presenter.getHomePageBean() != null)
                        ShareUtils.shareWebPageWithThumbPath(PersonalHomePageActivity.this, presenter.getHomePageBean().getShare_thum_image_url(), SHARE_MEDIA.WEIXIN_CIRCLE, presenter.getHomePageBean().getShare_title(), presenter.getHomePageBean().getShare_desc(), presenter.getHomePageBean().getShare_url(), shareListener);
                } else {//未找到微信，唤起weixin失败
                    ToastUtils.show("未找到微信");
                }
            }
        });

        shareDialog.setQQClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareDialog != null) shareDialog.dismiss();
                if (ShareUtils.isPlatformInstalled(PersonalHomePageActivity.this, SHARE_MEDIA.QQ)) {
                    if (presenter.getHomePageBean() != null)
                        ShareUtils.shareWebPageWithThumbPath(PersonalHomePageActivity.this, presenter.getHomePageBean().getShare_thum_image_url(), SHARE_MEDIA.QQ, presenter.getHomePageBean().getShare_title(), presenter.getHomePageBean().getShare_desc(), presenter.getHomePageBean().getShare_url(), shareListener);
                } else {//未找到QQ
                    ToastUtils.show("未找到QQ");
                }
            }
        });
        shareDialog.setCancleClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareDialog != null) shareDialog.dismiss();
            }
        });
        // The isShowing check stops a repeated tap from showing the dialog again while it is open.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }

    }

    @Override
    public void showHeadImage(String headImage) {
        // Loads the avatar URL into igvHeadImage, passing the icon_personal_home_page_head
        // resource along with it.
        ImageLoader.loadImage(PersonalHomePageActivity.this, headImage, igvHeadImage, R.mipmap.icon_personal_home_page_head);
    }

    @Override
    public void hideAttention() {
        // Hides the follow button; the next setAttentionState call shows it again.
        llayoutAttention.setVisibility(View.GONE);
    }
}
