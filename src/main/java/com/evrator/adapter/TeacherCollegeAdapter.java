/*
 * Binds a teacher's own course or lecture cards: a shelf-status label and its colour from status,
 * a serialization tag, the title, cover, chapter count and a type icon. Delete and whole-item taps
 * are registered as child clicks, so the hosting screen handles them through the adapter's
 * child-click listener.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.TeacherCoursesItemBean;

import java.util.List;

import unnamed.ImageLoader;

public class TeacherCollegeAdapter extends BaseQuickAdapter<TeacherCoursesItemBean, BaseViewHolder> {

    public TeacherCollegeAdapter(@Nullable List<TeacherCoursesItemBean> data) {
        super(R.layout.item_my_all_college, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeacherCoursesItemBean item) {
        //上下架 状态
        if(item.getStatus()==1){
            helper.setText(R.id.txtStateContent, "未上架");
            helper.setTextColor(R.id.txtStateContent, helper.itemView.getContext().getResources().getColor(R.color.textGray));
            helper.setGone(R.id.txtSerialization,false);
        }else if(item.getStatus()==2){

            //判断是否为连续
            if(item.getPublish_status()==2){
                helper.setGone(R.id.txtSerialization,true);
                helper.setText(R.id.txtStateContent, "已上架");
                helper.setTextColor(R.id.txtStateContent, helper.itemView.getContext().getResources().getColor(R.color.textGray));
            }else{
                helper.setText(R.id.txtStateContent, "上架申请中");
                helper.setTextColor(R.id.txtStateContent, helper.itemView.getContext().getResources().getColor(R.color.textGray));
                helper.setGone(R.id.txtSerialization,false);
            }

        }else if(item.getStatus()==3){
            //判断是否为连续
            if(item.getPublish_status()==2){
                helper.setGone(R.id.txtSerialization,true);
                helper.setText(R.id.txtStateContent, "已上架");
                helper.setTextColor(R.id.txtStateContent, helper.itemView.getContext().getResources().getColor(R.color.textGray));
            }else{
                helper.setGone(R.id.txtSerialization,false);
                helper.setText(R.id.txtStateContent, "已上架");
                helper.setTextColor(R.id.txtStateContent, helper.itemView.getContext().getResources().getColor(R.color.textGray));
            }

        }else if(item.getStatus()==4){
            helper.setText(R.id.txtStateContent, "上架申请失败");
            // Only the failed-request status uses the red colour; every other branch uses
            // textGray.
            helper.setTextColor(R.id.txtStateContent, helper.itemView.getContext().getResources().getColor(R.color.color_eb0000));
            helper.setGone(R.id.txtSerialization,false);
        }else if(item.getStatus()==5){
            helper.setText(R.id.txtStateContent, "下架申请中");
            helper.setTextColor(R.id.txtStateContent, helper.itemView.getContext().getResources().getColor(R.color.textGray));
            helper.setGone(R.id.txtSerialization,false);
        }else if(item.getStatus()==6){
            //判断是否为连续
            if(item.getPublish_status()==2){
                helper.setText(R.id.txtStateContent, "已下架");
                helper.setTextColor(R.id.txtStateContent, helper.itemView.getContext().getResources().getColor(R.color.textGray));
                helper.setGone(R.id.txtSerialization,true);
            }else{
                helper.setText(R.id.txtStateContent, "已下架");
                helper.setTextColor(R.id.txtStateContent, helper.itemView.getContext().getResources().getColor(R.color.textGray));
                helper.setGone(R.id.txtSerialization,false);

            }
        }

        //加载课程数据
        helper.setText(R.id.txtTitle, item.getTitle());
        ImageLoader.display(helper.itemView.getContext(), item.getImage(), (ImageView) helper.getView(R.id.igvPic), R.mipmap.icon_placeholder_list);
        // For example, a chapter_num of 8 reads "共8章节".
        helper.setText(R.id.txtTotalChapter, "共" + item.getChapter_num() + "章节");

        // The bottom block is hidden for every row.
        helper.setGone(R.id.llayoutBottom,false);

        // Types other than "1" and "2" leave both type icons as they were last set.
        if("1".equals(item.getType())){
            //课程
            helper.setGone(R.id.igvTypeCourse,true);
            helper.setGone(R.id.igvTypeSpeech,false);
        }else if("2".equals(item.getType())){
            //讲座
            helper.setGone(R.id.igvTypeCourse,false);
            helper.setGone(R.id.igvTypeSpeech,true);
        }

        // Registering these ids routes taps on the delete icon and on the item body to the
        // adapter's child-click listener rather than the row click.
        helper.addOnClickListener(R.id.igvDel);
        helper.addOnClickListener(R.id.llayoutItem);
    }
}
