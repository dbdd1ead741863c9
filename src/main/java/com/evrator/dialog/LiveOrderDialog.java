/*
 * Shows a centered dialog from one layout. The layout holds a result line, a content text, a sure
 * button, a cancel icon, status images, a notice block and one RecyclerView. That list is filled
 * either with customer-service contacts or with a two-column grid of winning phone entries. The
 * constructor reads the default display and runs initView, which binds every view field, so all
 * setters can be called right after construction. Content and button setters return the dialog for
 * chaining before show(), while the visibility and list setters return nothing.
 */
package com.evrator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.ClipboardManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.domain.CustomerServiceBean;
import com.evrator.domain.LiveWinPhones;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.adapter.AddConnectAdapter;
import unnamed.HeightLimitListener;
import androidx.annotation.NonNull;
import unnamed.ScreenUtils;
import unnamed.ToastUtils;
import unnamed.WinPhonesAdapter;

public class LiveOrderDialog extends Dialog {
    /**
     * Kept for inflating, dp conversion and system-service lookups in the setters.
     */
    public Context context;
    /**
     * Default display read at construction; its width sets the dialog width and its height sets
     * the bound passed to HeightLimitListener.
     */
    public Display display;

    @BindView(R.id.igvCancel)
    public ImageView igvCancel;

    @BindView(R.id.txtResult)
    public TextView txtResult;

    @BindView(R.id.txtContent)
    public TextView txtContent;

    @BindView(R.id.igvNotWin)
    public ImageView igvNotWin;

    @BindView(R.id.txtSure)
    public TextView txtSure;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.igvOrderSuccess)
    public ImageView igvOrderSuccess;

    @BindView(R.id.llayoutBottom)
    public LinearLayout llayoutBottom;

    @BindView(R.id.llayoutSure)
    public LinearLayout llayoutSure;

    @BindView(R.id.llayoutNotice)
    public LinearLayout llayoutNotice;

    @BindView(R.id.txtYuYueContent)
    public TextView txtYuYueContent;

    /**
     * Uses the AlertDialogStyle theme; because initView runs here, the bound view fields are
     * non-null once the constructor returns.
     */
    public LiveOrderDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        display = ((WindowManager) context.getSystemService(Context
                .WINDOW_SERVICE)).getDefaultDisplay();
        initView();
    }

    public void setRecyclerVisibility(int visibility) {
        recyclerView.setVisibility(visibility);
    }


    public final void initView() {
        // Inflated with no parent, so the width comes from the window attributes set below rather
        // than from the root's XML layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_liveorder_dialog, null);
        // Fields are bound against the inflated tree rather than the window, so binding works
        // before setContentView.
        ButterKnife.bind(this, v);
        setContentView(v);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 80 percent of the display width, truncated, e.g. 1080 px wide gives 864 px.
        params.width = (int) (display.getWidth() * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        ViewTreeObserver vto = llayoutBottom.getViewTreeObserver();
        // The bound is the display height scaled by 548/667 in integer math, multiplied first,
        // e.g. 1334 px high gives 1334*548/667 = 1096 px.
        vto.addOnGlobalLayoutListener(new HeightLimitListener(llayoutBottom, display.getHeight() * 548 / 667));
    }

    public void setCustomerServices(List<CustomerServiceBean> customerServices) {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Fixed list height of 139 dp regardless of how many contacts are passed.
        layoutParams.height = ScreenUtils.dp2px(context, 139 );
        recyclerView.setLayoutParams(layoutParams);
        BaseQuickAdapter<CustomerServiceBean, BaseViewHolder> customerServiceAdapter = new AddConnectAdapter(customerServices);
        customerServiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the copy child view reacts; clicks on other child views are ignored.
                if (view.getId() == R.id.txtCopy){
                    //复制微信号到剪切板
                    ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Reads the item at the clicked position from the adapter's current data and
                    // puts its getWx value on the clipboard through the legacy text
                    // ClipboardManager.
                    clip.setText(((CustomerServiceBean)(adapter.getData().get(position))).getWx());
                    ToastUtils.show("微信号已复制到剪切板");
                }
            }
        });
        recyclerView.setAdapter(customerServiceAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * All margins are replaced: left, right and bottom become 0 and only the top is set, from dp
     * converted to px.
     */
    public void setSureTopMargin(int dp){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llayoutSure.getLayoutParams();
        layoutParams.setMargins(0, ScreenUtils.dp2px(context, dp), 0, 0);
        llayoutSure.setLayoutParams(layoutParams);
    }

    public LiveOrderDialog cancelable(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    public LiveOrderDialog setCancelClickListener(View.OnClickListener listener) {
        igvCancel.setOnClickListener(listener);
        return this;
    }

    public LiveOrderDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;

    }

    /**
     * Null or empty text clears the content instead of leaving the previous text in place.
     */
    public LiveOrderDialog setContentText(String text) {
        if (!TextUtils.isEmpty(text)) {
            txtContent.setText(text);
        } else {
            txtContent.setText("");
        }
        return this;
    }

    public LiveOrderDialog setContentTextColor(int color) {
        txtContent.setTextColor(color);
        return this;
    }


    /**
     * Same empty rule as setContentText, but non-empty input keeps its spans.
     */
    public LiveOrderDialog setContentSpanned(SpannableString text) {
        if (!TextUtils.isEmpty(text)) {
            txtContent.setText(text);
        } else {
            txtContent.setText("");
        }
        return this;
    }

    public LiveOrderDialog setContentTextSize(float size) {
        txtContent.setTextSize(size);
        return this;
    }

    /**
     * Uses the default typeface in bold or normal style, which replaces any other font family set
     * on the view.
     */
    public LiveOrderDialog setContentBold(boolean bold) {
        if (bold) {
            txtContent.setTypeface(Typeface.defaultFromStyle(Typeface
                    .BOLD));
        } else {
            txtContent.setTypeface(Typeface.defaultFromStyle(Typeface
                    .NORMAL));
        }
        return this;
    }

    /**
     * Same formula as initView but with a caller-given ratio, e.g. 0.9 on 1080 px gives 972 px;
     * height stays wrap_content.
     */
    public void setWidthRatio(float ratio){
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (display.getWidth() * ratio);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Same effect as setContentTextColor.
     */
    public LiveOrderDialog setContentColor(int color) {
        txtContent.setTextColor(color);
        return this;
    }

    public void setNotWinVisibility(int visibility){
        igvNotWin.setVisibility(visibility);
    }

    /**
     * Visibility applies to the whole notice block, while the text goes into its inner text view;
     * the text is set even when the block is hidden.
     */
    public void setNoticeText(int visibility, String text){
        llayoutNotice.setVisibility(visibility);
        txtYuYueContent.setText(text);
    }

    public void setOrderSuccessVisibility(int visibility){
        igvOrderSuccess.setVisibility(visibility);
    }

    /**
     * Unlike setWidthRatio, the width here is 80 percent of the passed screenWidth, not of the
     * stored display.
     */
    public void setWinPhones(List<LiveWinPhones> mWinPhones, int screenWidth){
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (screenWidth * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Fixed height of 158 dp for the grid.
        layoutParams.height = ScreenUtils.dp2px(context, 158);
        recyclerView.setLayoutParams(layoutParams);

        BaseQuickAdapter<LiveWinPhones, BaseViewHolder> adapter = new WinPhonesAdapter(mWinPhones);
        // Load-more paging is off, so only the passed entries are shown.
        adapter.setEnableLoadMore(false);
        // GridLayoutManager extends LinearLayoutManager, so it can be held by that type; it lays
        // out two columns, filling rows downward.
        LinearLayoutManager mLinearLayoutManager = new GridLayoutManager(context, 2);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public LiveOrderDialog setSureClickListener(View.OnClickListener listener) {
        txtSure.setOnClickListener(listener);
        return this;
    }

    public LiveOrderDialog setSureTextColor(int color) {
        txtSure.setTextColor(color);
        return this;
    }

    /**
     * Null or empty text clears the button label.
     */
    public LiveOrderDialog setSureText(String text) {
        if (!TextUtils.isEmpty(text)) {
            txtSure.setText(text);
        } else {
            txtSure.setText("");
        }
        return this;
    }
    public LiveOrderDialog setSureVisibility(int visibility) {
        txtSure.setVisibility(visibility);
        return this;
    }

    /**
     * Only non-empty text is applied, and it also makes the result line visible; null or empty
     * leaves both the old text and the visibility unchanged.
     */
    public LiveOrderDialog setResultText(String text) {
        if (!TextUtils.isEmpty(text)) {
            txtResult.setText(text);
            txtResult.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public LiveOrderDialog setResultTextColor(int color) {
        txtResult.setTextColor(color);
        return this;
    }

}
