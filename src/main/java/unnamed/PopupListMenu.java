/*
 * Full-screen popup listing strings in a RecyclerView and reporting the tapped string and its
 * position to an optional listener. The constructor stores the context and items and then builds
 * the window, adapter and list once, so the show methods and dismiss rely on that setup.
 */
package unnamed;

import com.evrator.adapter.ReportPopuAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PopupListMenu {

    public interface OnItemClickListener {
        void onItemClick(String item, int position);
    }

    public Context context;
    public PopupWindow popupWindow;
    public RecyclerView recyclerView;
    public OnItemClickListener listener;
    public ReportPopuAdapter adapter;
    public View popupView;
    public List<String> items;

    public PopupListMenu(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        // initView reads context and items, so both fields must be set before this call.
        initView();
    }

    public void dismiss(){
        if(popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void initView() {
        popupView = View.inflate(context, R.layout.popu_single, null);
        recyclerView = popupView.findViewById(R.id.recyclerView);
        adapter = new ReportPopuAdapter(items);
        adapter.setEnableLoadMore(false);
        // Takes the string from the adapter's data at the clicked position; with no listener set,
        // the tap is ignored.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String itemStr = (String) adapter.getData().get(position);
                if (listener != null) {
                    listener.onItemClick(itemStr, position);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Fills the screen and is focusable, with a translucent background set below.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setElevation(0);

        Drawable transparent = context.getResources().getDrawable(R.color.translucence);
        popupWindow.setBackgroundDrawable(transparent);
    }

    public void showAboveOrBelow(View anchor) {
        // Measures with no size limits to learn the popup's natural height before it is shown.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // 检查anchor上方是否有足够的空间
        boolean showAbove = location[1] - popupHeight - ScreenUtils.dp2px(context, 48) - ScreenUtils.getStatusBarHeight(context) > 0;
        // Example: anchor top at 1000 px, popup 400 px, and the two offsets summing to 216 px give
        // 384 > 0, so the popup's top goes at 1000 - 400 = 600; otherwise it goes below the
        // anchor's top edge, shifted down by the 14 offset.
        if (showAbove) {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, ScreenUtils.dp2px(context, 16.0), location[1] - popupHeight);
        } else {
            // 在anchor下方显示
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, ScreenUtils.dp2px(context, 16.0), location[1] + ScreenUtils.dp2px(context, 14));
        }
    }

    /**
     * Unlike showAboveOrBelow, leaves placement to PopupWindow relative to the anchor, shifted by
     * dx and dy.
     */
    public void showAsDropDown(View anchor, int dx, int dy) {
        popupWindow.showAsDropDown(anchor, dx, dy);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
