/*
 * Binds chapters in a draggable editing list: a two-digit position number, a title with a
 * placeholder for empty ones, a media-type icon and label, the creation date and a lock icon. The
 * delete icon is registered as a child click.
 */
package com.evrator.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ChapterItemBean;

import java.util.List;

import javax.annotation.Nullable;

/**
 * purpose:  编辑章节的适配器
 */
public class UpperAdapter extends BaseItemDraggableAdapter<ChapterItemBean, BaseViewHolder> {

    public UpperAdapter(@Nullable List<ChapterItemBean> data) {
        super(R.layout.item_directory, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChapterItemBean item) {
        // Numbers come from the adapter position plus one, with no header offset, zero-padded to
        // two digits: position 0 gives "01" and position 11 gives "12".
        helper.setText(R.id.txtNumber, String.format("%02d", helper.getAdapterPosition() + 1));
        helper.setText(R.id.txtTitle, TextUtils.isEmpty(item.getTitle()) ? "无标题章节" : item.getTitle());
        ImageView imgIcon = helper.getView(R.id.igvType);
        TextView txtNum = helper.getView(R.id.txtChapterNum);
        if ("0".equals(item.getType())) {
            imgIcon.setImageResource(R.mipmap.icon_chapter_not_type);
            txtNum.setText("未选类型");
        } else if ("1".equals(item.getType())) {
            imgIcon.setImageResource(R.mipmap.icon_videos);
            txtNum.setText("视频");
        } else {
            imgIcon.setImageResource(R.mipmap.icon_audio);
            txtNum.setText("音频");
        }
        helper.setText(R.id.txtDate, item.getCreate_time());
        switch (item.getPublish_status()) {
            // publish_status 1 hides the lock, while 2 and 3 show it; other values leave it
            // unchanged.
            case 1:
                helper.setGone(R.id.igvLock, false);
                break;
            case 2:
                helper.setGone(R.id.igvLock, true);
                break;
            case 3:
                helper.setGone(R.id.igvLock, true);
                break;
        }
        helper.addOnClickListener(R.id.igvDel);
    }
}
