/*
 * Bottom sheet that lists categories and reports a chosen category id to an
 * OnCategoryClickListener. The constructor inflates and sizes the view, then creates a
 * HomeCategoryPresenter, attaches this dialog as its view and initializes it; the presenter gets
 * the RecyclerView and categories through the HomeCategoryView methods here. setCategories hands
 * the list to the presenter, creating a new one if onStop has dropped it, and show expands the
 * sheet to full height.
 */
package com.evrator.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.domain.HomeCategoryTypeBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import unnamed.HomeCategoryPresenter;
import unnamed.HomeCategoryView;
import unnamed.NonNullArg;
import unnamed.ScreenUtils;
import unnamed.StringUtils;

public class ClassifyDialog extends BottomSheetDialog implements HomeCategoryView {

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    public Context context;
    public OnCategoryClickListener listener;
    /**
     * Null after onStop until setCategories creates a new one.
     */
    public HomeCategoryPresenter presenter;
    public List<HomeCategoryTypeBean> categories;
    /**
     * Behavior of the sheet's parent container, used by the state callback and by show.
     */
    public BottomSheetBehavior<View> behavior;

    public interface OnCategoryClickListener {
        void onCategoryClick(int categoryId);
    }

    public ClassifyDialog(@NonNullArg Context context) {
        super(context);
        this.context = context;
        initView();
        createPresenter();
    }

    private void createPresenter() {
        presenter = new HomeCategoryPresenter(context);
        presenter.attachView(this);
        presenter.initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_classify, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The list fills the screen width and the screen height less the status bar and 44 dp;
        // e.g. 1920 px height, a 60 px status bar and 44 dp at density 3 (132 px) give 1728 px.
        ViewGroup.LayoutParams layoutParams = getRecyclerView().getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        layoutParams.height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context) - ScreenUtils.dp2px(context, 44);
        getRecyclerView().setLayoutParams(layoutParams);

        // The sheet container is made transparent so only the inflated layout's own background
        // shows.
        FrameLayout bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setHideable(true);//是否允许下滑隐藏false关闭

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNullArg View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNullArg View bottomSheet, int newState) {

                // When dragged to hidden, the dialog dismisses and the state is set back to
                // collapsed so the sheet is not left hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        view.findViewById(R.id.igvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Stores the list before calling the presenter, which can read it back through getCategories.
     */
    public void setCategories(List<HomeCategoryTypeBean> categories) {
        this.categories = categories;
        if (presenter == null) {
            createPresenter();
        }
        presenter.showCategories(this.categories);
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    /**
     * Forwards the id only when a listener is set.
     */
    @Override
    public void onCategoryClick(int id) {
        if (null != listener) {
            listener.onCategoryClick(id);
        }
    }

    @Override
    public List<HomeCategoryTypeBean> getCategories() {
        return categories;
    }

    /**
     * A null title shows as empty text.
     */
    public void setTitleText(String text) {
        txtTitle.setText(StringUtils.nullToEmpty(text));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter is dropped here and recreated by setCategories when needed.
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    public void show() {
        super.show();

        // Runs after super.show: the design_bottom_sheet container is stretched to full height and
        // the sheet expanded, so it opens fully instead of at its peek height.
        View view = findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
