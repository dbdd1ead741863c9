/*
 * Shows one forum area: a collapsing header filled from the launching intent's extras, a blurred
 * background, and five tabbed post lists. inItView sizes the header from scrollRange and listens
 * to the app bar's offset. It turns the offset into a 0–1 alpha that switches the title-bar icons
 * and calls updateTitleBar, which restyles the status bar and fades the title bar background.
 * initData builds the tab fragments and links the MagicIndicator to the ViewPager. The back,
 * search and write-post clicks are handled in onClick, and writing a post is allowed only when a
 * stored token exists.
 */
package com.evrator.mvp.activity.forum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.university.SearchActivity;
import com.evrator.mvp.fragment.forum.ForumCommenFragment;
import com.evrator.mvp.fragment.forum.SynthesizeFragment;
import com.evrator.utils.ScaleTransitionPagerTitleView;
import com.evrator.view.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.AppManager;
import unnamed.BlurUtils;
import unnamed.StringUtils;
import unnamed.ScreenUtils;
import unnamed.ImageLoader;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.ColorUtils;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.FragmentListAdapter;
import unnamed.SpUtil;

public class ForumAreaActivity extends BaseActivity {
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appBarHead)
    public AppBarLayout appBarHead;
    @BindView(R.id.igvHeadImage)
    public RoundImageView igvHeadImage;
    @BindView(R.id.txtAreaTitle)
    public TextView txtAreaTitle;
    @BindView(R.id.txtIntroduce)
    public TextView txtIntroduce;
    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.txtIgvBg)
    public ImageView txtIgvBg;
    @BindView(R.id.scrollHeight)
    public View scrollHeight;
    @BindView(R.id.flayoutHead)
    public FrameLayout flayoutHead;
    @BindView(R.id.titleBar)
    public RelativeLayout titleBar;
    @BindView(R.id.topView)
    public View topView;


    /**
     * Pixel distance over which the header collapses; set in inItView and used as the divisor for
     * the scroll alpha, so while it is 0 the offset listener does nothing.
     */
    public int scrollRange;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnTitleLeft)
    public TextView btnTitleLeft;
    @BindView(R.id.igvTitleRight)
    public ImageView igvTitleRight;
    @BindView(R.id.igvWriteForum)
    public ImageView igvWriteForum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_area;
    }

    @Override
    public void initImmersionBar() {
        // immersionBar must be assigned here before updateTitleBar runs, because updateTitleBar
        // calls immersionBar.reset().
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(topView)
                .init();
        // Starts in the fully expanded state: title bar background blended at alpha 0 and light
        // status-bar font.
        updateTitleBar(0f);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this call, the @BindView fields and the @OnClick handler are unbound.
        ButterKnife.bind(this);
    }

    @Override
    public void inItView(View view) {
        // header height minus title bar and status bar
        scrollRange =ScreenUtils.dp2px(this, 200)-ScreenUtils.dp2px(this, 48)- ScreenUtils.getStatusBarHeight(this);
        // With density 2.0 and a 48 px status bar, scrollRange is 400 − 96 − 48 = 256 px, and that
        // value becomes the spacer's height.
        ViewGroup.LayoutParams layoutParams = scrollHeight.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height =scrollRange;
        scrollHeight.setLayoutParams(layoutParams);
        // The negative top margin moves the 200dp header frame up by scrollRange from its laid-out
        // position, while its height stays at the full 200dp.
        ViewGroup.MarginLayoutParams layoutParamsHint = (ViewGroup.MarginLayoutParams) flayoutHead.getLayoutParams();
        layoutParamsHint.setMargins(0,  -scrollRange, 0 ,0);
        layoutParamsHint.height =ScreenUtils.dp2px(this, 200);
        flayoutHead.setLayoutParams(layoutParamsHint);
        appBarHead.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Skipping a zero scrollRange avoids a float division by zero, which would give
                // infinity or NaN.
                if (scrollRange != 0) {
                    // verticalOffset is the app bar offset: 0 when fully expanded and negative
                    // as it collapses. With scrollRange 384, verticalOffset = -192 gives alpha
                    // 0.5.
                    float alpha = Math.abs(verticalOffset * 1.0f / scrollRange);
                    // An offset larger than scrollRange gives an alpha above 1, which is clamped
                    // so the status bar alpha and the color blend stay in range.
                    if (alpha>1){
                        txtTitle.setVisibility(View.VISIBLE);
                        igvTitleRight.setImageResource(R.mipmap.icon_home_search_balck);
                        btnTitleLeft.setBackgroundResource(R.drawable.bg_title_left);
                        alpha = 1.0f;
                    }else if (alpha>0.7){
                        txtTitle.setVisibility(View.VISIBLE);
                        igvTitleRight.setImageResource(R.mipmap.icon_home_search_balck);
                        btnTitleLeft.setBackgroundResource(R.drawable.bg_title_left);
                    }else if (alpha ==0){
                        txtTitle.setVisibility(View.GONE);
                        igvTitleRight.setImageResource(R.mipmap.icon_forum_area_search);
                        btnTitleLeft.setBackgroundResource(R.mipmap.icon_white_left);
                    }else{
                        txtTitle.setVisibility(View.GONE);
                        igvTitleRight.setImageResource(R.mipmap.icon_forum_area_search);
                        btnTitleLeft.setBackgroundResource(R.mipmap.icon_white_left);
                    }
                    // Runs on every offset change, so the status bar and title bar color follow
                    // the scroll continuously.
                    updateTitleBar(alpha);
                }
            }
        });
        // The URL comes from the intent extra, so it is null if the launcher did not supply
        // "area_image".
        ImageLoader.loadImage(this,getAreaImage(),igvHeadImage,0);
        // nullToEmpty keeps a missing "area_title" extra from reaching setText as null; the same
        // title is reused for the collapsed title bar.
        txtAreaTitle.setText(StringUtils.nullToEmpty(getAreaTitle()));

        txtTitle.setText(StringUtils.nullToEmpty(getAreaTitle()));
        // The introduction text is shown after a fixed label prefix.
        txtIntroduce.setText("简介："+StringUtils.nullToEmpty(getAreaIntroduce()));
        

        // The drawable is cast to BitmapDrawable, so this throws ClassCastException if the
        // resource is ever replaced by a non-bitmap drawable.
        Bitmap blurBitmap= BlurUtils.blur(this, ((BitmapDrawable)getResources().getDrawable(R.mipmap.icon_area_detail)).getBitmap(), 15);
        txtIgvBg.setImageBitmap(blurBitmap);
    }

    @Override
    public void initData() {
        // Tabs are built only here, so their fragments depend on the intent's area id being
        // present by this point.
        initTabs();
    }

    public String getAreaId() {
        // Each of these getters reads an extra from the launching intent every time and returns
        // null when that key was not supplied.
        return getIntent().getStringExtra("area_id");
    }

    public String getAreaImage() {
        return getIntent().getStringExtra("area_image");
    }

    public String getAreaTitle() {
        return getIntent().getStringExtra("area_title");


    }

    public String getAreaIntroduce() {
        return getIntent().getStringExtra("area_introduce");


    }

    @OnClick({R.id.btnTitleLeft, R.id.igvTitleRight, R.id.igvWriteForum})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnTitleLeft:
                // Back closes this activity through the app's activity manager rather than by
                // calling finish() directly.
                AppManager.getInstance().finishActivity(this);
                break;
            case R.id.igvTitleRight:
                // Search always opens, but the fade-in transition is applied only when a token is
                // stored.
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                if (!TextUtils.isEmpty(SpUtil.getString(this, "token", ""))) {
                    overridePendingTransition(R.anim.anim_alpa_in, 0);
                }
                break;
            case R.id.igvWriteForum:

                // A non-empty stored token counts as logged in; otherwise the login screen is
                // opened with a jump type, and the write page is not opened.
                if (!TextUtils.isEmpty(SpUtil.getString(this, "token", ""))) {
                    Intent postIntent = new Intent(this, ForumWebActivity.class);
                    postIntent.putExtra("type", 1);
                    postIntent.putExtra("fid", getAreaId()+"");
                    startActivity(postIntent);

                } else {
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    loginIntent.putExtra("login_succeed_jump_type", 3);
                    startActivity(loginIntent);
                }
                break;
        }
    }

    public final void updateTitleBar(float alpha) {
        // Alpha above 0.7 selects the dark status-bar font; at or below 0.7 the font is light.
        if (alpha > 0.7) {

            // Dark status-bar icons are supported only from Android M (API 23), so older devices
            // transform the status bar toward a grey color instead of colorPrimary.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // reset() clears the previous configuration first, so settings from the other
                // branch do not carry over between calls.
                immersionBar.reset()
                        .statusBarColorTransform(R.color.colorPrimary)
                        .statusBarView(topView)
                        .navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true)
                        .statusBarDarkFont(true, 0.2f)
                        .statusBarAlpha(alpha)
                        .init();

            } else {
                immersionBar.reset()
                        .statusBarColorTransform(R.color.color_cccccc)
                        .statusBarView(topView)
                        .navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true)
                        .statusBarDarkFont(true, 0.2f)
                        .statusBarAlpha(alpha)
                        .init();

            }

            // alpha is the blend weight between transparent and colorPrimary, so the title bar
            // background fades in as the header collapses.
            titleBar.setBackgroundColor(ColorUtils.blendColor(getResources().getColor(R.color.transparent), getResources().getColor(R.color.colorPrimary), alpha));


        } else {

            // Same per-version split as above, but with the light status-bar font.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                immersionBar.reset()
                        .statusBarColorTransform(R.color.colorPrimary)
                        .statusBarView(topView)
                        .navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true)
                        .statusBarDarkFont(false)
                        .statusBarAlpha(alpha)
                        .init();

            } else {
                immersionBar.reset()
                        .statusBarColorTransform(R.color.color_cccccc)
                        .statusBarView(topView)
                        .navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true)
                        .statusBarDarkFont(false)
                        .statusBarAlpha(alpha)
                        .init();

            }

            titleBar.setBackgroundColor(ColorUtils.blendColor(getResources().getColor(R.color.transparent), getResources().getColor(R.color.colorPrimary), alpha));


        }
    }

    public void initTabs() {
        // titles and fragments are matched by index, so the order of adds in both lists must stay
        // the same.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("最新动态");
        titles.add("最新帖");
        titles.add("近30日热帖");
        titles.add("精华");
        titles.add("求助&解答");

        // The first tab uses SynthesizeFragment and the other four use ForumCommenFragment. Every
        // tab gets the same area_id and net_type, and a "type" from "1" to "5" in tab order.
        SynthesizeFragment types = new SynthesizeFragment();
        Bundle myBundle = new Bundle();
        myBundle.putString("type", "1");
        myBundle.putString("area_id", getAreaId());
        myBundle.putString("net_type", "1");

        types.setArguments(myBundle);

        ForumCommenFragment latestPostFragment = new ForumCommenFragment();
        Bundle myBundle1 = new Bundle();
        myBundle1.putString("type", "2");
        myBundle1.putString("area_id", getAreaId());
        myBundle1.putString("net_type", "1");

        latestPostFragment.setArguments(myBundle1);

        ForumCommenFragment hotPostFragment = new ForumCommenFragment();
        Bundle myBundle2 = new Bundle();
        myBundle2.putString("type", "3");
        myBundle2.putString("area_id", getAreaId());
        myBundle2.putString("net_type", "1");

        hotPostFragment.setArguments(myBundle2);

        ForumCommenFragment essenceFragment = new ForumCommenFragment();
        Bundle myBundle3 = new Bundle();
        myBundle3.putString("type", "4");
        myBundle3.putString("area_id", getAreaId());
        myBundle3.putString("net_type", "1");

        essenceFragment.setArguments(myBundle3);

        ForumCommenFragment helpFragment = new ForumCommenFragment();
        Bundle myBundle4 = new Bundle();
        myBundle4.putString("type", "5");
        myBundle4.putString("area_id", getAreaId());
        myBundle4.putString("net_type", "1");

        helpFragment.setArguments(myBundle4);


        // Adding fragments in this order makes page i show titles.get(i).
        fragments.add(types);
        fragments.add(latestPostFragment);
        fragments.add(hotPostFragment);
        fragments.add(essenceFragment);
        fragments.add(helpFragment);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, tabs take their own text width and can scroll, rather than sharing
        // the screen width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is assigned once above and never null here, so this always returns 5.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // The tag stores the tab's index, which the click listener reads back to choose
                // the page.
                titleView.setTag(index);
                titleView.setText(titles.get(index));
                titleView.setTextSize(16);

                // The first tab gets a smaller left padding (17dp) than the others (20dp).
                if (index == 0) {
                    titleView.setPadding(ScreenUtils.dp2px(ForumAreaActivity.this, 17), 0, 0, 0);
                } else {
                    titleView.setPadding(ScreenUtils.dp2px(ForumAreaActivity.this, 20), 0, 0, 0);
                }
                titleView.setNormalColor(getResources().getColor(R.color.edit_hint));
                titleView.setSelectedColor(getResources().getColor(R.color.black));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Switching the ViewPager page also updates the indicator, through the
                        // binding made at the end of initTabs.
                        viewPager.setCurrentItem((Integer) view.getTag());
                    }
                });
                return titleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means the navigator draws no underline indicator; selection is
                // shown only by the title colors.
                return null;

            }


        });
        magicIndicator.setNavigator(commonNavigator);
        // The adapter takes the fragments in the same order as titles, so page positions and tab
        // indices match.
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Connects page scroll and selection events to the indicator so that swiping moves the tab
        // highlight.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
