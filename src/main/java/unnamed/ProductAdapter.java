/*
 * Adapter that lays out products in two columns. The width of each cell is computed once from the
 * screen width. Every bind then sets the cell's margins from its position, makes the image square
 * and fills in the title.
 */
package unnamed;

import android.view.ViewGroup;
import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.LiveDetailProductItemBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductAdapter extends BaseQuickAdapter<LiveDetailProductItemBean, BaseViewHolder> {

    public int itemWidth;

    public ProductAdapter(@Nullable List<LiveDetailProductItemBean> data) {
        super(R.layout.item_live_day_product, data);
        // Removes 48dp for the margins, 16 + 8 + 8 + 16, then halves the rest. Example: a 1080 px
        // screen at density 3 gives (1080 − 144) / 2 = 468 px.
        itemWidth = (ScreenUtils.getScreenWidth(EvratorApplication.getInstance()) - ScreenUtils.dp2px(EvratorApplication.getInstance(), 48)) / 2;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveDetailProductItemBean item) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        lp.width = itemWidth;
        // Positions 0 and 1 form the first row and get no top margin. Later rows get 15dp of top
        // spacing.
        if (helper.getAdapterPosition() < 2) {
            // Even positions are the left column, with a 16dp outer margin on the left and 8dp
            // inside.
            if (helper.getAdapterPosition() % 2 == 0) {
                lp.setMargins(ScreenUtils.dp2px(mContext, 16.0), 0, ScreenUtils.dp2px(mContext, 8.0), 0);
            } else {
                lp.setMargins(ScreenUtils.dp2px(mContext, 8.0), 0, ScreenUtils.dp2px(mContext, 16.0), 0);
            }
        } else {
            if (helper.getAdapterPosition() % 2 == 0) {
                lp.setMargins(ScreenUtils.dp2px(mContext, 16.0), ScreenUtils.dp2px(mContext, 15), ScreenUtils.dp2px(mContext, 8.0), 0);
            } else {
                lp.setMargins(ScreenUtils.dp2px(mContext, 8.0), ScreenUtils.dp2px(mContext, 15), ScreenUtils.dp2px(mContext, 16.0), 0);
            }
        }
        helper.itemView.setLayoutParams(lp);

        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.igvPic).getLayoutParams();
        // The image is made square, matching the column width.
        layoutParams.height = layoutParams.width = itemWidth;
        helper.getView(R.id.igvPic).setLayoutParams(layoutParams);
        ImageLoader.loadImage(mContext, item.getImage(), helper.getView(R.id.igvPic), 0);
        // A null title is shown as empty text.
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));
    }
}
