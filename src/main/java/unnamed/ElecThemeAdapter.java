/*
 * Binds ElecTheme items into a two-column grid. In convert, each cell's width, margins and image
 * height are set from its position, the image is loaded through ImageLoader, and a status label is
 * chosen from the item's is_open value.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.ElecTheme;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ElecThemeAdapter extends BaseQuickAdapter<ElecTheme, BaseViewHolder> {

    /**
     * Width of one column: screen width minus 48dp, halved, since each cell carries 16dp outer and
     * 8dp inner side margins, 24dp per cell. On a 1080px screen where 48dp is 144px, each cell is
     * 468px. Computed once when the adapter is constructed.
     */
    public int itemWidth = (ScreenUtils.getScreenWidth(EvratorApplication.getInstance()) -
            ScreenUtils.dp2px(EvratorApplication.getInstance(), 48)) / 2;

    public ElecThemeAdapter(@Nullable List<ElecTheme> data) {
        super(R.layout.item_elec_theme, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ElecTheme item) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        // Positions 0 and 1 form the first row and get no top margin; later rows get 15dp. Even
        // positions are the left column (16dp left, 8dp right), odd ones the right column (8dp
        // left, 16dp right).
        if (helper.getAdapterPosition() < 2) {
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

        ViewGroup.LayoutParams layoutParam = helper.getView(R.id.igvPic).getLayoutParams();
        layoutParam.width = itemWidth;
        // Image height follows its width by AspectRatios.getImageRatio(), truncated to int; e.g.
        // 468px with a ratio of 0.75 gives 351px.
        layoutParam.height = (int) (itemWidth * AspectRatios.getImageRatio());
        helper.getView(R.id.igvPic).setLayoutParams(layoutParam);
        ImageLoader.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.igvPic), 0);
        // "1" labels the item open (已开放) and "2" not yet open (未开放). Any other value falls through
        // to ended (已结束), including null, since TextUtils.equals accepts null.
        if (TextUtils.equals(item.getIs_open(), "1")) {
            helper.setTextColor(R.id.txtState, mContext.getResources().getColor(R.color.color_f9c21b));
            helper.setText(R.id.txtState, "已开放");
        } else if (TextUtils.equals(item.getIs_open(), "2")) {
            helper.setTextColor(R.id.txtState, mContext.getResources().getColor(R.color.color_DDDDDD));
            helper.setText(R.id.txtState, "未开放");
        } else {
            helper.setTextColor(R.id.txtState, mContext.getResources().getColor(R.color.textGray));
            helper.setText(R.id.txtState, "已结束");
        }
    }
}
