/*
 * Runs a bottom sheet in which the user enters an email and asks for material, then can switch to
 * a completion panel. initView inflates and binds the layout, sets its height as a share of the
 * screen height, clears the sheet container's background, and sets up a BottomSheetBehavior whose
 * hidden state dismisses the dialog. show opens the sheet fully expanded. Callers attach the send
 * and close listeners and call showComplete to swap panels.
 */
package com.evrator.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.ScreenUtils;
import androidx.annotation.NonNull;

public class GetDataDialog extends BottomSheetDialog {

    public Context context;
    /**
     * Created in initView during construction; show depends on it, so show must not run before
     * construction finishes.
     */
    public BottomSheetBehavior<View> behavior;
    @BindView(R.id.scrollViewContent)
    public NestedScrollView scrollViewContent;
    @BindView(R.id.llayoutComplete)
    public LinearLayout llayoutComplete;
    @BindView(R.id.igvClose)
    public ImageView igvClose;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.edtEmail)
    public EditText edtEmail;
    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.txtDesc)
    public TextView txtDesc;
    @BindView(R.id.txtKnow)
    public TextView txtKnow;

    public GetDataDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public String getEmail() {
        // Trimmed, so a field holding only spaces returns an empty string.
        return edtEmail.getText().toString().trim();
    }

    public final void initView() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_get_data, null,false);
        // setContentView must come before getLayoutParams below. The view was inflated without a
        // parent, so it has no layout params until the bottom-sheet container adds it.
        setContentView(view);
        ButterKnife.bind(this, view);
        // 设置Dialog布局参数
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // For example, a 1334-pixel-high screen gives 1334 * 294 / 667 = 588 pixels.
        layoutParams.height = (int) ((ScreenUtils.getScreenHeight(context) * 294.0 / 667.0));
        view.setLayoutParams(layoutParams);
        // 初始化BottomSheetBehavior
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        // The view's parent is the sheet container the behavior is attached to, which exists only
        // after setContentView.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setHideable(true);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // After a swipe hides the sheet, the dialog is dismissed and the state is reset to
                // collapsed, so a later show does not start from the hidden state.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // This is the same view as the igvClose field, so setColseClickListener replaces this
        // dismiss handler.
        findViewById(R.id.igvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Nothing in this class switches back, so a reused instance keeps showing the completion
     * panel.
     */
    public void showComplete(){
        scrollViewContent.setVisibility(View.GONE);
        llayoutComplete.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a fixed message that does not depend on the email field.
     */
    public String getRequestMessage(){
        String message = "老师，能不能发我一下资料，谢谢！";
        return message;
    }

    public void setColseClickListener(View.OnClickListener listener){
        igvClose.setOnClickListener(listener);
        // The same listener serves both the close icon and the acknowledge text.
        txtKnow.setOnClickListener(listener);
    }

    public void setSendDataClickListener(View.OnClickListener listener){
        txtSure.setOnClickListener(listener);
    }

    @Override
    public void show() {
        super.show();
        // Expanding after super.show lets the sheet open at full height instead of its peek
        // height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
