/*
 * Binds each LiveLecturerBean to an item_teacher_list row. The row shows the avatar, the name and
 * the introduction, with nulls shown as empty text. The title has two colours: the live time, then
 * the new title. Taps on the whole row and on the personal-home-page area are registered as child
 * clicks, so the host's item-child-click listener tells them apart by view id.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.LiveLecturerBean;

import java.util.List;

import unnamed.StringUtils;
import unnamed.ImageLoader;
import unnamed.SpanBuilder;

public class AcafeListAdapter extends BaseQuickAdapter<LiveLecturerBean,BaseViewHolder>{

    public AcafeListAdapter(@Nullable List<LiveLecturerBean> data) {
        super(R.layout.item_teacher_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveLecturerBean	 item) {
        ImageLoader.display(mContext,item.getLecturer_avater(),helper.getView(R.id.igvHeadImage),0);

        helper.setText(R.id.txtTeacherName, StringUtils.nullToEmpty(item.getLecturer_name()));
        helper.setText(R.id.txtTeacherDesc,StringUtils.nullToEmpty(item.getLecturer_introduction()));
        TextView txtTitle=helper.getView(R.id.txtTitle);
        // The live time and the " | " separator take the edit_hint colour, and the new title is
        // appended after them in black.
        txtTitle.setText(SpanBuilder.from(item.getLive_time()+" | ")
                .color(mContext.getResources().getColor(R.color.edit_hint))
                .append(""+item.getNew_title())
                .color(mContext.getResources().getColor(R.color.black))
                .build());
        // Both ids are registered on every bind, so recycled rows keep forwarding their taps.
        helper.addOnClickListener(R.id.llayoutItem);
        helper.addOnClickListener(R.id.llayoutPersonalHomePage);
    }
}
