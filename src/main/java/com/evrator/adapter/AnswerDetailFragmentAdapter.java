/*
 * Renders a comment thread in two row kinds chosen by each item's type: 0 for a top-level comment,
 * and 1 for a reply that also names the user replied to. Both kinds show the avatar, nickname,
 * content and time. They then set the delete, report and reply controls from is_mine and status.
 * At the end of every bind, all clickable child ids of both layouts are registered, and the host's
 * item-child-click listener receives them by id.
 */
package com.evrator.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.AnswerDetailCommentItemBean;

import java.util.List;

import unnamed.ImageLoader;

public class AnswerDetailFragmentAdapter extends BaseMultiItemQuickAdapter<AnswerDetailCommentItemBean, BaseViewHolder> {

    public AnswerDetailFragmentAdapter(List<AnswerDetailCommentItemBean> data) {
        super(data);
        // Each AnswerDetailCommentItemBean's item type must be 0 or 1; BaseMultiItemQuickAdapter
        // maps that value to the layout registered here.
        addItemType(0, R.layout.item_question_comment);
        addItemType(1, R.layout.item_answer_child_comment);
    }


    @Override
    public void convert(BaseViewHolder helper, AnswerDetailCommentItemBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The divider line is hidden only for the row at adapter position 1 and shown for
                // every other type-0 row.
                if (helper.getAdapterPosition() == 1) {
                    helper.setGone(R.id.txtLine,false);
                } else {
                    helper.setGone(R.id.txtLine,true);
                }
                ImageLoader.display(helper.itemView.getContext(), item.getUser_image(),  helper.getView(R.id.igvUserImage), R.mipmap.icon_head_placeholder);
                helper.setText(R.id.txtUserNickname, item.getUser_nickname());
                helper.setText(R.id.txtContent, item.getContent());
                helper.setText(R.id.txtTime, item.getCreate_time());
                helper.addOnClickListener(R.id.llRoot);

                //是否是自己的
                if (item.getIs_mine() == 1) {
                    // For the user's own comment, a status of -1 hides delete, report and reply
                    // together, and any other status shows all three.
                    if (item.getStatus() == -1) {
                        helper.setGone(R.id.igvDel, false);
                        helper.setGone(R.id.txtReport, false);
                        helper.setGone(R.id.txtReturn, false);
                    } else {
                        helper.setGone(R.id.igvDel, true);
                        helper.setGone(R.id.txtReport, true);
                        helper.setGone(R.id.txtReturn, true);
                    }

                } else {
                    // On other users' comments the delete icon is always hidden, and report and
                    // reply follow the same status rule as above.
                    helper.setGone(R.id.igvDel, false);
                    if (item.getStatus() == -1) {
                        helper.setGone(R.id.txtReport, false);
                        helper.setGone(R.id.txtReturn, false);
                    } else {
                        helper.setGone(R.id.txtReport, true);
                        helper.setGone(R.id.txtReturn, true);
                    }
                }
                break;
            case 1:
                // Type-1 rows use their own view ids (igvToUserImage, the txtToUser fields,
                // igvTwoDel), so changes to the reply layout must keep these ids.
                ImageLoader.display(helper.itemView.getContext(), item.getUser_image(), helper.getView(R.id.igvToUserImage), R.mipmap.icon_head_placeholder);
                helper.setText(R.id.txtUserNickname, item.getUser_nickname());
                helper.setText(R.id.txtToUserNickname, item.getTo_user_nickname());
                helper.setText(R.id.txtToUserContent, item.getContent());
                helper.setText(R.id.txtToUserTime, item.getCreate_time());

                //是否是自己的
                if (item.getIs_mine() == 1) {
                    if (item.getStatus() == -1) {
                        helper.setGone(R.id.igvTwoDel, false);
                        helper.setGone(R.id.txtReport, false);
                        helper.setGone(R.id.txtReturn, false);
                    } else {
                        helper.setGone(R.id.igvTwoDel, true);
                        helper.setGone(R.id.txtReport, true);
                        helper.setGone(R.id.txtReturn, true);
                    }

                } else {
                    // Same rule as for type 0: only the user's own reply with a status other than
                    // -1 shows the second delete icon.
                    helper.setGone(R.id.igvTwoDel, false);
                    if (item.getStatus() == -1) {
                        helper.setGone(R.id.txtReport, false);
                        helper.setGone(R.id.txtReturn, false);
                    } else {
                        helper.setGone(R.id.txtReport, true);
                        helper.setGone(R.id.txtReturn, true);
                    }
                }
                break;
        }

        // Ids from both layouts are registered on every row whatever its type, so the listener
        // gets taps from either kind under these ids.
        helper.addOnClickListener(R.id.igvDel);
        helper.addOnClickListener(R.id.igvTwoDel);
        helper.addOnClickListener(R.id.txtReport);
        helper.addOnClickListener(R.id.txtReturn);
        helper.addOnClickListener(R.id.llOneRoot);
        helper.addOnClickListener(R.id.llTwoRoot);
    }
}
