/*
 * Shows a bottom sheet listing the items of one album out of a list of albums, with header tabs to
 * switch albums when there is more than one. The constructor stores the albums and the current
 * item id, attaches a BottomSheetHelper to the context, then builds the view; onStop detaches the
 * helper. Tapping an item closes the sheet and hands its id to the helper when it differs from the
 * current one. show() sizes the sheet to nearly full screen height and opens it expanded, and
 * dragging it to hidden dismisses it.
 */
package com.evrator.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.domain.AlbumBean;
import com.evrator.domain.LiveItemBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BottomSheetHelper;
import unnamed.LiveSpecialBottomAdapter;
import androidx.annotation.NonNull;
import unnamed.ScreenUtils;

public class LiveSpecialBootomSheetDialog extends BottomSheetDialog {
    public Context context;
    @BindView(R.id.igvClose)
    public ImageView igvClose;

    @BindView(R.id.rclview)
    public RecyclerView rclview;

    /**
     * Behavior of the sheet container, obtained in initView and used by the state callback and by
     * show().
     */
    public BottomSheetBehavior<View> behavior;
    /**
     * Must hold at least one album, since initView reads the entry at selectedIndex, which starts
     * at 0.
     */
    public List<AlbumBean> albums;

    /**
     * Index into albums of the album whose list the adapter shows; only tab clicks change it.
     */
    public int selectedIndex;
    public LiveSpecialBottomAdapter adapter;

    public final BottomSheetHelper helper;
    /**
     * Id of the item already current; tapping that item only dismisses.
     */
    public String selectedId;
    /**
     * Header cached by getHeaderView so it is inflated only once.
     */
    public View headerView;


    public LiveSpecialBootomSheetDialog(@NonNull Context context, List<AlbumBean> albums1, String selectedId) {
        super(context);
        this.context = context;
        this.albums = albums1;
        helper = new BottomSheetHelper();
        // Attached before initView, so item clicks can reach the helper as soon as the list
        // exists.
        helper.attach(context);
        this.selectedId = selectedId;
        initView();
    }


    public final void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_live_special_detail, null, false);
        setContentView(v);
        ButterKnife.bind(this, v);

        // The Material dialog wraps content in the design_bottom_sheet container; making it
        // transparent lets only the inflated layout's own background show.
        View bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        // v's parent is that container only after setContentView has run, so this line must follow
        // it.
        behavior = BottomSheetBehavior.from((View) v.getParent());
        // Hideable lets a downward drag reach STATE_HIDDEN, which the callback turns into a
        // dismiss.
        behavior.setHideable(true);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // 如果为折叠或者展开能展示具体内容的状态，不进行操作
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    // 展示状态为隐藏时，执行dismiss操作
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // Dismisses on hide, then resets the state to collapsed so the behavior is
                        // not left hidden.
                        LiveSpecialBootomSheetDialog.this.dismiss();
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // The close icon dismisses the sheet without reporting any selection.
        v.findViewById(R.id.igvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveSpecialBootomSheetDialog.this.dismiss();
            }
        });

        adapter = new LiveSpecialBottomAdapter(albums.get(selectedIndex).getList());
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismisses first, then reads the item from the click's adapter, so it belongs to
                // the album shown at the time of the tap.
                LiveSpecialBootomSheetDialog.this.dismiss();
                LiveItemBean liveItemBean = ((LiveItemBean) (adapter.getData().get(position)));
                // TextUtils.equals is null-safe, so a null selectedId with a non-null item id
                // still reports the item.
                if (!TextUtils.equals(selectedId, liveItemBean.getId())) {
                    helper.selectItem(liveItemBean.getId());
                }
            }
        });
        rclview.setLayoutManager(new LinearLayoutManager(context));
        rclview.setAdapter(adapter);

        // This local shadows the field but refers to the same cached view that getHeaderView
        // returns.
        View headerView = bindCompilations(getHeaderView());
        adapter.setHeaderView(headerView);

    }

    /**
     * With more than one album, shows the horizontal tab strip and builds one tab per album;
     * otherwise it hides the strip. In both cases the title shows the selected album's title, and
     * the view passed in is returned.
     */
    public final View bindCompilations(View headerView) {
        if (albums.size() > 1) {
            headerView.findViewById(R.id.horizontalScrollView).setVisibility(View.VISIBLE);
            ((TextView) headerView.findViewById(R.id.txtTitle)).setText(albums.get(selectedIndex).getTitle());

            LinearLayout llayout = headerView.findViewById(R.id.llayouCompilations);
            // Removes tabs from any earlier call so that binding again does not duplicate them.
            llayout.removeAllViews();
            for (int i = 0; i < albums.size(); i++) {
                final TextView tab = (TextView) LayoutInflater.from(context).inflate(R.layout.item_compilations, llayout, false);
                // Labels are 1-based, so three albums give tabs ending in 1, 2 and 3.
                tab.setText("合集-" + (i + 1));
                if (i == selectedIndex) {
                    tab.setBackgroundResource(R.drawable.bg_rect_new_purple_radius_5);
                    tab.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    tab.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                    tab.setTextColor(context.getResources().getColor(R.color.edit_hint));
                }
                // The view id stores the album index, which the click handler reads back as the
                // position.
                tab.setId(i);
                tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = tab.getId();
                        // Tapping the already selected tab does nothing.
                        if (selectedIndex == position) {
                            return;
                        }
                        selectedIndex = position;
                        // Every tab is restyled; child index j equals the album index because tabs
                        // were added in album order.
                        for (int j = 0; j < llayout.getChildCount(); j++) {
                            TextView tabItem1 = (TextView) llayout.getChildAt(j);
                            if (j == selectedIndex) {
                                tabItem1.setBackgroundResource(R.drawable.bg_rect_new_purple_radius_5);
                                tabItem1.setTextColor(context.getResources().getColor(R.color.white));
                            } else {
                                tabItem1.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
                                tabItem1.setTextColor(context.getResources().getColor(R.color.edit_hint));
                            }
                        }
                        ((TextView) headerView.findViewById(R.id.txtTitle)).setText(albums.get(selectedIndex).getTitle());
                        // Replaces the adapter's list with the newly selected album's items.
                        adapter.setNewData(albums.get(selectedIndex).getList());
                    }
                });
                llayout.addView(tab);
            }
        } else {
            headerView.findViewById(R.id.horizontalScrollView).setVisibility(View.GONE);
            ((TextView) headerView.findViewById(R.id.txtTitle)).setText(albums.get(selectedIndex).getTitle());
        }

        return headerView;
    }

    @Override
    public void onStop() {
        // Balances the attach made in the constructor, before the dialog's own stop handling.
        helper.detach(context);
        super.onStop();

    }

    @Override
    public void show() {
        // The sheet container is looked up only after super.show, so the sizing below comes after
        // it.
        super.show();

        View corlor = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        ViewGroup.LayoutParams lp = corlor.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
        // Real metrics include system bars, e.g. a 2340 px real height, an 80 px status bar and
        // 138 dp at density 3 (414 px) give 1846 px.
        lp.height = dm.heightPixels - ScreenUtils.getStatusBarHeight(context) - ScreenUtils.dp2px(context, 138);
        corlor.setLayoutParams(lp);

        // Opens fully expanded rather than at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    public View getHeaderView() {
        // Inflated with rclview as parent only for layout params and not attached; the adapter
        // adds it as its header.
        if (headerView == null) {
            headerView = LayoutInflater.from(context).inflate(R.layout.header_special_type, rclview, false);
        }
        return headerView;
    }

}
