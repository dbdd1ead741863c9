/*
 * Lists the chapters of one course inside UserDirectoryActivity, with a purchase button under the
 * list. A chapter tap opens video, audio or the payment screen, chosen by the purchase state in
 * the fragment arguments and the chapter's try_see flag. The course id and serial number are read
 * from the host activity's intent. The injected UserChapterPresenter loads the list. Event 1065
 * changes the stored purchase state to "1" and reloads.
 */
package com.evrator.mvp.fragment.university;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.dialog.CurrDialog;
import com.evrator.domain.UserChapetVideoBean;
import com.evrator.domain.UserChapterListBean;
import com.evrator.mvp.activity.college.SelectPayMethodActivity;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;

import java.util.List;

import unnamed.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.UserChapterPresenter;
import unnamed.UserChapterView;
import unnamed.EventMessage;
import unnamed.Inject;
import unnamed.StringUtils;

public class UserChapterFragment extends BaseFragment implements UserChapterView {

    @BindView(R.id.llayoutBottomButton)
    public LinearLayout llayoutBottomButton;
    @BindView(R.id.btnPurchase)
    public TextView btnPurchase;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    public Unbinder binding;

    /**
     * Set in onAttach; the host must be a UserDirectoryActivity, or the cast throws
     * ClassCastException.
     */
    public UserDirectoryActivity activity;

    @Inject
    public UserChapterPresenter presenter;
    /**
     * Cached by createEmptyView and cleared each time the layout id is asked for.
     */
    public View emptyView;
    public CurrDialog dialog;
    /**
     * Holds the video list of the chapter that was tapped last.
     */
    public List<UserChapetVideoBean> chapterList;

    @Override
    public int getLayoutId() {
        // Clearing the cache here makes createEmptyView inflate a fresh view against the current
        // RecyclerView instead of reusing one from an earlier view.
        emptyView = null;
        return R.layout.fg_user_chapter;
    }

    @Override
    public void initView(View contentView) {
        // The purchase button opens the same payment screen as a locked chapter.
        btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPayMethod();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        binding = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public View createEmptyView() {
        if (emptyView == null) {
            // attachToRoot is false, so the caller attaches the view; later calls return the same
            // instance until the cache is cleared.
            emptyView = LayoutInflater.from(activity).inflate(R.layout.item_serialize, getRecyclerView(), false);
        }
        return emptyView;
    }

    @Override
    public void onChapterClick(BaseQuickAdapter adapter, int position) {
        // item and chapterItem below are the same list element.
        UserChapterListBean item = (UserChapterListBean) adapter.getData().get(position);
        //childs章节详情列表
        chapterList = item.getVideo();

        UserChapterListBean chapterItem = (UserChapterListBean) adapter.getData().get(position);
        // getType() must not be null. Type "1" is video, "2" is audio, and any other type does
        // nothing.
        switch (chapterItem.getType().toString()) {
            case "1":
                //视频
                if (TextUtils.equals(getPurchaseState(), "0")) {
                    //没有购买
                    if (TextUtils.equals(item.getTry_see(), "1")) {
                        openPayMethod();
                    } else {
                        //可以试听
                        Intent intent = new Intent(activity, DetailsVideoActivity.class);
                        intent.putExtra("chapter_id", item.getId());
                        startActivity(intent);
                    }
                } else if (TextUtils.equals(getPurchaseState(), "1")) {
                    //购买了，直接进入视频播放
                    Intent intent = new Intent(activity, DetailsVideoActivity.class);
                    intent.putExtra("chapter_id", item.getId());
                    startActivity(intent);
                }
                break;
            case "2":
                //音频
                if (TextUtils.equals(getPurchaseState(), "0")) {
                    //没有购买
                    if (TextUtils.equals(item.getTry_see(), "1")) {
                        openPayMethod();
                    } else {
                        Intent intent = new Intent(activity, AudioPlayActivity.class);
                        intent.putExtra("chapter_id", item.getId());
                        intent.putExtra("autoplay", false);
                        startActivity(intent);
                    }
                } else if (TextUtils.equals(getPurchaseState(), "1")) {
                    //购买了，直接进入
                    Intent intent = new Intent(activity, AudioPlayActivity.class);
                    intent.putExtra("chapter_id", item.getId());
                    intent.putExtra("autoplay", false);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /*
     * 处理支付页面
     * */
    @Override
    public void openPayMethod() {
        Intent intent = new Intent(activity, SelectPayMethodActivity.class);
        // The course id is passed on from the host activity's intent, with order type "1".
        intent.putExtra("course_id", activity.getIntent().getStringExtra("course_id"));
        intent.putExtra("order_type", "1");
        startActivity(intent);
    }

    @Override
    public String getCourseId() {
        return activity.getIntent().getStringExtra("course_id");
    }

    @Override
    public String getSerialNumber() {
        return activity.getIntent().getStringExtra("serial_number");
    }

    @Override
    public String getPurchaseState() {
        // Reads the current value from the arguments, which onReceiveEvent can overwrite.
        return getArguments().getString("is_purchase");
    }

    @Override
    public void refreshData() {
        presenter.refresh();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (UserDirectoryActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding.unbind();
    }

    @Override
    public void onReceiveEvent(EventMessage e) {
        super.onReceiveEvent(e);
        switch (e.getCode()) {
            case 1065:
                //购买成功后需要更新页面
                getArguments().putString("is_purchase", "1");
                presenter.setPurchaseState(getPurchaseState());
                presenter.refresh();
                break;
        }
    }

    public final void showCurrDialog() {
        if (dialog == null) {
            dialog = new CurrDialog(getContext());
        }
        //订单号
        dialog.setCurrId(StringUtils.nullToEmpty(getSerialNumber()));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

}
