package unnamed;

import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.Course;
import java.util.List;
import io.realm.Realm;

/**
 * The lecturer's own courses as stored locally (HasBeenOnFragment), in the rows of
 * TeacherCollegeAdapter: cover, title and chapter count, igvDel deletes and llayoutItem opens the
 * course. The list type and the realm the caller passes are not needed by the rows.
 */
public class CourseAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {

    public CourseAdapter(List<Course> data, int listType, Realm realm) {
        super(R.layout.item_my_all_college, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Course item) {
        helper.setText(R.id.txtTitle, item.getTitle());
        ImageLoader.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.igvPic), R.mipmap.icon_placeholder_list);
        helper.setText(R.id.txtTotalChapter, "共" + item.getChapter_num() + "章节");
        helper.addOnClickListener(R.id.igvDel);
        helper.addOnClickListener(R.id.llayoutItem);
    }
}
