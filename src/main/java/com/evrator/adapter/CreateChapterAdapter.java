/*
 * Shows picked local media as a draggable grid of thumbnails, four to a row, for chapter creation.
 * Each cell has a delete button and a click target on the whole cell. The cell width and the gap
 * are computed from the screen width in the constructor. In convert, the adapter position decides
 * which cells drop their right margin, so that four cells fit in a row.
 */
package com.evrator.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.ImageLoader;
import unnamed.ScreenUtils;

/**
 * 创建章节的图片适配器
 */

public class CreateChapterAdapter extends BaseItemDraggableAdapter<LocalMedia, BaseViewHolder> {
    public int spacing;
    public int imageWidth;

    public CreateChapterAdapter(Context context, @Nullable List<LocalMedia> data) {
        super(R.layout.gv_filter_image, data);
        // Four cells share the screen width minus 49dp. For example, 1080px at density 3 gives
        // (1080 - 147) / 4 = 233px.
        imageWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 49.0F)) / 4;
        spacing = ScreenUtils.dp2px(context, 6.0F);
    }

    @Override
    public void convert(BaseViewHolder helper, LocalMedia szImg) {
        // Zero-based positions 3, 7, 11 and so on end a row and get no right margin. All other
        // cells get a 6dp gap. In both branches the height is the width plus two gaps.
        if ((helper.getAdapterPosition()+1) % 4 != 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)helper.itemView.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageWidth + spacing * 2;
            layoutParams.setMargins(0, 0, spacing, 0);
            helper.itemView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)helper.itemView.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageWidth + spacing * 2;
            layoutParams.setMargins(0, 0, 0, 0);
            helper.itemView.setLayoutParams(layoutParams);
        }
        helper.setGone(R.id.ll_del, true);
        // The image is read from the media's local path, with a list placeholder.
        ImageLoader.load(helper.itemView.getContext(), szImg.getPath(), (ImageView) helper.getView(R.id.fiv), R.mipmap.icon_placeholder_list);
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.llayoutItem);
    }
}
