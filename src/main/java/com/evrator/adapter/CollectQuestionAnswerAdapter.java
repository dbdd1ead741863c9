/*
 * Binds collected questions into a list with two row layouts, chosen by each item's view type.
 * Type 0 shows the question title, the time and the answer count, and registers the cancel area
 * and the whole row as click targets. Type 1 shows a fixed notice that the question was deleted,
 * and its only click target is the cancel text.
 */
package com.evrator.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.CollectionListItemBean;

import java.util.List;

/**
 * 我的问答收藏
 */
public class CollectQuestionAnswerAdapter extends BaseMultiItemQuickAdapter<CollectionListItemBean, BaseViewHolder> {

    /**
     * Layouts are keyed by the item type value that each bean reports, so that value must be 0 or
     * 1 to match one of these rows.
     */
    public CollectQuestionAnswerAdapter(List<CollectionListItemBean> data) {
        super(data);
        addItemType(0, R.layout.item_collect_course);
        addItemType(1, R.layout.item_collect_course_delete);
    }

    @Override
    public void convert(BaseViewHolder helper, CollectionListItemBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.txtCourse,item.getQuestion_title());  //问题标题
                helper.setText(R.id.txtTime,item.getCreate_time());       //时间
                // The answer_num value is joined to the suffix as it is, so a count of 3 shows as
                // "3个回答".
                helper.setText(R.id.txtName,item.getAnswer_num()+"个回答");
                helper.addOnClickListener(R.id.rlCancel);
                helper.addOnClickListener(R.id.rlayoutItem);
                break;
            case 1:
                helper.setText(R.id.txtTitle,"抱歉，该问题已被删除。");
                helper.setText(R.id.txtCancel,"取消收藏");
                helper.addOnClickListener(R.id.txtCancel);
                break;
            default:
                break;
        }
    }
}
