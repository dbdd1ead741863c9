/*
 * Binds the saved-playback list over the same two layouts used for saved courses. Type 0 fills the
 * title from live_title and the name from expert_name, alongside the creation time, and reports
 * rlCancel and rlayoutItem as child clicks. Type 1 marks a playback that is no longer available:
 * it shows a fixed notice and a cancel label, and only txtCancel is clickable. Taps reach the
 * host's item-child click listener.
 */
package com.evrator.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.CollectionListItemBean;

import java.util.List;

/**
 * 收藏回放adapter
 */
public class CollectPlaybackAdapter extends BaseMultiItemQuickAdapter<CollectionListItemBean,BaseViewHolder> {

    public CollectPlaybackAdapter( List<CollectionListItemBean> data) {
        super(data);

        addItemType(0,R.layout.item_collect_course);
        addItemType(1,R.layout.item_collect_course_delete);
    }

    @Override
    public void convert(BaseViewHolder helper, CollectionListItemBean item) {
        switch (helper.getItemViewType()){
            case 0:
                //回放
                helper.setText(R.id.txtCourse,item.getLive_title());
                //回放时间
                helper.setText(R.id.txtTime,item.getCreate_time());
                //回放老师名字
                helper.setText(R.id.txtName,item.getExpert_name());

                //点击删除
                helper.addOnClickListener(R.id.rlCancel);

                helper.addOnClickListener(R.id.rlayoutItem);
                break;

            case 1:
                //无效的收藏
                helper.setText(R.id.txtTitle,"抱歉，该回放已被下架。");
                //取消收藏
                helper.setText(R.id.txtCancel,"取消收藏");

                helper.addOnClickListener(R.id.txtCancel);
                break;
        }

    }

}
