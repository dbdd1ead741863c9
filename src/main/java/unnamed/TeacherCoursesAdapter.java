/*
 * Renders each TeacherCoursesItemBean into an item_my_all_college row of a BaseQuickAdapter list.
 * convert maps the numeric status, and for some statuses publish_status too, to a status label,
 * its color and the visibility of txtSerialization. It then fills in the title, cover image,
 * chapter count and type icons, and registers the click targets. Only statuses 1 to 6 are handled;
 * any other status leaves the label and txtSerialization as a previous bind of that holder set
 * them.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.domain.TeacherCoursesItemBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeacherCoursesAdapter extends BaseQuickAdapter<TeacherCoursesItemBean, BaseViewHolder> {
    public TeacherCoursesAdapter(@Nullable List<TeacherCoursesItemBean> data) {
        super(R.layout.item_my_all_college, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TeacherCoursesItemBean item) {
        // Statuses 2, 3 and 6 check publish_status, and only a value of 2 shows txtSerialization.
        // Statuses 1, 4 and 5 always hide it.
        if(item.getStatus()==1){
            holder.setText(R.id.txtStateContent,"未上架");
            holder.setTextColor(R.id.txtStateContent, holder.itemView.getContext().getResources().getColor(R.color.textGray));
            holder.setVisible(R.id.txtSerialization,false);
        }else if(item.getStatus()==2){
            if(item.getPublish_status()==2){
                holder.setVisible(R.id.txtSerialization,true);
                holder.setText(R.id.txtStateContent,"已上架");
                holder.setTextColor(R.id.txtStateContent, holder.itemView.getContext().getResources().getColor(R.color.textGray));
            }else{
                holder.setText(R.id.txtStateContent,"上架申请中");
                holder.setTextColor(R.id.txtStateContent, holder.itemView.getContext().getResources().getColor(R.color.textGray));
                holder.setVisible(R.id.txtSerialization,false);
            }
        }else if(item.getStatus()==3){
            if(item.getPublish_status()==2){
                holder.setVisible(R.id.txtSerialization,true);
                holder.setText(R.id.txtStateContent,"已上架");
                holder.setTextColor(R.id.txtStateContent, holder.itemView.getContext().getResources().getColor(R.color.textGray));
            }else{
                holder.setVisible(R.id.txtSerialization,false);
                holder.setText(R.id.txtStateContent,"已上架");
                holder.setTextColor(R.id.txtStateContent, holder.itemView.getContext().getResources().getColor(R.color.textGray));
            }
        }else if(item.getStatus()==4){
            holder.setText(R.id.txtStateContent,"上架申请失败");
            // Status 4 is the only branch that colors the label with color_eb0000 instead of
            // textGray.
            holder.setTextColor(R.id.txtStateContent, holder.itemView.getContext().getResources().getColor(R.color.color_eb0000));
            holder.setVisible(R.id.txtSerialization,false);
        }else if(item.getStatus()==5){
            holder.setText(R.id.txtStateContent,"下架申请中");
            holder.setTextColor(R.id.txtStateContent, holder.itemView.getContext().getResources().getColor(R.color.textGray));
            holder.setVisible(R.id.txtSerialization,false);
        }else if(item.getStatus()==6){
            if(item.getPublish_status()==2){
                holder.setText(R.id.txtStateContent,"已下架");
                holder.setTextColor(R.id.txtStateContent, holder.itemView.getContext().getResources().getColor(R.color.textGray));
                holder.setVisible(R.id.txtSerialization,true);
            }else{
                holder.setText(R.id.txtStateContent,"已下架");
                holder.setTextColor(R.id.txtStateContent, holder.itemView.getContext().getResources().getColor(R.color.textGray));
                holder.setVisible(R.id.txtSerialization,false);
            }
        }
        holder.setText(R.id.txtTitle, item.getTitle());
        ImageLoader.loadImage(holder.itemView.getContext(), item.getImage(),
                (ImageView) holder.getView(R.id.igvPic), R.mipmap.icon_placeholder_list);
        // E.g. a chapter_num of 12 yields 共12章节.
        holder.setText(R.id.txtTotalChapter,"共"+item.getChapter_num()+"章节");
        // llayoutBottom is hidden on every row, whatever the item holds.
        holder.setVisible(R.id.llayoutBottom,false);
        // type is compared as a string. A value other than "1" or "2" changes neither icon, so
        // both keep their state from a previous bind of a reused holder.
        if("1".equals(item.getType())){
            holder.setVisible(R.id.igvTypeCourse,true);
            holder.setVisible(R.id.igvTypeSpeech,false);
        }else if("2".equals(item.getType())){
            holder.setVisible(R.id.igvTypeCourse,false);
            holder.setVisible(R.id.igvTypeSpeech,true);
        }

        // Registers igvDel and llayoutItem as child click sources, so the adapter's child click
        // listener receives taps on either view.
        holder.addOnClickListener(R.id.igvDel);
        holder.addOnClickListener(R.id.llayoutItem);
    }
}
