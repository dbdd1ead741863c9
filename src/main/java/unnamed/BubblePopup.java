/*
 * Shows a list of items in a PopupWindow with an arrow background, placed next to an anchor view.
 * The constructor inflates the layout and builds the adapter and window at once, so setData and
 * the show methods can be called right after construction. Each show call measures the content and
 * checks the space below the anchor. It places the popup below the anchor's vertical centre, or
 * above it when there is too little room, and picks the matching arrow drawable. Item taps reach
 * the listener registered through setOnItemClickListener, if one has been set.
 */
package unnamed;

import com.evrator.adapter.BubblePopuListAdapter;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.domain.BubblePopuListBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BubblePopup {
    public Context context;
    public List<BubblePopuListBean> popupItems;
    /**
     * May be null; taps are ignored until a listener is set.
     */
    public OnItemClickListener itemClickListener;
    public View contentView;
    public PopupWindow popupWindow;
    public RecyclerView recyclerView;
    public BubblePopuListAdapter adapter;

    public BubblePopup(Context context, List<BubblePopuListBean> popupItems) {
        this.context = context;
        this.popupItems = popupItems;
        initViews();
    }

    /**
     * 初始化界面控件
     */
    public final void initViews() {
        contentView = View.inflate(context, R.layout.popu_bubble, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        adapter = new BubblePopuListAdapter(popupItems);
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's current data, so it matches the list passed in
                // most recently by setData.
                BubblePopuListBean item = (BubblePopuListBean) adapter.getData().get(position);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, position);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // -2 is WRAP_CONTENT for both width and height, so the window takes the measured size of
        // the list; true makes the window focusable.
        popupWindow = new PopupWindow(contentView, -2, -2, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * The field and the adapter are both updated, so popupItems stays the same list that the
     * adapter shows.
     */
    public void setData(List<BubblePopuListBean> data) {
        this.popupItems = data;
        adapter.setNewData(data);
    }

    /**
     * 显示popu
     */
    public void showAnchored(View anchorView) {
        // With CENTER_HORIZONTAL and TOP, computeOffsets returns {-contentWidth, -anchorHeight}.
        // The offsets below are built on these values.
        ArrowPositioner arrowPositioner = new ArrowPositioner(ArrowPositioner.CENTER_HORIZONTAL_FLAG | ArrowPositioner.TOP_FLAG);
        int[] dropDownOffset = arrowPositioner.computeOffsets(anchorView, popupWindow);
        // Half the arrow drawable's height, used as the overlap between the arrow tip and the
        // anchor's centre.
        int ARROW_BORDER = context.getResources().getDrawable(R.drawable.bg_popu_top).getIntrinsicHeight() / 2;
        // 测量popu并根据屏幕位置设置弹出位置
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeigh = popupWindow.getContentView().getMeasuredHeight();
        int[] src = new int[2];
        anchorView.getLocationOnScreen(src);
        // True when the room from the anchor's vertical centre to the screen bottom is smaller
        // than the popup minus the arrow. Example: screen 2000, anchor top 1800, height 100 gives
        // 150; a popup of 400 with an arrow of 10 needs 390, so it opens upward.
        boolean showUpper = ScreenUtils.getScreenHeight(context) - src[1] - anchorView.getHeight() / 2 < popupHeigh - ARROW_BORDER;
        if (showUpper) {
            // The result is anchorWidth - contentWidth - 10. Because showAsDropDown starts from
            // the anchor's left edge, the popup's right edge ends 10 px inside the anchor's right
            // edge.
            dropDownOffset[0] = dropDownOffset[0] + anchorView.getWidth() - 10;
            // Starting from the anchor's bottom, this puts the popup's bottom at the anchor's
            // centre plus ARROW_BORDER, so the downward arrow points at the centre.
            dropDownOffset[1] = dropDownOffset[1] - popupHeigh + ARROW_BORDER + anchorView.getHeight() / 2;
            contentView.setBackgroundResource(R.drawable.bg_popu_bottom);
        } else {
            dropDownOffset[0] = dropDownOffset[0] + anchorView.getWidth() - 10;
            // This puts the popup's top at the anchor's centre minus ARROW_BORDER, so the upward
            // arrow points at the centre.
            dropDownOffset[1] = dropDownOffset[1] - ARROW_BORDER + anchorView.getHeight() / 2;
            contentView.setBackgroundResource(R.drawable.bg_popu_top);
        }
        popupWindow.showAsDropDown(anchorView, dropDownOffset[0], dropDownOffset[1]);
    }

    /**
     * 显示popu
     *
     * @param anchorView 要按照的view 上
     * @param xAdd       x轴要增加的位置
     * @param yAdd       y轴要增加的位置
     */
    public void showWithOffset(View anchorView, int xAdd, int yAdd) {
        // Uses the same placement as showAnchored; only the final call differs.
        ArrowPositioner arrowPositioner = new ArrowPositioner(ArrowPositioner.CENTER_HORIZONTAL_FLAG | ArrowPositioner.TOP_FLAG);
        int[] dropDownOffset = arrowPositioner.computeOffsets(anchorView, popupWindow);
        int ARROW_BORDER = context.getResources().getDrawable(R.drawable.bg_popu_top).getIntrinsicHeight() / 2;
        // 测量popu并根据屏幕位置设置弹出位置
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeigh = popupWindow.getContentView().getMeasuredHeight();
        int[] src = new int[2];
        anchorView.getLocationOnScreen(src);
        boolean showUpper = ScreenUtils.getScreenHeight(context) - src[1] - anchorView.getHeight() / 2 < popupHeigh - ARROW_BORDER;
        if (showUpper) {
            dropDownOffset[0] = dropDownOffset[0] + anchorView.getWidth() - 10;
            dropDownOffset[1] = dropDownOffset[1] - popupHeigh + ARROW_BORDER + anchorView.getHeight() / 2;
            contentView.setBackgroundResource(R.drawable.bg_popu_bottom);
        } else {
            dropDownOffset[0] = dropDownOffset[0] + anchorView.getWidth() - 10;
            dropDownOffset[1] = dropDownOffset[1] - ARROW_BORDER + anchorView.getHeight() / 2;
            contentView.setBackgroundResource(R.drawable.bg_popu_top);
        }
        // The caller's xAdd and yAdd are added after the side is chosen, so they shift the popup
        // but never change which arrow is used.
        popupWindow.showAsDropDown(anchorView, dropDownOffset[0] + xAdd, dropDownOffset[1] + yAdd);
    }

    /**
     * 取消弹窗
     */
    public void dismiss() {
        // Does nothing when the popup is not showing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * popup子item点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(BubblePopuListBean item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // popup方向控制类
    public static class ArrowPositioner {
        /**
         * Flags are single bits. LEFT, RIGHT, CENTER_HORIZONTAL, START and CENTER are read by
         * findFirstFlag; the others are read by findSecondFlag.
         */
        public static final int LEFT_FLAG = 1 << 0;//1
        public static final int TOP_FLAG = 1 << 1;//2
        public static final int RIGHT_FLAG = 1 << 2;//4
        public static final int BOTTOM_FLAG = 1 << 3;//8
        public static final int CENTER_HORIZONTAL_FLAG = 1 << 4;//16
        public static final int CENTER_VERTICAL_FLAG = 1 << 5;//32
        public static final int START_FLAG = 1 << 6;//64
        public static final int END_FLAG = 1 << 7;//128
        public static final int CENTER_FLAG = 1 << 8;//256
        public static final int FILL_FLAG = 1 << 9;//512

        /**
         * A bitmask of the flags above that may hold one flag from each group.
         */
        public int mode;

        /**
         * 构造方法
         *
         * @param mode 相对位置类型
         */
        public ArrowPositioner(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public boolean hasFlag(int flag) {
            // All flags are positive bits below the sign bit, so any overlap is greater than zero.
            return (mode & flag) > 0;
        }

        public void setHorizontalMode(int flag) {
            // 0x2AA keeps only the bits 2, 8, 32, 128 and 512, the group read by findSecondFlag.
            // Any earlier flag from the other group is cleared before the new one is added.
            mode = (mode & 0x2AA) | flag;
        }

        public void setVerticalMode(int flag) {
            // 0x155 keeps only the bits 1, 4, 16, 64 and 256, the group read by findFirstFlag,
            // before the new flag is added.
            mode = (mode & 0x155) | flag;
        }


        /**
         * 计算弹窗相对渲染view的偏移
         */
        public int[] computeOffsets(View anchorView, PopupWindow popupWindow) {
            int x = 0, y = 0;
            View parentView = anchorView;
            final int paramX = parentView.getWidth();
            final int paramY = parentView.getHeight();

            // Measuring with UNSPECIFIED gives the content's natural size even if it has never
            // been laid out.
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int contentWidth = popupWindow.getContentView().getMeasuredWidth();
            int contentHeight = popupWindow.getContentView().getMeasuredHeight();

            View contentView = popupWindow.getContentView();
            // If measuring yields zero, the size from the last layout is used instead.
            if (contentWidth <= 0) contentWidth = contentView.getWidth();
            if (contentHeight <= 0) contentHeight = contentView.getHeight();

            int horizontalFlag = findFirstFlag();
            switch (horizontalFlag) {
                case LEFT_FLAG:
                    x = 0;
                    break;
                case START_FLAG:
                    x = paramX;
                    break;
                case CENTER_HORIZONTAL_FLAG:
                    x = -contentWidth;
                    break;
                case CENTER_FLAG:
                    x = (paramX - contentWidth) / 2;
                    break;
                case RIGHT_FLAG:
                    x = paramX - contentWidth;
                    break;
                default:
                    x = 0;
                    break;
            }

            int verticalFlag = findSecondFlag();
            switch (verticalFlag) {
                case TOP_FLAG:
                    y = -paramY;
                    break;
                case BOTTOM_FLAG:
                    y = -contentHeight;
                    break;
                case CENTER_VERTICAL_FLAG:
                    y = -paramY - contentHeight;
                    break;
                case FILL_FLAG:
                    y = (-contentHeight - paramY) / 2;
                    break;
                default:
                    y = 0;
                    break;
            }
            return new int[]{x, y};
        }

        public int findFirstFlag() {
            // Checks 1, 4, 16, 64 and 256 in that order, so the lowest set bit wins. If none is
            // set, LEFT_FLAG is the result.
            for (int flag = LEFT_FLAG; flag <= CENTER_FLAG; flag <<= 2) {
                if (hasFlag(flag)) {
                    return flag;
                }
            }
            return LEFT_FLAG;
        }

        public int findSecondFlag() {
            // Checks 2, 8, 32, 128 and 512. END_FLAG is returned when none is set; it has no case
            // in the vertical switch, so y stays 0.
            for (int flag = TOP_FLAG; flag <= FILL_FLAG; flag <<= 2) {
                if (hasFlag(flag)) {
                    return flag;
                }
            }
            return END_FLAG;
        }
    }
}
