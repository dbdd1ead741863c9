/*
 * Binds special-list entries into wide cards. Each card shows a cover image sized from the screen,
 * a title, an update time and a live-session count. The image width is computed once in the
 * constructor and reused on every bind, and the height follows the cover ratio.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.SpecialListItemBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;
import unnamed.AspectRatios;

public class SpecialListAdapter extends BaseQuickAdapter<SpecialListItemBean, BaseViewHolder> {

    public int itemWidth;

    public SpecialListAdapter(@Nullable List<SpecialListItemBean> data) {
        super(R.layout.item_sepcial_list, data);
        // Screen width minus 32 dp. For example, 1080 px with dp2px giving 96 leaves 984 px.
        itemWidth = ScreenUtils.getScreenWidth(EvratorApplication.getContext()) - ScreenUtils.dp2px(EvratorApplication.getContext(), 32);
    }

    @Override
    public void convert(BaseViewHolder helper, SpecialListItemBean item) {
        ImageView imageView = helper.getView(R.id.roundImageView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = itemWidth;
        // The height is recomputed from the cached width on every bind and truncated to int.
        layoutParams.height = (int)(layoutParams.width * AspectRatios.getCoverRatio());
        helper.getView(R.id.roundImageView).setLayoutParams(layoutParams);

        ImageLoader.load(helper.itemView.getContext(), item.getImage(), helper.getView(R.id.roundImageView), 0);
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.txtTime, StringUtils.nullToEmpty(item.getUpdate_time()) + "更新");
        // Builds "共N场直播"; a null total becomes empty, which leaves "共场直播" with no number.
        helper.setText(R.id.txtLiveNum, "共" + StringUtils.nullToEmpty(item.getTotal()) + "场直播");
    }
}
