/*
 * Binds the saved-course list with two item types chosen by each bean. Type 0 shows the course
 * title, creation time and lecturer name, with rlCancel and rlayoutItem reported as child clicks.
 * Type 1 shows a fixed taken-down notice, and its cancel text is the only click target. It uses
 * the same layouts and view ids as CollectPlaybackAdapter and differs only in which bean fields
 * fill them.
 */
package com.evrator.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.CollectionListItemBean;

import java.util.List;

/**
 * 收藏课程adpater
 */
public class CollectCourseAdapter extends BaseMultiItemQuickAdapter<CollectionListItemBean, BaseViewHolder> {

    public CollectCourseAdapter(List<CollectionListItemBean> data) {
        super(data);

        addItemType(0, R.layout.item_collect_course);
        addItemType(1, R.layout.item_collect_course_delete);
    }

    @Override
    public void convert(BaseViewHolder helper, CollectionListItemBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                //课程
                helper.setText(R.id.txtCourse, item.getCourse_title());
                //课程时间
                helper.setText(R.id.txtTime, item.getCreate_time());
                //课程老师名字
                helper.setText(R.id.txtName, item.getLecturer_nickname());

                //点击删除
                helper.addOnClickListener(R.id.rlCancel);

                helper.addOnClickListener(R.id.rlayoutItem);
                break;

            case 1:
                //无效的收藏
                helper.setText(R.id.txtTitle, "抱歉，该课程已被下架。");
                //取消收藏
                helper.setText(R.id.txtCancel, "取消收藏");

                helper.addOnClickListener(R.id.txtCancel);
                break;
        }


    }

}
