/*
 * A bottom sheet that lists live-stream entries. The list passed in feeds a RecyclerView adapter,
 * and tapping a row opens LiveDetailsActivity for that entry's id and then closes the sheet. Both
 * the close icon and swiping the sheet away dismiss it. show stretches the sheet to full height
 * and opens it expanded, using the behavior captured during setup.
 */
package com.evrator.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.domain.UnSubescibeLiveBean;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import androidx.annotation.NonNull;
import com.evrator.adapter.UnSubscribeLiveAdapter;

public class UnSubscribeLiveDialog extends BottomSheetDialog {

    public Context context;

    /**
     * The adapter and the click handler share this list, so a row position indexes the same list
     * the row was drawn from.
     */
    public List<UnSubescibeLiveBean> unsubscribeBeans;

    public BottomSheetBehavior<View> bottomSheetBehavior;

    @BindView(R.id.rclview)
    public RecyclerView rclview;

    public UnSubscribeLiveDialog(@NonNull Context context,List<UnSubescibeLiveBean> unsubscribeBeans) {
        super(context);
        this.unsubscribeBeans = unsubscribeBeans;
        this.context = context;
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_unsubscribe_live, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The sheet container exists only after setContentView. Its background is made transparent
        // so that only the inflated layout's own background shows.
        View parent = getDelegate().findViewById(R.id.design_bottom_sheet);
        parent.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        // view.getParent() is that container, and BottomSheetBehavior.from throws if it carries no
        // bottom sheet behavior. Hideable lets a downward swipe reach STATE_HIDDEN, which the
        // callback below handles.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // swiped away: close the dialog and reset the sheet to collapsed
                if(newState == BottomSheetBehavior.STATE_HIDDEN){
                    dismiss();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        view.findViewById(R.id.igvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        BaseQuickAdapter<UnSubescibeLiveBean, BaseViewHolder> adapter = new UnSubscribeLiveAdapter(unsubscribeBeans);
        // Load-more is off, so the list shows only the entries passed in.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The id goes into the intent as a string extra under "live_id". The activity
                // starts before this sheet dismisses.
                String id = unsubscribeBeans.get(position).getId();
                Intent intentLiveDetails = new Intent(context, LiveDetailsActivity.class);
                intentLiveDetails.putExtra("live_id",""+id);
                context.startActivity(intentLiveDetails);
                dismiss();
            }
        });
        rclview.setLayoutManager(new LinearLayoutManager(context));
        rclview.setAdapter(adapter);
    }



    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void show() {
        super.show();
        // The container height is raised to MATCH_PARENT and the state is set to expanded, so the
        // sheet opens at full height instead of its peek height.
        View bottomSheet = findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(layoutParams);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
