/*
 * Lays out string items as fixed-width cards, two per row. The constructor computes one shared
 * width, and convert sets each card's width and margins from its adapter position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.application.EvratorApplication;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CbVideoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int itemWidth;

    public CbVideoAdapter(@Nullable List<String> datalist) {
        super(R.layout.item_cb_video, datalist);
        // Half of the screen width minus 48 dp, which matches the 16 + 8 + 8 + 16 dp horizontal
        // margins set in convert. For example, a 1080 px screen where dp2px gives 144 px yields
        // (1080 - 144) / 2 = 468 px per card.
        itemWidth = (ScreenUtils.getScreenWidth(EvratorApplication.getInstance()) - ScreenUtils.dp2px(EvratorApplication.getInstance(), 48)) / 2;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The cast throws ClassCastException unless the item view's parent supplies margin-capable
        // layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        // Positions 0 and 1 form the first row and get no top margin; every later row gets a 15 dp
        // top gap.
        if (helper.getAdapterPosition() < 2) {
            // Even positions take the 16 dp margin on the left and odd positions take it on the
            // right, so the outer edges are wider than the 8 dp on each side of the centre gap.
            if (helper.getAdapterPosition() % 2 == 0) {
                layoutParams.setMargins(ScreenUtils.dp2px(mContext, 16.0), 0, ScreenUtils.dp2px(mContext, 8.0), 0);
            } else {
                layoutParams.setMargins(ScreenUtils.dp2px(mContext, 8.0), 0, ScreenUtils.dp2px(mContext, 16.0), 0);
            }
        } else {
            if (helper.getAdapterPosition() % 2 == 0) {
                layoutParams.setMargins(ScreenUtils.dp2px(mContext, 16.0), ScreenUtils.dp2px(mContext, 15), ScreenUtils.dp2px(mContext, 8.0), 0);
            } else {
                layoutParams.setMargins(ScreenUtils.dp2px(mContext, 8.0), ScreenUtils.dp2px(mContext, 15), ScreenUtils.dp2px(mContext, 16.0), 0);
            }
        }
        helper.itemView.setLayoutParams(layoutParams);
    }

}
