/*
 * Binds answer-comment beans into rows of a quick-adapter list. Each row shows the commenter's
 * avatar, text, time and nickname, sets a divider by row position, and sets two action views from
 * the comment's status. The adapter keeps no state of its own, and the base adapter calls convert
 * for each bound row.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.evrator.R;
import com.evrator.domain.AnswerDetailCommentItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AnswerCommentAdapter extends BaseQuickAdapter<AnswerDetailCommentItemBean, BaseViewHolder> {


    /**
     * The context argument is not used; only the row layout id is passed to the base class.
     */
    public AnswerCommentAdapter(Context context) {
        super(R.layout.item_question_answer_comment);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerDetailCommentItemBean item) {

        // The divider's gone flag is true only at adapter position 0 and false on every later row.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.txtLine, true);
        } else {
            helper.setGone(R.id.txtLine, false);
        }

        // Every user text field goes through StringUtils.nullToEmpty before display.
        ImageLoader.loadImage(helper.itemView.getContext(), StringUtils.nullToEmpty(item.getUser_image()),
                (ImageView) helper.getView(R.id.igvUserImage), R.mipmap.icon_head_placeholder);


        helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getContent()));
        helper.setText(R.id.txtTime, StringUtils.nullToEmpty(item.getCreate_time()));
        helper.setText(R.id.txtUserNickname, StringUtils.nullToEmpty(item.getUser_nickname()));

        helper.getView(R.id.llRoot);

        // Both ownership branches run the same steps, so only status decides. Status -1 passes
        // false to setGone for the report and return views, and any other status passes true for
        // both.
        if (item.getIs_mine() == 1) {
            if (item.getStatus() == -1) {
                helper.setGone(R.id.txtReport, false);
                helper.setGone(R.id.txtReturn, false);
            } else {
                helper.setGone(R.id.txtReport, true);
                helper.setGone(R.id.txtReturn, true);
            }
        } else {
            if (item.getStatus() == -1) {
                helper.setGone(R.id.txtReport, false);
                helper.setGone(R.id.txtReturn, false);
            } else {
                helper.setGone(R.id.txtReport, true);
                helper.setGone(R.id.txtReturn, true);
            }
        }

        helper.getView(R.id.txtReport);
        helper.getView(R.id.txtReturn);

        helper.getView(R.id.llTwoRoot);
    }

}
