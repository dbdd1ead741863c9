/*
 * Shows a live room's question-and-answer list with pull-to-refresh, acting as the view for
 * `LiveAnswerQuestionPresenter`. ButterKnife binds the views in `onCreateView` and unbinds them in
 * `onDestroyView`. The first load happens in `initView` when the "source" argument is empty, or
 * when the fragment becomes visible before the presenter reports a load. A header, built once and
 * reused, holds three tabs whose clicks reload with filter codes "2", "1" and "3". `selectTab`
 * highlights the tab for the same codes. Inside a `LiveActivity`, a title bar with a close button
 * is shown, and the close button pops the back stack.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.domain.LiveBean;
import com.evrator.mvp.activity.live.LiveActivity;

import unnamed.BaseFragment;
import unnamed.Inject;
import unnamed.LiveAnswerQuestionView;
import unnamed.LiveAnswerQuestionPresenter;

public class LiveAnswerQuestionFragment extends BaseFragment implements LiveAnswerQuestionView {

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.igvGoTop)
    public ImageView igvGoTop;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @Inject
    public LiveAnswerQuestionPresenter presenter;
    @BindView(R.id.rlayoutTitle)
    public RelativeLayout rlayoutTitle;
    @BindView(R.id.igvClose)
    public ImageView igvClose;

    public Unbinder unbinder;

    /**
     * Host activity, set in `onAttach`. It is used to inflate the header and to check whether the
     * host is a `LiveActivity`.
     */
    public BaseActivity activity;


    /**
     * 可以通过重写此方法获取每个Fragment 中的Activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws `ClassCastException` if the host is not a `BaseActivity`.
        activity = (BaseActivity) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_live_answer_question;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds only after `super` has inflated the layout. The returned unbinder is kept so
        // `onDestroyView` can clear the bindings.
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
        // After this, the bound view fields are null until the next `onCreateView`, so callbacks
        // in between must not touch them.
        unbinder.unbind();
    }

    /**
     * Header built lazily by `getHeadView`. It is inflated and wired only once, then reused on
     * every later call.
     */
    public View headView;

    /**
     * 直播间的直播基础。
     */
    @Override
    public LiveBean getLiveBean() {
        // Needs an arguments bundle. `getArguments()` returns null when none was set, and this
        // line would then throw.
        return (LiveBean) getArguments().getSerializable("liveBean");
    }


    @Override
    public void initView(View view) {
        // The title bar is only made visible inside a `LiveActivity`. Other hosts keep the
        // visibility set in the layout.
        if (activity instanceof LiveActivity) {
            rlayoutTitle.setVisibility(View.VISIBLE);
        }
        // "0" means the "source" argument was empty. Only then does the fragment load immediately,
        // and otherwise it waits for `setUserVisibleHint`.
        if (TextUtils.equals(getSource(), "0")) {
            loadData();
        }
    }

    @Override
    public void initData() {}


    public void loadData() {
        // Shows the spinner before the request. `showRefreshing(false)` is what hides it
        // afterwards.
        getSwipeLayout().setRefreshing(true);
        // Requests with filter code "2", the same code the All tab uses.
        presenter.loadQuestions(true, false, false, "2", 1);

    }


    /**
     * This can be called before injection, hence the null check on `presenter`. `isLoaded()`
     * prevents a second initial load. Unlike `loadData`, this path does not turn on the spinner.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (presenter != null && !presenter.isLoaded()) {
                presenter.loadQuestions(true, false, false, "2", 1);
            }
        }

    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public LinearLayout getTabLayout() {
        // `selectTab` relies on this container holding the All, My and Only-answer TextViews as
        // children 0, 1 and 2, in that order.
        return getHeadView().findViewById(R.id.llayoutParent);
    }


    @Override
    public View getHeadView() {
        if (headView == null) {
            // Requires `onAttach` to have run so `activity` is set. The RecyclerView is passed
            // only for layout parameters, and `attachToRoot` is false, so nothing is attached
            // here.
            headView = LayoutInflater.from(activity).inflate(R.layout.headview_question_and_answer, getRecyclerView(), false);
            headView.findViewById(R.id.txtAll).setOnClickListener(tabClickListener);
            headView.findViewById(R.id.txtMyQues).setOnClickListener(tabClickListener);
            headView.findViewById(R.id.txtOnlyAnswer).setOnClickListener(tabClickListener);
        }
        return headView;
    }

    @Override
    public void showRefreshing(boolean isShow) {
        getSwipeLayout().setRefreshing(isShow);
    }

    @Override
    public void setRefreshEnabled(boolean isEnable) {
        getSwipeLayout().setEnabled(isEnable);
    }

    @Override
    public void hideTips() {
        getHeadView().findViewById(R.id.txtTip1).setVisibility(View.GONE);
        getHeadView().findViewById(R.id.txtTip2).setVisibility(View.GONE);
    }

    @Override
    public void showTips() {
        getHeadView().findViewById(R.id.txtTip1).setVisibility(View.VISIBLE);
        getHeadView().findViewById(R.id.txtTip2).setVisibility(View.VISIBLE);
    }

    @Override
    public void selectTab(String tagName) {
        LinearLayout llayout = getTabLayout();

        TextView txtAll = (TextView) llayout.getChildAt(0);
        TextView txtMy = (TextView) getTabLayout().getChildAt(1);
        TextView txtOnlyAnzwer = (TextView) getTabLayout().getChildAt(2);
        // Only codes "1", "2" and "3" change the colours, and any other value leaves the tabs as
        // they are. A null `tagName` throws `NullPointerException` in the switch.
        switch (tagName) {
            case "1":
                txtAll.setTextColor(getResources().getColor(R.color.edit_hint));
                txtAll.setBackgroundResource(R.drawable.bg_live_ques_grey);
                txtMy.setTextColor(getResources().getColor(R.color.color_purple));
                txtMy.setBackgroundResource(R.drawable.bg_live_ques_purple);
                txtOnlyAnzwer.setTextColor(getResources().getColor(R.color.edit_hint));
                txtOnlyAnzwer.setBackgroundResource(R.drawable.bg_live_ques_grey);
                break;
            case "2":
                txtAll.setTextColor(getResources().getColor(R.color.color_purple));
                txtAll.setBackgroundResource(R.drawable.bg_live_ques_purple);
                txtMy.setTextColor(getResources().getColor(R.color.edit_hint));
                txtMy.setBackgroundResource(R.drawable.bg_live_ques_grey);
                txtOnlyAnzwer.setTextColor(getResources().getColor(R.color.edit_hint));
                txtOnlyAnzwer.setBackgroundResource(R.drawable.bg_live_ques_grey);
                break;
            case "3":
                txtAll.setTextColor(getResources().getColor(R.color.edit_hint));
                txtAll.setBackgroundResource(R.drawable.bg_live_ques_grey);
                txtMy.setTextColor(getResources().getColor(R.color.edit_hint));
                txtMy.setBackgroundResource(R.drawable.bg_live_ques_grey);
                txtOnlyAnzwer.setTextColor(getResources().getColor(R.color.color_purple));
                txtOnlyAnzwer.setBackgroundResource(R.drawable.bg_live_ques_purple);
                break;
        }
    }

    @Override
    public String getSource() {
        // Collapses the argument to two values. A missing or empty "source" gives "0", and any
        // non-empty value gives "1", so "x" becomes "1".
        return TextUtils.isEmpty(getArguments().getString("source")) ? "0" : "1";
    }

    /**
     * Each tab reloads page 1 with its own filter code. The second flag is true here, while the
     * initial loads pass false.
     */
    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txtAll:
                    presenter.loadQuestions(true, true, false, "2", 1);
                    break;
                case R.id.txtMyQues:
                    presenter.loadQuestions(true, true, false, "1", 1);
                    break;
                case R.id.txtOnlyAnswer:
                    presenter.loadQuestions(true, true, false, "3", 1);
                    break;
            }
        }
    };

    @OnClick({R.id.igvGoTop, R.id.igvClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igvGoTop:
                // Scrolls to adapter position 0, the very top of the list.
                getRecyclerView().smoothScrollToPosition(0);
                break;
            case R.id.igvClose:
                // The close button only acts inside a `LiveActivity`, where it pops the top entry
                // of that activity's fragment back stack.
                if (activity instanceof LiveActivity) {
                    ((LiveActivity) activity).getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }
}
