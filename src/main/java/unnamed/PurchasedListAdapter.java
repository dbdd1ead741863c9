/*
 * Binds purchased-course beans into list rows: cover image, title, chapter count, and teacher
 * nickname. It also sets a divider and serial and new badges from the bean's string flags. The
 * base adapter calls convert for each bound row, and the class keeps no state.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.domain.PurchasedListBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PurchasedListAdapter extends BaseQuickAdapter<PurchasedListBean, BaseViewHolder> {
    public PurchasedListAdapter(@Nullable List<PurchasedListBean> data) {
        super(R.layout.pau_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PurchasedListBean item) {
        // The divider's gone flag is false only at binding position 0 and true on every later row,
        // the reverse of AnswerCommentAdapter.
        if (helper.getBindingAdapterPosition() == 0) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }


        ImageLoader.loadImage(helper.itemView.getContext(), item.getImage(),
                (ImageView) helper.getView(R.id.roundImageView), R.mipmap.icon_placeholder_list);
        helper.setText(R.id.txtContent, item.getTitle());
        // The chapter count is concatenated with the suffix, so 12 becomes "12章节"; only the
        // nickname goes through nullToEmpty.
        helper.setText(R.id.txtChapterNum, item.getChapter_num()  + "章节");
        helper.setText(R.id.txtTeacherName, StringUtils.nullToEmpty(item.getNickname()));

        helper.getView(R.id.llayoutContent);

        // The checks call equals on the literal, so a null status or null flag falls to the else
        // branch without throwing.
        if ("2".equals(item.getPublish_status())) {
            helper.setGone(R.id.igvSerialize, true);
        } else {
            helper.setGone(R.id.igvSerialize, false);
        }
        if ("1".equals(item.getIs_fresh())) {
            helper.setGone(R.id.igvNew, true);
        } else {
            helper.setGone(R.id.igvNew, false);
        }
    }
}
