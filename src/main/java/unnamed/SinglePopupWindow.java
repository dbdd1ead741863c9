/*
 * Wraps a PopupWindow holding a RecyclerView list of SinglePopuBean items. The constructor builds
 * everything through initView, so the popup is ready for showAsDropDown or showAsDropDownAt right
 * away. Item clicks go to an optional listener with the bean and its position.
 */
package unnamed;

import com.evrator.adapter.SinglePopuAdapter;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.domain.SinglePopuBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SinglePopupWindow {

    public View contentView;
    public Context context;
    public List<SinglePopuBean> items;
    public RecyclerView recyclerView;
    public SinglePopuAdapter adapter;
    public PopupWindow popupWindow;
    /**
     * Optional; while it is null, item clicks are ignored.
     */
    public OnItemClickListener listener;

    public SinglePopupWindow(Context context, List<SinglePopuBean> items) {
        this.context = context;
        this.items = items;

        initView();
    }

    public void dismiss() {
        // Checking isShowing first lets dismiss be called at any time without effect when the
        // popup is already closed.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void initView() {

        contentView = View.inflate(context, R.layout.popu_single, null);

        recyclerView = contentView.findViewById(R.id.recyclerView);
        adapter = new SinglePopuAdapter(items);

        adapter.setEnableLoadMore(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's current data at the clicked position.
                SinglePopuBean singlePopu = (SinglePopuBean) adapter.getData().get(position);

                if (listener != null) {
                    listener.onItemClick(singlePopu,position);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);


        // The popup sizes itself to its content, and the final true makes it focusable so that it
        // takes input while shown.
        popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        // A non-null background lets the popup close on outside touches and the back key, and an
        // empty ColorDrawable keeps it transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

    }

    public void showAsDropDown(View anchorView) {
        popupWindow.showAsDropDown(anchorView);
    }

    public void showAsDropDownAt(View anchorView,int xoff,int yoff) {
        // The offsets, in pixels, move the popup from its default spot below the anchor's
        // bottom-left corner.
        popupWindow.showAsDropDown(anchorView,xoff,yoff);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{

        void onItemClick(SinglePopuBean singlePopuBean, int position);
    }
}
