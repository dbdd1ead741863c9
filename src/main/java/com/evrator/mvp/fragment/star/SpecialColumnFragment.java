/*
 * Shows a pull-to-refresh list of special columns and serves as the SpecialColumnView that
 * SpecialColumnPresenter drives, loading lazily the first time the page becomes visible without
 * data. Besides the list and the refresh layout, it binds a tip banner that showRefreshTip slides
 * down, holds and fades out using one ValueAnimator kept in tipAnimator. hideRefreshTip cancels
 * that animator, and both onDestroyView and onDestroy call it. onViewCreated must run before the
 * first tip, because it sets tipOffset and the banner height. The presenter reads uid, is_homepage
 * and type from the arguments, and item taps come back as openColumnDirectory, openPersonalHome or
 * openArticle.
 */
package com.evrator.mvp.fragment.star;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.StarSpecialColumnItemBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.mvp.activity.star.SpecialArticleDirectoryActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;

import unnamed.BaseFragment;
import unnamed.ILazyView;
import unnamed.ScreenUtils;
import unnamed.SpecialColumnPresenter;
import unnamed.SpecialColumnView;
import unnamed.StarArticlePresenter;
import unnamed.StringUtils;
import unnamed.Inject;

public class SpecialColumnFragment extends BaseFragment implements SpecialColumnView, ILazyView {

    @BindView(R.id.reclview)
    public RecyclerView reclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @BindView(R.id.txtRefreshTip)
    public TextView txtRefreshTip;

    @Inject
    public SpecialColumnPresenter presenter;
    public Unbinder unbinder;
    public Activity activity;
    /**
     * Holds the current tip animation; it is replaced on each showRefreshTip call and stays null
     * until the first one.
     */
    public ValueAnimator tipAnimator;
    /**
     * Distance in pixels that the tip starts above its resting place; it is set in onViewCreated
     * and is 0 before that, so a tip shown earlier would not slide.
     */
    public int tipOffset;

    @Override
    public int getLayoutId() {
        return R.layout.fg_special_column;
    }

    @Override
    public void onViewCreated(View view) {
        // The 35-unit offset exceeds the 25-unit banner height set below, so at the start of the
        // animation the banner sits wholly above its resting place.
        tipOffset = ScreenUtils.dp2px(activity, 35);

        ViewGroup.LayoutParams layoutParams = txtRefreshTip.getLayoutParams();
        layoutParams.height = ScreenUtils.dp2px(activity, 25);
        txtRefreshTip.setLayoutParams(layoutParams);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideRefreshTip();
    }

    @Override
    public void onDestroyView() {
        // The tip view is still bound here; the base class unbinds it in super.onDestroyView().
        hideRefreshTip();
        super.onDestroyView();
        // Clears the bound views, including txtRefreshTip, so nothing may touch the tip after this
        // line.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // The same lazy-load guard as the article list: it skips calls made before injection
            // or attachment and stops once the presenter reports that it has data.
            if (presenter != null && !presenter.isHasData() && !isDetached() && isAdded()) {
                swipeLayout.setRefreshing(true);
                presenter.requestData(true, false, false, 1);
            }
        }
    }

    @Override
    public String getUid() {
        return StringUtils.nullToEmpty(getArguments().getString("uid"));
    }

    @Override
    public String getIsHomepage() {
        // Returns an empty value when "is_homepage" is not among the arguments.
        return StringUtils.nullToEmpty(getArguments().getString("is_homepage"));
    }

    @Override
    public void refreshData() {

    }

    @Override
    public int getType() {
        return getArguments().getInt("type");
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }


    @Override
    public void setSwipeEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }

    @Override
    public void scrollToTop() {
        getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public void showRefreshTip(String text) {
        // The order matters: cancelling a running tip fires its end listener, which sets the view
        // GONE, and this must happen before the line below makes the new tip visible.
        hideRefreshTip();
        txtRefreshTip.setVisibility(View.VISIBLE);
        txtRefreshTip.setText(StringUtils.nullToEmpty(text));
        // Slides the tip in, holds it, then fades it out again
        tipAnimator = ValueAnimator.ofFloat(0f, 1f, 1f, 1f, 1f,1f,0f);
        tipAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // Maps the value to an offset from -tipOffset up to 0; with tipOffset 70, a value
                // of 0 gives -70, 0.5 gives -35 and 1 gives 0, while alpha follows the same value.
                txtRefreshTip.setTranslationY(fraction * tipOffset - tipOffset);
                txtRefreshTip.setAlpha(fraction);
            }
        });
        tipAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                // This also runs when the animation is cancelled, so the tip ends hidden in either
                // case.
                txtRefreshTip.setVisibility(View.GONE);
            }
        });
        tipAnimator.setDuration(3000);
        tipAnimator.start();
    }

    @Override
    public void hideRefreshTip() {
        // Acts only while a tip is running, so a second call, such as onDestroy after
        // onDestroyView, changes nothing.
        if (tipAnimator != null && tipAnimator.isRunning()) {
            txtRefreshTip.setVisibility(View.GONE);
            tipAnimator.cancel();
        }
    }

    @Override
    public void openColumnDirectory(StarSpecialColumnItemBean columnItemBean) {
        Intent intent = new Intent(activity, SpecialArticleDirectoryActivity.class);
        intent.putExtra("id", columnItemBean.getId());
        startActivity(intent);
    }

    @Override
    public void openPersonalHome(StarSpecialColumnItemBean columnItemBean) {
        Intent intent = new Intent(activity, PersonalHomePageActivity.class);
        intent.putExtra("uid", StringUtils.nullToEmpty(columnItemBean.getUid()));
        startActivity(intent);
    }

    @Override
    public void openArticle(StarSpecialColumnItemBean columnItemBean) {
        // Follows the same rule as the article list: an empty detail URL opens the native screen
        // by getArticle_id(), and any other URL opens the web view.
        if (TextUtils.isEmpty(columnItemBean.getApp_details_url())) {
            Intent intent = new Intent(activity, StarInformationDetailActivity.class);
            intent.putExtra("article_id", columnItemBean.getArticle_id());
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            intent.putExtra("url", columnItemBean.getApp_details_url() + "");
            startActivity(intent);
            // Here the view is recorded under getId() + "", not under the article id that the
            // native branch passes.
            StarArticlePresenter.recordView(StringUtils.nullToEmpty(columnItemBean.getId() + ""));
        }

    }
}
