/*
 * Renders a draggable chapter list. Each row has a two-digit number, a title with a fallback, a
 * type icon and label, the creation date and a lock icon, plus delete and content click targets.
 * numberMode chooses whether numbering starts at 1 or continues after the chapters counted in
 * preList and postList. lockMode decides whether the lock follows each chapter's publish status.
 * The two constructors differ only in whether those two lists are supplied.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ChapterItemBean;

import java.util.List;

/**
 * 后台课程详情
 */

public class DirectoryAdapter extends BaseItemDraggableAdapter<ChapterItemBean, BaseViewHolder> {
    /**
     * These lists are read only for numbering when numberMode is not 1. The three-argument
     * constructor leaves them null, so any numberMode other than 1 needs the five-argument
     * constructor.
     */
    public List<ChapterItemBean> preList;
    public List<ChapterItemBean> postList;
    public int numberMode;
    public int lockMode;

    public DirectoryAdapter(@Nullable List<ChapterItemBean> data, @Nullable List<ChapterItemBean> preList, @Nullable List<ChapterItemBean> postList, int numberMode, int lockMode) {
        super(R.layout.item_directory, data);

        this.preList = preList;
        this.postList = postList;
        this.numberMode = numberMode;
        this.lockMode = lockMode;
    }

    public DirectoryAdapter(@Nullable List<ChapterItemBean> data, int numberMode, int lockMode) {
        super(R.layout.item_directory, data);

        this.numberMode = numberMode;
        this.lockMode = lockMode;
    }

    @Override
    public void convert(BaseViewHolder helper, ChapterItemBean item) {
        if (numberMode == 1) {
            // Position 0 shows "01". %02d pads to two digits but never truncates, so position 99
            // shows "100".
            helper.setText(R.id.txtNumber, String.format("%02d", (helper.getAdapterPosition())+1));                //序号
        }else {
            // With 3 items in preList and 2 in postList, position 0 shows "06".
            helper.setText(R.id.txtNumber, String.format("%02d", (preList.size() + postList.size() + helper.getAdapterPosition())+1));                //序号
        }
        String itemTitle = item.getTitle();
        // An empty or null title shows the placeholder text instead.
        helper.setText(R.id.txtTitle, TextUtils.isEmpty(itemTitle) ? "无标题章节" : itemTitle);                                                   //大标题

        ImageView typeImage = helper.getView(R.id.igvType);
        TextView typeText = helper.getView(R.id.txtChapterNum);
        // Type "0" is untyped and "1" is video. Any other value, including null, falls through to
        // audio.
        if ("0".equals(item.getType())) {
            typeImage.setImageResource(R.mipmap.icon_chapter_not_type);
            typeText.setText("未选类型");
        } else if ("1".equals(item.getType())) {
            typeImage.setImageResource(R.mipmap.icon_videos);
            typeText.setText("视频");
        }else {
            typeImage.setImageResource(R.mipmap.icon_audio);
            typeText.setText("音频");
        }
        helper.setText(R.id.txtDate, item.getCreate_time());

        // lockMode 1 or 4 always hides the lock.
        switch (lockMode) {
            case 1:
            case 4:
                helper.setGone(R.id.igvLock, false);               //右侧小锁
                break;
            default:
                //按发布状态显示小锁
                switch (item.getPublish_status()) {
                    case 0:
                        helper.setGone(R.id.igvLock, true);               //右侧小锁
                        break;
                    case 1:
                        helper.setGone(R.id.igvLock, false);               //右侧小锁
                        break;
                    case 2:
                    case 3:
                        helper.setGone(R.id.igvLock, true);               //右侧小锁
                        break;
                }
        }

        helper.addOnClickListener(R.id.igvDel);                               //右侧删除图标
        helper.addOnClickListener(R.id.content);
    }
}
