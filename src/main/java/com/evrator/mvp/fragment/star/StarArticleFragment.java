/*
 * Builds and runs the article tab screen inside MainActivity. When the presenter delivers
 * navigation entries through showNavigation, each entry it recognises becomes an ArticleFragment
 * or SpecialColumnFragment page in the ViewPager and a title in the MagicIndicator tab strip. The
 * titles, fragments and pageNavigations lists are filled in step, so one index addresses all
 * three, and they are complete before the tab adapter reads them. Event-bus messages update the
 * search-bar text or trigger a reload through the presenter, and becoming visible reapplies the
 * status-bar setup. Tapping the search bar opens SearchActivity with the last received keyword
 * list, and tapping the classify icon opens a dialog of pages that jumps to the chosen one.
 */
package com.evrator.mvp.fragment.star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.evrator.domain.SearchKeywoldBean;
import com.evrator.domain.StarNavigationBean;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.university.SearchActivity;
import com.evrator.utils.ScaleTransitionPagerTitleView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import unnamed.BaseFragment;
import unnamed.SpUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import unnamed.StringUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;
import unnamed.ScreenUtils;
import unnamed.StarArticlePresenter;
import unnamed.StarArticleView;
import unnamed.Inject;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import unnamed.EventMessage;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.ILazyView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.FragmentListAdapter;
import unnamed.ClickUtils;

public class StarArticleFragment extends BaseFragment implements StarArticleView {

    @BindView(R.id.magicInicator)
    public MagicIndicator magicInicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.topView)
    public View topView;
    @BindView(R.id.edtSearch)
    public TextView edtSearch;
    @BindView(R.id.llayoutTitleBarBg)
    public LinearLayout llayoutTitleBarBg;
    @BindView(R.id.igvSearchClose)
    public ImageView igvSearchClose;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.igvClassify)
    public ImageView igvClassify;

    /**
     * Injected presenter; a null getStarData() stops both refreshCurrentPage and the classify
     * dialog from doing anything.
     */
    @Inject
    public StarArticlePresenter presenter;

    /**
     * Tab titles, one per page in page order; null until the first showNavigation, which the tab
     * adapter's getCount treats as zero tabs.
     */
    public List<String> titles;
    /**
     * Pages handed to the ViewPager adapter, index-aligned with titles and pageNavigations.
     */
    public List<Fragment> fragments;
    /**
     * Navigation entries that added a page, so pageNavigations[i] belongs to ViewPager page i.
     */
    private List<StarNavigationBean> pageNavigations;
    /**
     * Set in onAttach and used as the Context for preferences, dp conversion, the search Intent
     * and the dialog.
     */
    public MainActivity activity;
    public Unbinder unbinder;
    /**
     * Last payload from event 1118; while null, the search page opens without suggestion words.
     */
    public SearchKeywoldBean searchKeyword;
    /**
     * Mirrors the last onHiddenChanged value so onResume skips the status-bar setup while the
     * fragment is hidden.
     */
    public boolean hidden = false;

    @Override
    public int getLayoutId() {
        return R.layout.fg_star_article;
    }

    @Override
    public void initViews(View view) {
    }

    /**
     * Static accessors that let the anonymous tab adapter reach the outer fragment's fields.
     */
    public static MainActivity getHostActivity(StarArticleFragment starFragment) {
        return starFragment.activity;
    }

    /**
     * Returns a raw List, so callers cast each element, as getTitleView does to CharSequence.
     */
    public static List getTitles(StarArticleFragment starFragment) {
        return starFragment.titles;
    }

    /**
     * Expands the app bar with animation, then scrolls the page at the current pager index to its
     * top if it implements ILazyView. Before the first showNavigation the adapter is null, so only
     * the expansion happens.
     */
    public void refreshCurrentPage() {
        if (presenter.getStarData() != null) {
            appBarLayout.setExpanded(true, true);
            FragmentListAdapter mAdapter = (FragmentListAdapter) viewPager.getAdapter();
            if (mAdapter != null) {
                //获取当前显示的fragment
                BaseFragment currentFragment = (BaseFragment) mAdapter.getItem(viewPager.getCurrentItem());
                if (currentFragment instanceof ILazyView) {
                    ((ILazyView) currentFragment).scrollToTop();
                }
            }
        }
    }

    public final void initStatusBar() {
        // Configures the inherited immersionBar: topView is passed as the status-bar view, status
        // font and navigation icons are dark, and keyboard handling and system-window fitting are
        // on. init() applies the whole chain.
        immersionBar.statusBarView(topView)
                .navigationBarColor(R.color.colorPrimary)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    public void refreshStatusBar() {
        initStatusBar();
    }

    @Override
    public boolean isEventRegistered() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void showNavigation(final List<StarNavigationBean> navigations) {
        // Every call rebuilds all three lists and a new navigator and adapter, so a reload
        // replaces every page rather than appending to the old ones.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        pageNavigations = new ArrayList<>();
        titles.clear();
        fragments.clear();
        // Starts at page 1 and is overwritten only by the recommendation channel, which stores
        // the index of the page it added.
        int vpInitPosition = 1;

        // Entries with an unhandled nav_tag or id add no page. Example: entries [tag 1 id "1" with
        // the setting off, tag 1 id "3", tag 2 id "7"] give two pages, attention (is_attention
        // "1") and tag "7" (is_attention "-1"). pageNavigations holds the last two entries, and
        // vpInitPosition stays 1, so the tag page opens first.
        for (int i = 0; i < navigations.size(); i++) {
            StarNavigationBean bean = navigations.get(i);
            // Page count before this entry, compared after the switch to tell whether the entry
            // produced a page.
            int pagesBefore = fragments.size();
            switch (bean.getNav_tag()) {
                case 1:
                    switch (bean.getId()) {
                        case "1"://推荐
                            // The recommendation page exists only when the stored preference
                            // equals "1"; the default is "1", so it is shown when the setting was
                            // never written.
                            if (TextUtils.equals(SpUtil.get(activity, "setting_recommendation", "1"), "1")) {
                                Fragment article = new ArticleFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("is_attention", "0");
                                // init is set only for the entry at index 0 of the incoming list,
                                // not for page 0. If that entry adds no page, no page receives the
                                // flag.
                                if (i == 0) {
                                    bundle.putInt("init", 1);
                                }
                                article.setArguments(bundle);
                                fragments.add(article);
                                titles.add(StringUtils.nullToEmpty(bean.getTitle()));
                                // Index of the page just added, so the pager opens on the
                                // recommendation page whenever it exists.
                                vpInitPosition = fragments.size() - 1;
                            }
                            break;
                        // Same page class as the recommendation, told apart only by is_attention:
                        // "2" here, and "1" for id "3".
                        case "2":
                            Fragment planetID = new ArticleFragment();
                            Bundle planetIDbundle = new Bundle();
                            planetIDbundle.putString("is_attention", "2");
                            if (i == 0) {
                                planetIDbundle.putInt("init", 1);
                            }
                            planetID.setArguments(planetIDbundle);
                            fragments.add(planetID);
                            titles.add(StringUtils.nullToEmpty(bean.getTitle()));
                            break;
                        case "3":
                            Fragment attention = new ArticleFragment();
                            Bundle attentionBundle = new Bundle();
                            attentionBundle.putString("is_attention", "1");
                            if (i == 0) {
                                attentionBundle.putInt("init", 1);
                            }
                            attention.setArguments(attentionBundle);
                            fragments.add(attention);
                            titles.add(StringUtils.nullToEmpty(bean.getTitle()));
                            break;
                        case "4"://专栏入口
                            // The column entry uses a different fragment class with type 0 and
                            // is_homepage "1", and never gets the init flag.
                            Fragment column = new SpecialColumnFragment();
                            Bundle columnBundle = new Bundle();
                            columnBundle.putInt("type", 0);
                            columnBundle.putString("is_homepage", "1");
                            column.setArguments(columnBundle);
                            fragments.add(column);
                            titles.add(StringUtils.nullToEmpty(bean.getTitle()));
                            break;
                    }
                    break;
                case 2:

                    // Tag channels pass the entry's own id as tag_id, with is_attention "-1".
                    Fragment recommend = new ArticleFragment();
                    Bundle recommendBundle = new Bundle();
                    recommendBundle.putString("is_attention", "-1");
                    recommendBundle.putString("tag_id", bean.getId());
                    if (i == 0) {
                        recommendBundle.putInt("init", 1);
                    }
                    recommend.setArguments(recommendBundle);
                    fragments.add(recommend);
                    titles.add(StringUtils.nullToEmpty(bean.getTitle()));


                    break;
                case 3:

                    // nav_tag 3 pages use is_attention "-2" and carry no id.
                    Fragment contest = new ArticleFragment();
                    Bundle contestBundle = new Bundle();
                    contestBundle.putString("is_attention", "-2");
                    if (i == 0) {
                        contestBundle.putInt("init", 1);
                    }
                    contest.setArguments(contestBundle);
                    fragments.add(contest);
                    titles.add(StringUtils.nullToEmpty(bean.getTitle()));

                    break;
            }
            if (fragments.size() > pagesBefore) {
                pageNavigations.add(bean);
            }
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs keep their own widths and the strip scrolls when they
        // overflow, instead of sharing the width evenly.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titles, which matches the page count because each page
                // adds exactly one title.
                return getTitles(StarArticleFragment.this) == null ? 0 : getTitles(StarArticleFragment.this).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText((CharSequence) getTitles(StarArticleFragment.this).get(index));
                titleView.setTextSize(16);//设置字体大小
                // First title: 16dp left, 20dp right. Last: 4dp right only. Others: 20dp right.
                // "Last" is measured against the number of pages. With 5 pages, index 4 gets 4dp.
                if (index == 0) {
                    titleView.setPadding(ScreenUtils.dp2px(getHostActivity(StarArticleFragment.this), 16), 0, ScreenUtils.dp2px(getHostActivity(StarArticleFragment.this), 20), 0);
                } else if (index == pageNavigations.size() - 1) {
                    titleView.setPadding(0, 0, ScreenUtils.dp2px(getHostActivity(StarArticleFragment.this), 4), 0);
                } else {
                    titleView.setPadding(0, 0, ScreenUtils.dp2px(getHostActivity(StarArticleFragment.this), 20), 0);
                }
                titleView.setNormalColor(getResources().getColor(R.color.edit_hint));
                titleView.setSelectedColor(getResources().getColor(R.color.black));
                // Tapping a title switches the pager, and the helper bound below moves the
                // indicator to match.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(titleView); // 设置内容视图

                // A type "3" entry with num > 0 shows a count bubble, and type "2" shows a red
                // dot. Both are placed relative to the title's right and top edges. Auto-cancel
                // removes the badge once its tab is selected. The badge reads
                // pageNavigations[index], while the title reads titles[index].
                if (TextUtils.equals(pageNavigations.get(index).getType(), "3") && pageNavigations.get(index).getNum() > 0) {
                    // 14dp tall with a 14dp minimum width, so a short count keeps a 14dp box and
                    // longer text widens it.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(getHostActivity(StarArticleFragment.this), 14));
                    TextView textView = new TextView(getContext());
                    textView.setLayoutParams(params);
                    textView.setBackgroundResource(R.drawable.icon_star_article_red_circle);
                    textView.setMinWidth(ScreenUtils.dp2px(getHostActivity(StarArticleFragment.this), 14));
                    textView.setGravity(Gravity.CENTER);
                    // Counts above 99 collapse to a fixed label: num 150 shows "99+", while num 7
                    // shows "7".
                    if (pageNavigations.get(index).getNum() > 99) {
                        textView.setText("99+");
                    } else {
                        textView.setText(pageNavigations.get(index).getNum() + "");
                    }
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    textView.setTextColor(getHostActivity(StarArticleFragment.this).getResources().getColor(R.color.white));
                    badgePagerTitleView.setBadgeView(textView);
                    // The bubble is offset by -4dp from the content's right edge and -2dp from its
                    // top; the red dot below uses -10dp horizontally.
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -ScreenUtils.dp2px(getContext(), 4)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -ScreenUtils.dp2px(getContext(), 2)));
                    badgePagerTitleView.setAutoCancelBadge(true);
                } else if (TextUtils.equals(pageNavigations.get(index).getType(), "2")) {
                    ImageView badge = new ImageView(getContext());
                    badge.setImageResource(R.mipmap.icon_star_red_point);
                    badgePagerTitleView.setBadgeView(badge);
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -ScreenUtils.dp2px(getContext(), 10)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -ScreenUtils.dp2px(getContext(), 2)));
                    badgePagerTitleView.setAutoCancelBadge(true);
                }

                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied, so the selected tab is shown only by the title
                // views themselves, for example black against the hint colour.
                return null;
            }
        });

        magicInicator.setNavigator(commonNavigator);

        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        FragmentListAdapter mAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);

        viewPager.setAdapter(mAdapter);

        // Links pager scroll and selection events to the tab strip, so the highlighted title
        // follows swipes.
        ViewPagerHelper.bind(magicInicator, viewPager);

        // Keeps two pages on each side of the current one alive instead of the default one.
        viewPager.setOffscreenPageLimit(2);

        // Set after the adapter and the helper are in place, so the tab strip follows the jump to
        // the starting page.
        viewPager.setCurrentItem(vpInitPosition);

    }

    @Override
    public void refreshData() {
        // Reloads unconditionally, with the same two false flags used by the visibility and event
        // paths.
        this.presenter.loadData(false, false);
    }

    @Override
    public void setCoordinatorVisibility(int i) {
        // Shows or hides the whole tab and pager area, taking a View visibility constant.
        coordinatorLayout.setVisibility(i);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to MainActivity; attaching it to any other host throws
        // ClassCastException.
        activity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the parent. The Unbinder released in onDestroyView
        // nulls every bound view field, so those fields are null until the next onCreateView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // On becoming visible, reapply the status-bar setup and load only if the presenter reports
        // nothing loaded yet.
        if (!hidden) {
            initStatusBar();
            if (presenter != null)
                if (!presenter.isLoaded())
                    presenter.loadData(false, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Code 1118 carries a SearchKeywoldBean whose word becomes the search-bar text; 1113 and
        // 1127 both trigger the same reload.
        if (event.getCode() == 1118) {
            // 搜索框关键词
            searchKeyword = (SearchKeywoldBean) event.getData();
            edtSearch.setText(StringUtils.nullToEmpty(searchKeyword.getSearchWord()));
        } else if (event.getCode() == 1113) {
            presenter.loadData(false, false);
        } else if (event.getCode() == 1127) {
            presenter.loadData(false, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, because onHiddenChanged applies the setup when the fragment is
        // shown again.
        if (!hidden) {
            initStatusBar();
        }

    }


    @OnClick({R.id.llayoutTitleBarBg, R.id.igvClassify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayoutTitleBarBg://跳转到搜索页面

                Intent search = new Intent(activity, SearchActivity.class);
                // Suggestions travel as a CharSequence array under "recommend_search_word".
                // Without a keyword event, or with a null list, the extra is left out.
                if (searchKeyword != null) {
                    ArrayList<String> keywords = searchKeyword.getSearchWordList();
                    if (keywords != null) {
                        CharSequence[] keywordsArray = new CharSequence[keywords.size()];
                        keywords.toArray(keywordsArray);
                        search.putExtra("recommend_search_word", keywordsArray);
                    }
                }
                startActivity(search);

                // The fade-in transition is used only when a non-empty token is stored; otherwise
                // the default animation runs.
                if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                    activity.overridePendingTransition(R.anim.anim_alpa_in, 0);
                }

                break;
            case R.id.igvClassify:
                if (presenter.getStarData() != null) {
                    // Proceeds only when ClickUtils.isFastClick() returns true; otherwise the tap
                    // is ignored.
                    if (!ClickUtils.isFastClick())
                        return;
                    // Prefers the page-aligned list so dialog positions match pager indexes, and
                    // falls back to the presenter's navigation list before the first
                    // showNavigation.
                    List<StarNavigationBean> navigationBeans = pageNavigations != null ? pageNavigations : presenter.getStarData().getNavigationList();
                    List<HomeCategoryTypeBean> data = new ArrayList();
                    // One category per page, all unselected, before the current page is marked.
                    for (StarNavigationBean navigation : navigationBeans) {
                        HomeCategoryTypeBean categoryTypeBean = new HomeCategoryTypeBean();
                        categoryTypeBean.setId(navigation.getId());
                        categoryTypeBean.setIs_select(false);
                        categoryTypeBean.setTitle(navigation.getTitle());
                        data.add(categoryTypeBean);
                    }

                    // After all entries are added unselected, only the one at the current pager
                    // index is marked selected.
                    data.get(viewPager.getCurrentItem()).setIs_select(true);

                    ClassifyDialog dialog = new ClassifyDialog(activity);
                    dialog.setCategories(data);
                    dialog.setTitleText("文章分类");
                    dialog.setOnCategoryClickListener(new ClassifyDialog.OnCategoryClickListener() {
                        @Override
                        public void onCategoryClick(int po) {
                            dialog.dismiss();
                            // Negative positions are clamped to the first page; for example, po -1
                            // selects page 0.
                            viewPager.setCurrentItem(po <= 0 ? 0 : po);
                        }
                    });
                    dialog.show();

                }
                break;
            default:
                break;
        }
    }

    /**
     * The binding calls this right after onViewClicked on every classify tap; its body is empty.
     */
    @OnClick(R.id.igvClassify)
    public void onClick() {
    }
}
