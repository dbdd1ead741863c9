/*
 * Shows a star's light summary in a bottom-sheet dialog and acts as the view for a
 * StarLightPresenter. The constructor inflates and binds the layout, then wires the sheet behavior
 * and close button. It then creates the presenter, attaches this dialog to it and starts the first
 * load. The presenter pushes results back through the show methods and reads the star id and list
 * through the getters. The presenter is detached and dropped in onStop, and each show() opens the
 * sheet fully expanded.
 */
package com.evrator.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.view.CircleImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.IStarLightView;
import unnamed.ImageLoader;
import androidx.annotation.NonNull;
import unnamed.StarLightPresenter;
import unnamed.StringUtils;

public class StarBottomSheetDialog extends BottomSheetDialog implements IStarLightView {
     @BindView(R.id.igvClose)
    public ImageView igvClose;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    /**
     * 头部视图
     */
    public View headerView;
    @BindView(R.id.igvHeadImage)
    public CircleImageView igvHeadImage;
    @BindView(R.id.igvUserType)
    public CircleImageView igvUserType;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.igvVip)
    public ImageView igvVip;
    @BindView(R.id.txtMineStarLight)
    public TextView txtMineStarLight;
    @BindView(R.id.llayoutBottom)
    public LinearLayout llayoutBottom;
    /**
     * Taken from the sheet container in initView, and driven by show() and by the hide callback.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public String starId;
    /**
     * Set to null in onStop, after which nothing in this dialog loads data again.
     */
    public StarLightPresenter presenter;
    public Context context;


    public StarBottomSheetDialog(@NonNull Context context, String starId) {
        super(context);
        this.context = context;
        this.starId = starId;
        // Views are inflated and bound before the presenter exists, so any view callback it makes
        // during init or the first load finds rclview and the other bound fields already set.
        initView();
        presenter = new StarLightPresenter(context);
        presenter.attachView(this);
        presenter.init();
        // The first load starts as soon as the dialog is built, before it is shown.
        presenter.loadData(true, false, false, 1);
    }


    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_star_light, null, false);
        setContentView(view);
        // Fills the @BindView fields from the inflated layout, and each of those ids must be
        // present in it.
        ButterKnife.bind(this, view);

        // Clears the sheet container's own background, so only the inflated layout's background is
        // visible.
        View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        // 初始化
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The behavior was just taken from the content's parent, which is the sheet container.
        // Making it hideable lets the user drag the sheet away, and the callback below turns that
        // hidden state into a dismissal.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                //当bottomSheet隐藏的时候，同时隐藏dialog
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    // Moves the behavior out of the hidden state after dismissing, so the sheet is
                    // not left hidden; show() expands it again on the next display.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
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

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void showHeadImage(String avater) {
        ImageLoader.load(context, avater, igvHeadImage, R.mipmap.icon_head_placeholder);
    }

    @Override
    public void showUserType(String user_type) {
        // A null user_type throws NullPointerException in this string switch. Values other than 1,
        // 2 and 3 leave the badge visibility as it was.
        switch (user_type) {
            case "1":
                igvUserType.setVisibility(View.VISIBLE);
                break;
            case "2":
                igvUserType.setVisibility(View.GONE);
                break;
            case "3":
                igvUserType.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void showTitle(String name) {
        txtTitle.setText(StringUtils.nullToEmpty(name));
    }

    @Override
    public void showLighted(boolean lighted) {
        // When lighted, the VIP badge shows and the bottom row is disabled, so taps on it no
        // longer run the listener set through setonCompletePersonMessageCliclListener. Otherwise
        // the badge is removed from layout and the row is enabled again.
        if (lighted==true) {
            igvVip.setVisibility(View.VISIBLE);
            igvVip.setImageResource(R.mipmap.icon_vip_yellow);
            findViewById(R.id.llayoutBottom).setEnabled(false);
        } else {
            igvVip.setVisibility(View.GONE);
            findViewById(R.id.llayoutBottom).setEnabled(true);
        }
    }

    @Override
    public void showMineStarLight(String light_num) {
        txtMineStarLight.setText(StringUtils.nullToEmpty(light_num) + " 星光");
    }

    @Override
    public void showMessage(String uid) {
        // Opens the personal home page for the uid, sending null as an empty string, and then
        // closes this dialog.
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra("uid", StringUtils.nullToEmpty(uid));
        context.startActivity(intent);
        dismiss();
    }

    /**
     * 头部视图
     */
    @Override
    public View getContentView() {
        // Inflated once and reused. The recycler view is passed only for layout parameters, with
        // attach false, so the view is not added to the list here.
        if (headerView == null) {
            headerView = LayoutInflater.from(context)
                    .inflate(R.layout.head_star_light, getRecyclerView(), false);
        }
        return headerView;
    }

    public void setonCompletePersonMessageCliclListener(View.OnClickListener cliclListener) {
        // View.findViewById matches the view itself first, so this sets the listener on
        // llayoutBottom directly.
        llayoutBottom.findViewById(R.id.llayoutBottom).setOnClickListener(cliclListener);
    }

    @Override
    public void showTotalStarLight(int all_light) {
        // Goes through getContentView, so the header is inflated even if the total arrives before
        // anything else has asked for it.
        TextView txtStarTotalLight = getContentView().findViewById(R.id.txtStarTotalLight);
        txtStarTotalLight.setText(all_light + " 星光");
    }


    @Override
    public String getStarId() {
        return starId;
    }

    @Override
    public void show() {
        super.show();
        // Expands after super.show(), so the dialog opens fully rather than at its collapsed peek
        // height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

}
