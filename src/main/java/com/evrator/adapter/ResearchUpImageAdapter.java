/*
 * Binds the tiles of the upload grid. Type 1 shows an uploaded image with close and image clicks,
 * and type 2 is the add tile. Every tile is a square of itemWidth laid out for three columns and
 * aligned left, center or right by its column. The child clicks registered here are handled by the
 * listener that ResearchAdapter sets.
 */
package com.evrator.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.ResearchFileBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.ScreenUtils;
import unnamed.ImageLoader;

public class ResearchUpImageAdapter extends BaseMultiItemQuickAdapter<ResearchFileBean, BaseViewHolder> {
    public int itemWidth;

    public ResearchUpImageAdapter(List<ResearchFileBean> data) {
        super(data);
        addItemType(1, R.layout.item_research_upload_file);
        addItemType(2, R.layout.item_research_upload_add);
        // The width is the screen width minus 78dp, divided by 3. On a 1080px screen at density 3,
        // that is (1080 - 234) / 3 = 282px.
        itemWidth = (int) ((ScreenUtils.getScreenWidth(EvratorApplication.getAppContext()) - ScreenUtils.dp2px(EvratorApplication.getAppContext(), 78)) * 1.0 / 3);
    }

    @Override
    public void convert(BaseViewHolder helper, ResearchFileBean item) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.llayoutItem).getLayoutParams();
        layoutParams.height = layoutParams.width = itemWidth;
        // Positions 0 to 2 form the first row and get no top margin. Later rows get a 15dp gap.
        if (helper.getAdapterPosition() / 3 == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = ScreenUtils.dp2px(mContext, 15.0);
        }
        // (position + 1) % 3 gives the column: 1 is left-aligned, 2 is centered and 0 is
        // right-aligned. For example, position 4 gives 5 % 3 = 2, so it is centered.
        if ((helper.getAdapterPosition() + 1) % 3 == 1) {
            ((LinearLayout) helper.getView(R.id.llayoutGravity)).setGravity(Gravity.LEFT);
        } else if ((helper.getAdapterPosition() + 1) % 3 == 2) {
            ((LinearLayout) helper.getView(R.id.llayoutGravity)).setGravity(Gravity.CENTER_HORIZONTAL);

        } else {
            ((LinearLayout) helper.getView(R.id.llayoutGravity)).setGravity(Gravity.RIGHT);
        }
        helper.getView(R.id.llayoutItem).setLayoutParams(layoutParams);
        switch (helper.getItemViewType()) {
            case 1:
                ImageView imageView = helper.getView(R.id.igvInput);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // The image is 1dp smaller than its tile on each side.
                params.width = itemWidth - ScreenUtils.dp2px(mContext, 1);
                params.height = itemWidth - ScreenUtils.dp2px(mContext, 1);
                imageView.setLayoutParams(params);
                ImageLoader.load(mContext, item.getNetUrl(), helper.<ImageView>getView(R.id.igvInput), 0);
                // Only file tiles get close and image clicks. The add tile registers its whole
                // item instead.
                helper.addOnClickListener(R.id.igvClose);
                helper.addOnClickListener(R.id.igvInput);
                break;
            case 2:
                helper.addOnClickListener(R.id.llayoutItem);
                break;
        }
    }
}
