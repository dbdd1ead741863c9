/*
 * Builds a tabbed live-room page from a LiveBean JSON string stored in the fragment arguments
 * under "liveBean". setupTabs decodes that JSON, turns each recognised tab type into a child
 * fragment with its own arguments, and fills three parallel lists: tabTitles, fragments and
 * shownTabs. A MagicIndicator navigator reads the titles and shownTabs to draw the tab strip with
 * recommendation badges. A ViewPager shows the fragments, and the two are bound so they move
 * together. refreshChatFragments and dispatchChatData forward calls to every ChatFragment in the
 * list, so they rely on setupTabs having already filled it.
 */
package com.evrator.mvp.fragment.Live;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.LiveBean;
import com.evrator.domain.LiveTab;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import unnamed.BaseFragment;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.FragmentListAdapter;
import unnamed.GsonHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import unnamed.ScreenUtils;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class LiveTabFragment extends BaseFragment{

    @BindView(R.id.magicInicator)
    public MagicIndicator magicInicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Index i of tabTitles and fragments describes the same tab, because both are filled together
     * and only in setupTabs.
     */
    public List<String> tabTitles;
    public List<Fragment> fragments;
    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    public Unbinder unbinder;

    /**
     * 关闭悬浮广告
     */
    public void refreshChatFragments() {
        // Every ChatFragment is handled, not just the first, since the tab list may hold several
        // chat tabs.
        for(int i = 0;i < fragments.size();i ++) {
            if(fragments.get(i) instanceof ChatFragment) {
                ((ChatFragment)fragments.get(i)).hideRightFloatAd();
            }
        }
    }

    /**
     * Returns the raw JSON; setupTabs decodes it into a LiveBean.
     */
    public String getLiveBeanJson(){
        return getArguments().getString("liveBean");
    }

    /**
     * 分发消息到不同界面
     */
    public void dispatchChatData(String type, String content) {
        // Forwards type and content unchanged to each ChatFragment; the other tab fragments do not
        // receive them.
        for(int i = 0;i < fragments.size();i ++) {
            if(fragments.get(i) instanceof ChatFragment) {
                ((ChatFragment)fragments.get(i)).sendQuestion(type, content);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_live_tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the root view fills magicInicator and viewPager, which setupTabs uses to attach
        // the navigator and adapter.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view fields, so the fragment keeps no views of a
        // destroyed hierarchy.
        unbinder.unbind();
    }

    @Override
    public void setupTabs(View view) {
        // The decoded bean supplies both the tab list and the data each child fragment receives.
        LiveBean liveBean = new GsonHelper().fromJson(getLiveBeanJson(), LiveBean.class);

        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        List<LiveTab> tabs = liveBean.getTabs();
        final List<LiveTab> shownTabs = new ArrayList<>();
        // Tab types other than "1", "2", "4" and "5" match no case and produce no title, fragment
        // or shown tab.
        for(final LiveTab tab : tabs) {
            switch (tab.getType()) {
                // 聊天
                case "1":
                    tabTitles.add(tab.getName());
                    Fragment chatFragment = new ChatFragment();
                    Bundle chatBundle = new Bundle();
                    // The chat tab gets the whole bean re-encoded as JSON, not just its id.
                    chatBundle.putString("liveBean", new GsonHelper().toJson(liveBean));
                    chatFragment.setArguments(chatBundle);
                    fragments.add(chatFragment);
                    break;
                ///视频简介
                case "2":
                    // The intro tab receives a new bean carrying only the id and content_url of
                    // the decoded one, passed as a Serializable.
                    LiveBean bean=new  LiveBean();
                    bean.setAd_image(null);
                    bean.setContent_url(null);
                    bean.setId(liveBean.getId());
                    bean.setContent_url(liveBean.getContent_url());
                    tabTitles.add(tab.getName());
                    Fragment introFragment = new LiveDescFragment();
                    Bundle introBundle = new Bundle();
                    introBundle.putSerializable("liveBean", bean);
                    introFragment.setArguments(introBundle);
                    fragments.add(introFragment);
                    break;
                // 资料
                case "4":
                    tabTitles.add(tab.getName());
                    Fragment dataFragment = new LiveDataFragment();
                    Bundle dataBundle = new Bundle();
                    // The data tab only needs the live id, stored as a string.
                    dataBundle.putString("live_id", liveBean.getId());
                    dataFragment.setArguments(dataBundle);
                    fragments.add(dataFragment);
                    break;
                // 商品
                case "5":
                    tabTitles.add(tab.getName());
                    Fragment productFragment = new LiveProductFragment();
                    Bundle productBundle = new Bundle();
                    // The product tab also gets the live id, but stored with putSerializable.
                    productBundle.putSerializable("live_id", liveBean.getId());
                    productFragment.setArguments(productBundle);
                    fragments.add(productFragment);
                    break;
            }
            // shownTabs grows only when the switch just added a title, which keeps it the same
            // length and order as tabTitles. For example, types "1", "3" and "4" leave tabTitles
            // at sizes 1, 1 and 2. The "3" tab is therefore skipped, and position 1 maps to the
            // "4" tab.
            if(tabTitles.size() > shownTabs.size()) {
                shownTabs.add(tab);
            }
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard reports zero tabs if the titles list was never set.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a 3dp-high underline at the fixed 14dp width set below,
                // rather than matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtils.dp2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.color_purple));
                indicator.setLineWidth(ScreenUtils.dp2px(getContext(), 14));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                BadgePagerTitleView titleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(position));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_purple));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });

                titleView.setInnerPagerTitleView(simplePagerTitleView);
                // Position indexes the list of shown tabs, so badges match their titles even when
                // some tab types are skipped in the switch above.
                if(TextUtils.equals(shownTabs.get(position).getIs_recom(), "1")) {
                    // Reached only when is_recom is exactly "1"; TextUtils.equals treats a null
                    // value as a mismatch, so such tabs get no badge.
                    ImageView imageView = new ImageView(getContext());
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    imageView.setImageResource(R.mipmap.icon_live_recommend);
                    titleView.setBadgeView(imageView);
                    // The badge is anchored to the right and top edges of the title content, each
                    // offset by -6dp.
                    titleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -ScreenUtils.dp2px(getContext(), 6)));
                    titleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -ScreenUtils.dp2px(getContext(), 6)));
                    // Passing false keeps the badge visible after the tab is selected.
                    titleView.setAutoCancelBadge(false);
                }
                return titleView;
            }
        });
        magicInicator.setNavigator(commonNavigator);
        // The adapter receives the same fragments list built above, so its pages match tabTitles
        // by index.
        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Binding forwards pager scroll and selection events to the indicator, so the highlight
        // tracks swipes.
        ViewPagerHelper.bind(magicInicator, viewPager);
        // Keeping up to five pages alive on each side of the current one means that, with six tabs
        // or fewer, no tab fragment is destroyed while swiping.
        viewPager.setOffscreenPageLimit(5);
    }

    @Override
    public void onEmptyData() {

    }
}
