/*
 * Binds HomeLivePlayBackBean items into two-column cells of item_live_play_back, sizing each cell
 * and its image from the screen width. It fills title and date, loads the banner image, and shows
 * the pay marker only for a nonzero star coin value.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.HomeLivePlayBackBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PlaybackListAdapter extends BaseQuickAdapter<HomeLivePlayBackBean, BaseViewHolder> {

    /**
     * (screen width - 48dp) / 2, where 48dp covers the 16dp outer and 8dp inner margins of both
     * columns; e.g. 720px at density 2 gives (720 - 96) / 2 = 312px.
     */
    public int itemWidth = (ScreenUtils.getScreenWidth(EvratorApplication.getInstance())- ScreenUtils.dp2px(EvratorApplication.getInstance(),48)) / 2;

    public PlaybackListAdapter(@Nullable List<HomeLivePlayBackBean> data) {
        super(R.layout.item_live_play_back, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeLivePlayBackBean item) {
        // Header views are subtracted so columns stay aligned: with one header, position 1 becomes
        // 0 and goes left. Every cell gets a 15dp bottom margin.
        if ((helper.getAdapterPosition() - getHeaderLayoutCount())%2==0) {
            LinearLayout linearLayoutItem = helper.getView(R.id.llayoutItem);
            ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) linearLayoutItem.getLayoutParams();
            linearParams.width = itemWidth;
            linearParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(),16),0,ScreenUtils.dp2px(helper.itemView.getContext(),8),ScreenUtils.dp2px(helper.itemView.getContext(),15));
            linearLayoutItem.setLayoutParams(linearParams);
        } else {
            LinearLayout linearLayoutItem = helper.getView(R.id.llayoutItem);
            ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) linearLayoutItem.getLayoutParams();
            linearParams.width = itemWidth;
            linearParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(),8),0,ScreenUtils.dp2px(helper.itemView.getContext(),16),ScreenUtils.dp2px(helper.itemView.getContext(),15));
            linearLayoutItem.setLayoutParams(linearParams);
        }

        ImageView ivBg = helper.getView(R.id.roundImageView);

        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) ivBg.getLayoutParams();

        frameLayoutParams.width = itemWidth;
        // Height tracks the width through AspectRatios, truncated to whole pixels.
        frameLayoutParams.height = (int) (frameLayoutParams.width * AspectRatios.getHeightRatio());
        ivBg.setLayoutParams(frameLayoutParams);

        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getNew_title()));

        // Double.parseDouble throws on null or non-numeric text; values such as "0" or "0.00" hide
        // txtPayFine, and anything else shows it.
        if (Double.parseDouble(item.getStar_coin()) == 0) {
            helper.setGone(R.id.txtPayFine, false);
        } else {
            helper.setGone(R.id.txtPayFine, true);
        }
        ImageLoader.loadImage(helper.itemView.getContext(), item.getApp_banner(), (ImageView) helper.getView(R.id.roundImageView),  0);

        helper.setText(R.id.txtDate, StringUtils.nullToEmpty(item.getLive_time()));
    }

}
