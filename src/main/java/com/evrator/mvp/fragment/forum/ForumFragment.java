/*
 * Builds the forum home screen: a search title bar, an app bar, a write button, and a ViewPager of
 * six list pages whose titles appear in a MagicIndicator tab strip. setupTabs, run from initView,
 * creates the pages with their arguments, links the tab strip and pager both ways, and opens on
 * the second page. Clicks on the title bar and the write button arrive at onClick, and both choose
 * their target by whether a login token is stored. The hidden flag, kept by onHiddenChanged, lets
 * onResume reapply the status bar style only while this fragment is shown.
 */
package com.evrator.mvp.fragment.forum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.forum.ForumWebActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.university.SearchActivity;
import com.evrator.utils.ScaleTransitionPagerTitleView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseFragment;
import unnamed.ForumPresenter;
import unnamed.FragmentListAdapter;
import unnamed.ILazyView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.Inject2;
import unnamed.ForumView;
import unnamed.ScreenUtils;
import unnamed.SpUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * 论坛
 */
public class ForumFragment extends BaseFragment implements ForumView {
    /**
     * Set in onAttach, and the cast there requires the host to be MainActivity. It is used for dp
     * conversion, Intents, the token lookup and the transition override.
     */
    public MainActivity mainActivity;

    @BindView(R.id.topView)
    public View topView;
    @BindView(R.id.edtSearch)
    public TextView edtSearch;
    @BindView(R.id.igvSearchClose)
    public ImageView igvSearchClose;
    @BindView(R.id.llayoutTitleBarBg)
    public LinearLayout llayoutTitleBarBg;
    @BindView(R.id.titleBar)
    public LinearLayout titleBar;
    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.igvWriteForum)
    public ImageView igvWriteForum;
    public Unbinder unbinder;
    /**
     * Mirrors the last onHiddenChanged value. It starts false, so the first onResume applies the
     * style.
     */
    public boolean hidden = false;
    @Inject2
    public ForumPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fg_forum;
    }

    @Override
    public void initView(View view) {
        setupTabs();
    }

    /**
     * Expands the app bar with animation, then asks the current page to scroll to its top if it
     * implements ILazyView, as AreaFragment and ForumCommenFragment do. If no adapter is set yet,
     * only the app bar expands.
     */
    public void scrollCurrentToTop() {
        appBarLayout.setExpanded(true, true);
        FragmentListAdapter adapter = (FragmentListAdapter) viewPager.getAdapter();
        if (adapter != null) {
            BaseFragment fragment = (BaseFragment) adapter.getItem(viewPager.getCurrentItem());
            if (fragment instanceof ILazyView) {
                ((ILazyView) fragment).scrollToTop();
            }
        }
    }

    /**
     * Public entry point for reapplying the status bar style from outside this fragment.
     */
    public void refreshStatusBar() {
        applyStatusBarStyle();
    }

    public void setupTabs() {
        // titles and fragments must stay in the same order: index i of one is the tab for index i
        // of the other. The tab click listener and ViewPagerHelper both map tabs to pages by that
        // shared index. titles is final because the anonymous navigator adapter reads it.
        final List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        titles.add("版区");
        titles.add("最新动态");
        titles.add("最新帖");
        titles.add("近30日热帖");
        titles.add("精华");
        titles.add("求助&解答");

        // The area page is the only one created without arguments.
        AreaFragment areaFragment = new AreaFragment();

        // The second page gets type "1". All five list pages share net_type "1".
        SynthesizeFragment synthesizeFragment = new SynthesizeFragment();
        Bundle tSynthesizeBundle = new Bundle();
        tSynthesizeBundle.putString("type", "1");
        tSynthesizeBundle.putString("net_type", "1");
        synthesizeFragment.setArguments(tSynthesizeBundle);

        // The four post-list pages differ only in "type", which runs "2", "3", "4", "5" in tab
        // order.
        ForumCommenFragment latestFragment = new ForumCommenFragment();
        Bundle tLatestBundle = new Bundle();
        tLatestBundle.putString("type", "2");
        tLatestBundle.putString("net_type", "1");
        latestFragment.setArguments(tLatestBundle);

        ForumCommenFragment moreLatestFragment = new ForumCommenFragment();
        Bundle tMoreLatestBundle = new Bundle();
        tMoreLatestBundle.putString("type", "3");
        tMoreLatestBundle.putString("net_type", "1");
        moreLatestFragment.setArguments(tMoreLatestBundle);

        ForumCommenFragment thirdFragment = new ForumCommenFragment();
        Bundle tThirdBundle = new Bundle();
        tThirdBundle.putString("type", "4");
        tThirdBundle.putString("net_type", "1");
        thirdFragment.setArguments(tThirdBundle);

        ForumCommenFragment fourthFragment = new ForumCommenFragment();
        Bundle tFourthBundle = new Bundle();
        tFourthBundle.putString("type", "5");
        tFourthBundle.putString("net_type", "1");
        fourthFragment.setArguments(tFourthBundle);

        fragments.add(areaFragment); //版区
        fragments.add(synthesizeFragment); //最新动态
        fragments.add(latestFragment); //最新帖
        fragments.add(moreLatestFragment); //近30日热帖
        fragments.add(thirdFragment); //精华
        fragments.add(fourthFragment); //求助&解答

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is never null here, so this returns 6.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView customPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The tag stores the tab's index so the click listener can read it back. For
                // example, tapping the fifth title (tag 4) shows page 4, the "精华" list.
                customPagerTitleView.setTag(index);
                customPagerTitleView.setText(titles.get(index));
                customPagerTitleView.setTextSize(16);

                // The first tab gets 17dp of left padding and every later tab gets 20dp, converted
                // to pixels for the current screen.
                if (index == 0) {
                    customPagerTitleView.setPadding(ScreenUtils.dp2px(getMainActivity(ForumFragment.this), 17), 0, 0, 0);
                } else {
                    customPagerTitleView.setPadding(ScreenUtils.dp2px(getMainActivity(ForumFragment.this), 20), 0, 0, 0);
                }

                // Unselected titles use the edit_hint colour and the selected title uses black.
                customPagerTitleView.setNormalColor(getResources().getColor(R.color.edit_hint));
                customPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                customPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem((Integer) v.getTag());
                    }
                });
                return customPagerTitleView;
            }

            // Returning null means no indicator shape is drawn, so only the title colours mark the
            // selected tab.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        // Adds 12dp of space after the last tab. It reads mainActivity, so it needs onAttach to
        // have run.
        commonNavigator.setRightPadding(ScreenUtils.dp2px(mainActivity, 12));

        magicIndicator.setNavigator(commonNavigator);

        // The child fragment manager makes the six pages children of this fragment rather than of
        // the activity.
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(
                getChildFragmentManager(), fragments);

        viewPager.setAdapter(fragmentListAdapter);

        // Makes the tab strip follow the pager's scrolling and selection. Title clicks handle the
        // other direction, from tab to page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The listener is added before setCurrentItem(1), so the first move to page 1 also passes
        // through onPageSelected and makes the write button visible.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 版区页不显示发帖按钮
                if (position == 0) {
                    igvWriteForum.setVisibility(View.GONE);
                } else {
                    igvWriteForum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the second page ("最新动态") instead of the area list.
        viewPager.setCurrentItem(1);
    }

    /**
     * titleBar always opens search, and the fade-in animation is used only when a token is stored.
     * igvWriteForum opens the post editor when a token is stored and the login screen otherwise.
     */
    @OnClick({R.id.titleBar, R.id.igvWriteForum})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBar: //点击搜索栏
                startActivity(new Intent(mainActivity, SearchActivity.class));
                // A non-empty stored "token" counts as logged in; otherwise the default transition
                // is used.
                if (!TextUtils.isEmpty(SpUtil.getString(mainActivity, "token", ""))) { //已登录
                    mainActivity.overridePendingTransition(R.anim.anim_alpa_in, 0);
                }
                break;
            case R.id.igvWriteForum: //发帖
                if (!TextUtils.isEmpty(SpUtil.getString(mainActivity, "token", ""))) { //已登录
                    Intent intent = new Intent(mainActivity, ForumWebActivity.class);
                    intent.putExtra("type", 1); //帖子内容0，帖子发帖1
                    startActivity(intent);
                } else {
                    // Login is started with login_succeed_jump_type 3, and the editor is not
                    // opened in this case.
                    Intent intent = new Intent(mainActivity, LoginActivity.class);
                    intent.putExtra("login_succeed_jump_type", 3);
                    mainActivity.startActivity(intent);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Nothing to load at this level, because each page loads its own data.
     */
    @Override
    public void refreshData() {

    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Records the new state, and reapplies the status bar style when the fragment becomes shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) applyStatusBarStyle();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Skips the style while the fragment is hidden, so a hidden fragment does not overwrite the
     * style of the one on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            applyStatusBarStyle();
        }
    }

    /**
     * Static accessor that the anonymous navigator adapter uses to reach mainActivity.
     */
    public static MainActivity getMainActivity(ForumFragment fragment) {
        return fragment.mainActivity;
    }

    /**
     * Reconfigures the inherited immersionBar on each call. topView is used as the status bar's
     * view, with a colorPrimary navigation bar, dark navigation icons, dark status bar text,
     * keyboard handling and fitsSystemWindows enabled.
     */
    public final void applyStatusBarStyle() {
        immersionBar.statusBarView(topView).navigationBarColor(R.color.colorPrimary)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true, 0.2f).keyboardEnable(true).fitsSystemWindows(true).init();
    }
}
