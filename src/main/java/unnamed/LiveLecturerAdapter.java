/*
 * Shows lecturers in item_acafe_teacher rows, each with the lecturer's image and name. The image
 * size is computed once in the constructor and applied as both the width and the height in every
 * row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.LiveLecturerBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveLecturerAdapter extends BaseQuickAdapter<LiveLecturerBean, BaseViewHolder>{

    public int imageSize;

    public LiveLecturerAdapter(@Nullable List<LiveLecturerBean> data) {
        super(R.layout.item_acafe_teacher, data);
        // Screen width minus 151dp, divided by four with integer division. For example, 1080px at
        // density 3 gives (1080 - 453) / 4 = 156px.
        imageSize = (ScreenUtils.getScreenWidth(EvratorApplication.getInstance()) - ScreenUtils.dp2px(EvratorApplication.getInstance(), 151)) / 4;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveLecturerBean item) {
        ImageView imageView = helper.getView(R.id.circleImageView);
        // The cast requires the image's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.width = imageSize;
        params.height = imageSize;
        imageView.setLayoutParams(params);
        ImageLoader.load(mContext,item.getLecturer_image(), imageView,0);
        helper.setText(R.id.txtTeacherName, StringUtils.nullToEmpty(item.getLecturer_name()));
    }
}
