/*
 * Displays a guest speaker's photo, name, post, and description in a bottom sheet. Construction
 * builds the layout and its BottomSheetBehavior, bindData fills the views, and show sizes the
 * sheet container and expands it. Swiping the sheet away or tapping the close icon dismisses it.
 */
package com.evrator.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.domain.LiveDetailGuestSpeakerItemBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.StringUtils;
import unnamed.ScreenUtils;
import unnamed.ImageLoader;
import androidx.annotation.NonNull;

public class GuestSpeakerDialog extends BottomSheetDialog {
    public Context context;
    public BottomSheetBehavior<View> behavior;
    @BindView(R.id.igvClose)
    public ImageView igvClose;
    @BindView(R.id.igvPic)
    public ImageView igvPic;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtCompanyName)
    public TextView txtCompanyName;
    @BindView(R.id.txtDesc)
    public TextView txtDesc;

    /**
     * Keeps the last item passed to bindData; nothing else in this class reads it.
     */
    public LiveDetailGuestSpeakerItemBean guestSpeaker;

    public GuestSpeakerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guest_speaker, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        // 初始化BottomSheetBehavior
        getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        // The parent is the sheet container, which exists only after setContentView.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setHideable(true);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dismisses on hide, then resets to collapsed so the next show does not begin
                // hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        findViewById(R.id.igvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The item must be non-null because its getters are called directly.
     */
    public void bindData(LiveDetailGuestSpeakerItemBean guestSpeaker) {
        this.guestSpeaker = guestSpeaker;
        ImageLoader.load(context, guestSpeaker.getImage(), igvPic, 0);
        txtName.setText(StringUtils.nullToEmpty(guestSpeaker.getName()));
        txtCompanyName.setText(StringUtils.nullToEmpty(guestSpeaker.getPost()));
        txtDesc.setText(StringUtils.nullToEmpty(guestSpeaker.getContent()));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void show() {
        super.show();
        // The container's height is set here, after super.show has attached it, rather than once
        // in initView, so it is reapplied on every show.
        View parent = findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        // For example, an 812-pixel-high screen gives exactly 628 pixels, and a 1624-pixel one
        // gives 1256.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(context) * 628.0f / 812.0f);
        parent.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
