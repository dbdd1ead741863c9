/*
 * Binds chapter rows for the audit list: a two-digit sequence number, a title with a fallback, a
 * type icon and label, the creation date, and a lock icon chosen by publish status. The delete
 * icon is registered as a child click.
 */
package com.evrator.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ChapterItemBean;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 审核列表adapter
 */
public class AuditAdapter extends BaseQuickAdapter<ChapterItemBean, BaseViewHolder> {

    /**
     * Only its size is read, as a numbering offset when sortOrder is not 1, so it must be non-null
     * in that case.
     */
    public ArrayList<ChapterItemBean> chapters;
    public int sortOrder;


    public AuditAdapter(@Nullable List<ChapterItemBean> data, ArrayList<ChapterItemBean> chapters, int sortOrder) {
        super(R.layout.item_directory, data);
        this.chapters = chapters;
        this.sortOrder = sortOrder;
    }


    @Override
    public void convert(BaseViewHolder helper, ChapterItemBean item) {

        // %02d pads to at least two digits, so position 2 gives "03". With five existing chapters
        // and any sortOrder other than 1, position 0 gives "06".
        if (sortOrder == 1) {
            //序号 从1开始
            helper.setText(R.id.txtNumber, String.format("%02d", helper.getAdapterPosition() + 1));
        } else {
            //序号 接在已有章节之后
            helper.setText(R.id.txtNumber, String.format("%02d", chapters.size() + helper.getAdapterPosition() + 1));
        }

        //标题
        helper.setText(R.id.txtTitle, TextUtils.isEmpty(item.getTitle()) ? "无标题章节" : item.getTitle());

        ImageView igvType = helper.getView(R.id.igvType);
        TextView txtChapterNum = helper.getView(R.id.txtChapterNum);

        // Putting the literal first means a null type causes no exception. Null, and any value
        // other than "0" or "1", falls into the audio branch.
        if ("0".equals(item.getType())) {
            igvType.setImageResource(R.mipmap.icon_chapter_not_type);
            txtChapterNum.setText("未选类型");
        } else if ("1".equals(item.getType())) {
            igvType.setImageResource(R.mipmap.icon_videos);
            txtChapterNum.setText("视频");

        } else {
            igvType.setImageResource(R.mipmap.icon_audio);
            txtChapterNum.setText("音频");

        }

        helper.setText(R.id.txtDate, item.getCreate_time());

        // Status 1 hides the lock, while 2 and 3 show it. Other values leave the recycled
        // visibility unchanged.
        switch (item.getPublish_status()) {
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

        //删除
        helper.addOnClickListener(R.id.igvDel);

    }
}
