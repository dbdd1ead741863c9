/*
 * A bottom sheet that lists the live courses of one special topic, with a presenter loading the
 * data and the dialog serving as its view. Before show, the constructor builds the sheet and then
 * creates, attaches and starts the presenter and asks it for page 1. The presenter reads specialId
 * and the RecyclerView through the view methods and calls openSpecialDetail to open the detail
 * screen. onStop detaches and drops the presenter, and only the constructor ever creates one.
 */
package com.evrator.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.mvp.activity.university.SpecialDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.CompanySpecialLivePresenter;
import unnamed.CompanySpecialLiveView;
import androidx.annotation.NonNull;

public class CompanySpecialLiveDialog extends BottomSheetDialog implements CompanySpecialLiveView {

    /**
     * 专题直播课程列表
     */
    @BindView(R.id.rclview)
    public RecyclerView rclview;

    public BottomSheetBehavior<View> behavior;

    public Context context;

    /**
     * Topic id that the presenter reads through getSpecialId.
     */
    public String specialId;

    public CompanySpecialLivePresenter presenter;

    public CompanySpecialLiveDialog(String specialId, @NonNull Context context) {
        super(context);
        this.specialId = specialId;
        this.context = context;
        initView();
        presenter = new CompanySpecialLivePresenter(context);
        presenter.attachView(this);
        presenter.start();
        presenter.loadPage(true, false, false, 1);
    }

    public final void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_company_special_live, null, false);
        setContentView(v);
        ButterKnife.bind(this, v);
        // The sheet's own container is made transparent so that its default background does not
        // show around the inflated layout.
        View frameLayout = getDelegate().findViewById(R.id.design_bottom_sheet);
        frameLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        //获取设计设计底部页面
        behavior = BottomSheetBehavior.from((View) v.getParent());
        behavior.setHideable(true);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // When the sheet is swiped fully away, the dialog is dismissed and its state is
                // reset to collapsed, so it is not left hidden for the next show.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        View view = v.findViewById(R.id.igvClose);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void openSpecialDetail(String specialId) {
        Intent intent = new Intent(context, SpecialDetailActivity.class);
        // Appending an empty string turns a null id into the text "null" rather than passing null.
        intent.putExtra("special_id", specialId + "");
        context.startActivity(intent);
    }

    @Override
    public String getSpecialId() {
        return specialId;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check stops a second onStop from detaching twice. From here on the dialog has
        // no presenter, even if it is shown again.
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }

    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so the container exists. Matching its height to the parent and
        // expanding the sheet lets the list fill the screen height.
        View frameLayout = findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        frameLayout.setLayoutParams(params);

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
