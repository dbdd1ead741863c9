/*
 * Builds the college home screen: a search bar, a category button and a MagicIndicator tab strip
 * above a ViewPager that holds one page per category from LiveHomePresenter. loadData and
 * onHiddenChanged ask the presenter for categories, and showCategories, the CollegeHomeView
 * callback, turns the list into titles and pages and links the strip to the pager. The hidden
 * flag, kept by onHiddenChanged, decides whether onResume reapplies the status bar. The same
 * callback also pauses or resumes the current page by hand when it is a CollegeFragment. Taps on
 * the title bar open SearchActivity; the classify button opens ClassifyDialog to jump to a tab.
 */
package com.evrator.mvp.fragment.college;

import android.app.Activity;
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
import com.evrator.dialog.ClassifyDialog;
import com.evrator.domain.HomeCategoryTypeBean;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.university.SearchActivity;
import com.evrator.mvp.fragment.Live.LiveHomePlayBackFragment;
import com.evrator.utils.NetworkUtil;
import com.evrator.utils.ScaleTransitionPagerTitleView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseFragment;
import unnamed.CollegeHomeView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.FragmentListAdapter;
import unnamed.ILazyView;
import unnamed.Inject2;
import unnamed.LiveHomePresenter;
import unnamed.Logger;
import androidx.annotation.NonNull;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.ScreenUtils;
import unnamed.SpUtil;
import unnamed.StringUtils;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class CollegeHomeFragment extends BaseFragment implements CollegeHomeView {

    @BindView(R.id.igvSearchClose)
    public ImageView igvSearchClose;
    @BindView(R.id.edtSearch)
    public TextView edtSearch;
    @BindView(R.id.titleBar)
    public LinearLayout titleBar;
    @BindView(R.id.llayoutTitleBarBg)
    public LinearLayout llayoutTitleBarBg;
    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.topView)
    public View topView;
    /**
     * Set in onCreateView and used in onDestroyView; it also detaches the two click listeners set
     * up by the binding.
     */
    public Unbinder unbinder;

    @Inject2
    public LiveHomePresenter presenter;
    @BindView(R.id.igvClassify)
    public ImageView igvClassify;


    /**
     * Set by the cast in onAttach; used as the Context for dp conversion, the search Intent, the
     * dialog, SpUtil and the network check.
     */
    public MainActivity activity;

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {
        // Only requests categories; the pager and tab strip stay empty until showCategories is
        // called with the result.
        presenter.loadCategories(true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_college_home;
    }

    /**
     * 初始化状态栏
     */
    public final void initStatusBar() {
        // Reapplied from onResume while not hidden, from onHiddenChanged when shown, and from
        // refreshStatusBar, so these settings come back each time the fragment becomes visible;
        // topView is used as the status-bar view.
        immersionBar.statusBarView(topView)
                .navigationBarColor(R.color.colorPrimary)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .init();
    }


    /**
     * 展开顶部栏，并让当前页滚动到顶部
     */
    public void refreshCurrentFragment() {
        appBarLayout.setExpanded(true, true);
        FragmentListAdapter adapter = (FragmentListAdapter) viewPager.getAdapter();
        if (adapter != null) {
            // getItem returns the page from the list built in showCategories; every page there
            // needs to implement ILazyView or this cast throws ClassCastException.
            Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
            ((ILazyView) fragment).scrollToTop();
        }
    }

    /**
     * 刷新状态栏
     */
    public void refreshStatusBar() {
        initStatusBar();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host is a MainActivity; this overrides the
        // Activity overload of onAttach.
        this.activity = (MainActivity) activity;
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
        // Besides nulling the view fields, unbind removes the click listeners from the title bar
        // and classify button.
        unbinder.unbind();
    }

    @Override
    public void setSearchText(String word) {
        edtSearch.setText(StringUtils.nullToEmpty(word));
    }

    /**
     * Mirrors the last value given to onHiddenChanged; it starts false, so the first onResume
     * styles the status bar.
     */
    public boolean hidden = false;

    @Override
    public void showCategories(List<HomeCategoryTypeBean> categories) {
        // Titles and pages are appended together, so tab i, page i and categories.get(i) describe
        // the same category; onViewClicked indexes presenter.getCategoryTypes() by pager position,
        // which matches only while that list keeps this order.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (HomeCategoryTypeBean categoryTypeBean : categories) {
            titles.add(categoryTypeBean.getTitle());
            // A switch on a String throws NullPointerException when getId returns null; an id
            // matching the case label gets a CollegeFragment, and any other id gets a
            // LiveHomePlayBackFragment.
            switch (categoryTypeBean.getId()) {

                case "":
                    fragments.add(new CollegeFragment());
                    break;
                default:
                    Fragment fragment = new LiveHomePlayBackFragment();
                    Bundle bundle = new Bundle();
                    // The concatenation turns the id into a String, which is stored as a
                    // Serializable under "category_id" for the page to read.
                    bundle.putSerializable("category_id", "" + categoryTypeBean.getId());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                    break;
            }
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width instead of sharing the strip equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so the selected tab shows only through the title's
                // selected color and scale.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The index is stored as the tag and read back in the click listener; tapping the
                // third title calls setCurrentItem(2).
                scaleTransitionPagerTitleView.setTag(index);
                scaleTransitionPagerTitleView.setText(titles.get(index));
                scaleTransitionPagerTitleView.setTextSize(16);
                if (index == 0) {
                    // Relies on activity having been set in onAttach; the first title gets 17dp of
                    // left padding and the rest get 20dp.
                    scaleTransitionPagerTitleView.setPadding(ScreenUtils.dp2px(activity, 17), 0, 0, 0);
                } else {
                    scaleTransitionPagerTitleView.setPadding(ScreenUtils.dp2px(activity, 20), 0, 0, 0);
                }
                scaleTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.edit_hint));
                scaleTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem((int) v.getTag());
                    }
                });
                return scaleTransitionPagerTitleView;
            }

        });
        magicIndicator.setNavigator(commonNavigator);

        //创建ViewPager适配器
        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so neighbouring tabs are not
        // rebuilt when the user switches between them.
        viewPager.setOffscreenPageLimit(2);

        // Links pager scrolling to the strip's selection and scale; taps travel the other way
        // through the title click listener.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        Logger.d("mHidden", "mHidden == " + this.hidden);
        // Nothing below runs while the presenter is still null.
        if (null != presenter) {
            if (!hidden) {
                initStatusBar();
                // Categories are requested again on every show until the presenter reports them
                // loaded.
                if (null != presenter && !presenter.isCategoryLoaded()) {
                    presenter.loadCategories(true, true);
                }

                FragmentListAdapter adapter = (FragmentListAdapter) viewPager.getAdapter();
                if (adapter != null) {
                    Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
                    // Hiding or showing the parent does not pause or resume its child pages, so a
                    // CollegeFragment page gets onResume here and onPause in the else branch by
                    // direct call; other page types are left alone.
                    if (fragment.isAdded() && fragment instanceof CollegeFragment) {
                        fragment.onResume();
                    }
                }
            } else {
                FragmentListAdapter adapter = (FragmentListAdapter) viewPager.getAdapter();
                if (adapter != null) {
                    Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
                    if (fragment.isAdded() && fragment instanceof CollegeFragment) {
                        fragment.onPause();
                    }
                }

            }

        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("mHidden", "mHidden == " + hidden);
        // A hidden fragment still receives onResume when its activity resumes, so the flag keeps a
        // hidden tab from restyling the status bar.
        if (!hidden) {
            initStatusBar();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.igvClassify, R.id.llayoutTitleBarBg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayoutTitleBarBg:
                Intent it = new Intent(activity, SearchActivity.class);
                // Suggested search words go to SearchActivity only when the presenter has a
                // category bean with a non-null word list; otherwise the Intent has no extras.
                if (null != presenter.getCategoryBean()) {
                    ArrayList<String> searchWordList = presenter.getCategoryBean().getSearchWordList();
                    if (null != searchWordList) {
                        // The list is copied into a CharSequence array under
                        // "recommend_search_word"; an empty list gives an empty array.
                        CharSequence[] searchWords = new CharSequence[searchWordList.size()];
                        searchWordList.toArray(searchWords);
                        it.putExtra("recommend_search_word", searchWords);
                    }
                }
                startActivity(it);
                // The fade-in transition is used only when SpUtil returns a non-empty "token"
                // string; otherwise the default animation plays.
                if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                    activity.overridePendingTransition(R.anim.anim_alpa_in, 0);
                }
                break;
            case R.id.igvClassify:
                // return rather than break: with no category list or no network the dialog is not
                // shown.
                if (null == presenter.getCategoryTypes() || NetworkUtil.getNetworkType(activity) == NetworkUtil.NetworkType.NETWORK_NO) {
                    return;
                }

                List<HomeCategoryTypeBean> categories = presenter.getCategoryTypes();
                // Every flag is cleared before the one at the current pager position is set, so
                // the dialog marks exactly one category.
                for (HomeCategoryTypeBean typeBean : categories) {
                    typeBean.setIs_select(false);
                }
                // Throws IndexOutOfBoundsException if the category list is shorter than the
                // pager's page count.
                HomeCategoryTypeBean currentTabBean = categories.get(viewPager.getCurrentItem());
                currentTabBean.setIs_select(true);

                ClassifyDialog classifyDialog = new ClassifyDialog(activity);
                classifyDialog.setCategories(categories);
                classifyDialog.setOnCategoryClickListener(new ClassifyDialog.OnCategoryClickListener() {
                    @Override
                    public void onCategoryClick(int position) {
                        classifyDialog.dismiss();
                        // Negative positions fall back to the first tab, so -1 selects page 0.
                        viewPager.setCurrentItem(position > 0 ? position : 0);
                    }
                });
                classifyDialog.show();

                break;
        }
    }
}
