/*
 * Shows a pull-to-refresh article list for one tag, with a header list above it and a sliding tip
 * banner, for an ArticleListPresenter. The tag, attention flag and init flag all come from the
 * fragment arguments. The first page loads in loadData when init is 1; otherwise the page becomes
 * visible before it loads, and visibility triggers a load only while presenter.isLoaded() is
 * false. Item taps open either a native detail screen or a web page, and keyword results go out on
 * EventBus as event 1118. Event 1119 reloads the attention data and the list, but only on a page
 * whose is_attention is "1".
 */
package com.evrator.mvp.fragment.star;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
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
import com.evrator.domain.SearchKeywoldBean;
import com.evrator.domain.StarArticalItemBean;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.ArticleListPresenter;
import unnamed.ArticleListView;
import unnamed.BaseFragment;
import unnamed.EventMessage;
import unnamed.ILazyView;
import unnamed.Inject2;
import unnamed.ScreenUtils;
import unnamed.StarArticlePresenter;
import unnamed.StringUtils;

public class ArticleFragment extends BaseFragment implements ArticleListView, ILazyView {

    public Unbinder unbinder;
    /**
     * Inflated on first use by getHeaderView and cleared in getLayoutId.
     */
    public View headerView;
    @Inject2
    public ArticleListPresenter presenter;
    /**
     * Set in onAttach; the cast there means the host must be MainActivity.
     */
    public MainActivity mainActivity;
    @BindView(R.id.reclview)
    public RecyclerView reclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @BindView(R.id.txtRefreshTip)
    public TextView txtRefreshTip;

    @Override
    public TextView getRefreshTipView() {
        return txtRefreshTip;
    }

    /**
     * Inflates against the RecyclerView as parent without attaching it, so the header gets that
     * parent's layout params; later calls return the same view.
     */
    @Override
    public View getHeaderView() {
        if (headerView == null) {
            headerView = LayoutInflater.from(mainActivity).inflate(R.layout.header_attention, getRecyclerView(), false);
        }
        return headerView;
    }

    /**
     * The most recent tip animation, kept so cancelRefreshTip can stop it.
     */
    public ValueAnimator refreshTipAnimator;

    /**
     * Clearing headerView here means the next getHeaderView inflates a new header rather than
     * reusing one from an earlier view.
     */
    @Override
    public int getLayoutId() {
        headerView = null;
        return R.layout.fg_recommend_article;
    }

    /**
     * tipOffset is 35 dp in pixels and the tip is set to 25 dp tall, so at its starting offset the
     * tip sits 10 dp higher than its own height above its resting place.
     */
    @Override
    public void initView(View view) {
        tipOffset = ScreenUtils.dp2px(mainActivity, 35);
        ViewGroup.LayoutParams params = txtRefreshTip.getLayoutParams();
        params.height = ScreenUtils.dp2px(mainActivity, 25);
        txtRefreshTip.setLayoutParams(params);
    }

    /**
     * This can arrive before injection or attachment, which is why it checks presenter, isAdded
     * and isDetached. A load starts only while isLoaded() is false, with the spinner turned on
     * first.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && presenter != null) {
            if (!presenter.isLoaded() && !isDetached() && isAdded()) {
                swipeLayout.setRefreshing(true);
                presenter.loadArticleList(true, false, false, 1);
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * cancelRefreshTip must come before unbind: cancelling ends the animator, and its listeners
     * use txtRefreshTip, which unbind sets to null.
     */
    @Override
    public void onDestroyView() {
        cancelRefreshTip();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getTagId() {
        return getArguments().getString("tag_id");
    }

    @Override
    public String getIsAttention() {
        return getArguments().getString("is_attention");
    }

    /**
     * getInt returns 0 when "init" is absent, so such a page does not load in loadData.
     */
    @Override
    public int getInitFlag() {
        return getArguments().getInt("init");
    }

    /**
     * Only pages created with init 1 load right away; the rest wait for setUserVisibleHint.
     */
    @Override
    public void loadData() {
        if (getInitFlag() == 1) {
            getSwipeLayout().setRefreshing(true);
            presenter.loadArticleList(true, false, false, 1);
        }
    }

    /**
     * An empty or null app_details_url opens the native detail screen by article id. Otherwise the
     * web page opens and the view is recorded through StarArticlePresenter with a non-null id.
     */
    @Override
    public void toArticleDetail(StarArticalItemBean starArticalBean) {
        if (TextUtils.isEmpty(starArticalBean.getApp_details_url())) {
            Intent intent = new Intent(mainActivity, StarInformationDetailActivity.class);
            intent.putExtra("article_id", starArticalBean.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, WebViewCommenActivity.class);
            intent.putExtra("url", "" + starArticalBean.getApp_details_url());
            startActivity(intent);
            StarArticlePresenter.recordView(StringUtils.nullToEmpty(starArticalBean.getId()));
        }

    }

    @Override
    public void postSearchKeyword(String keywork, ArrayList<String> list) {
        SearchKeywoldBean keywoldBean = new SearchKeywoldBean();
        keywoldBean.setSearchWord(keywork);
        keywoldBean.setSearchWordList(list);
        // Event 1118 passes the keyword and its list to any EventBus subscriber.
        EventMessage<SearchKeywoldBean> messagePair = new EventMessage<>(1118, keywoldBean);
        EventBus.getDefault().post(messagePair);
    }

    @Override
    public void toPersonalHomePage(StarArticalItemBean starArticalBean) {
        Intent intent = new Intent(mainActivity, PersonalHomePageActivity.class);
        intent.putExtra("uid", StringUtils.nullToEmpty(starArticalBean.getUid()));
        startActivity(intent);
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        getSwipeLayout().setRefreshing(isRefresh);
    }

    @Override
    public void scrollToTop() {
        getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public void setRefreshEnabled(boolean isEable) {
        getSwipeLayout().setEnabled(isEable);
    }

    /**
     * is_attention is compared to "1" before the code, so pages without that flag ignore event
     * 1119.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (TextUtils.equals("1", getIsAttention()) && event.getCode() == 1119) {
            presenter.loadAttentionData(false, false);
            presenter.loadArticleList(true, false, false, 1);
        }
    }

    @Override
    public boolean needEBusReceiveEvent() {
        return true;
    }

    /**
     * Slide distance of the tip in pixels, set in initView; it is also how far above its place the
     * tip starts and ends.
     */
    public int tipOffset;

    @Override
    public RecyclerView getHeaderRecyclerView() {
        return getHeaderView().findViewById(R.id.rclview);
    }

    /**
     * Any running tip is cancelled first so that two animators never drive the same view.
     */
    @Override
    public void showRefreshTipView(String style) {
        System.out.println("showRefreshTipView == ");
        cancelRefreshTip();
        txtRefreshTip.setVisibility(View.VISIBLE);
        txtRefreshTip.setText(StringUtils.nullToEmpty(style));
        // slide the tip in, hold it, then slide it out while fading
        refreshTipAnimator = ValueAnimator.ofFloat(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f);
        refreshTipAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // If tipOffset is 105 px, value 0 puts the tip at -105 px and fully transparent,
                // 0.5 puts it at -52.5 px and half visible, and 1 puts it at its laid-out place
                // and opaque.
                txtRefreshTip.setTranslationY(value * tipOffset - tipOffset);
                txtRefreshTip.setAlpha(value);
            }
        });
        refreshTipAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // This also runs when the animator is cancelled, so a cancelled tip ends up hidden
                // as well.
                txtRefreshTip.setVisibility(View.GONE);
            }
        });
        refreshTipAnimator.setDuration(3000);
        refreshTipAnimator.start();
    }

    /**
     * Does nothing unless a tip is animating and the view is still bound.
     */
    @Override
    public void cancelRefreshTip() {
        if (refreshTipAnimator != null && refreshTipAnimator.isRunning()) {
            if (txtRefreshTip != null) {
                txtRefreshTip.setVisibility(View.GONE);
                refreshTipAnimator.cancel();
            }
        }
    }

    /**
     * Makes the header visible, inflating it first if getHeaderView has not yet created it.
     */
    @Override
    public void showHeader(int count) {
        getHeaderView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
