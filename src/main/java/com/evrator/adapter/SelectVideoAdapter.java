/*
 * Binds video picker cells, each showing a square cover loaded from the local video path and the
 * clip's formatted duration.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.VideoBean;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.TimeUtil;

public class SelectVideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    public SelectVideoAdapter(@Nullable List<VideoBean> data) {
        super(R.layout.item_select_video, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoBean item) {
        ImageView imageView=helper.getView(R.id.igvPic);
        ViewGroup.LayoutParams params=imageView.getLayoutParams();
        // The height copies whatever width the layout declares. A fixed width gives a square, but
        // a MATCH_PARENT or WRAP_CONTENT width is copied as that same constant.
        params.height=params.width;
        imageView.setLayoutParams(params);
        ImageLoader.loadVideoCover(helper.itemView.getContext(), item.getVideoPath(),imageView,0);
        // The video time must be a numeric string. A non-numeric or null value makes
        // Long.parseLong throw.
        helper.setText(R.id.txtTime, TimeUtil.formatDuration(Long.parseLong(item.getVideoTime())));
    }
}
