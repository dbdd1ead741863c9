/*
 * Binds each chapter item to an item_directory row: a two-digit 1-based number, a title, a type
 * icon and label, the creation time, and a lock icon driven by publish status. Clicks on the
 * delete view are registered as child clicks on the adapter.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.domain.ChapterItemBean;

import java.util.List;

import javax.annotation.Nullable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 说明：章节目录
 */

public class ChapterDirectoryAdapter extends BaseQuickAdapter<ChapterItemBean, BaseViewHolder> {
    public ChapterDirectoryAdapter(@Nullable List<ChapterItemBean> data) {
        super(R.layout.item_directory, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, ChapterItemBean item) {
        // Position 0 shows "01" and position 9 shows "10"; positions from 99 on use all their
        // digits.
        helper.setText(R.id.txtNumber, String.format("%02d", helper.getAdapterPosition() + 1));
        // An empty or null title falls back to a fixed placeholder text.
        helper.setText(R.id.txtTitle, TextUtils.isEmpty(item.getTitle()) ? "无标题章节" : item.getTitle());
        ImageView igvType = helper.getView(R.id.igvType);
        TextView txtChapterNum = helper.getView(R.id.txtChapterNum);
        // Only the exact strings "0" and "1" are matched; any other value, null included, is shown
        // as audio.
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
        // Status 1 hides the lock, while 2 and 3 show it. Any other status leaves the lock's
        // visibility as the recycled row last had it.
        switch (item.getPublish_status()) {
            case 1:
                helper.setVisible(R.id.igvLock, false);
                break;
            case 2:
                helper.setVisible(R.id.igvLock, true);
                break;
            case 3:
                helper.setVisible(R.id.igvLock, true);
                break;
        }
        helper.addOnClickListener(R.id.igvDel);
    }
}
