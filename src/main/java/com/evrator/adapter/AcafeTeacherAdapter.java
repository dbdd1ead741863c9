/*
 * Shows lecturers as square avatars with names in the item_acafe_teacher layout. The square side
 * is computed once in the constructor from the screen width, and every bound row reuses it, so all
 * avatars get the same size.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.LiveLecturerBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;

public class AcafeTeacherAdapter extends BaseQuickAdapter<LiveLecturerBean,BaseViewHolder>{

    public int imageSize;

    public AcafeTeacherAdapter(@Nullable List<LiveLecturerBean> data) {
        super(R.layout.item_acafe_teacher, data);
        // Side = (screen width − 151 dp) / 4 with integer division; for example, 1080 px at 3x
        // density gives (1080 − 453) / 4 = 156 px.
        imageSize=(ScreenUtils.getScreenWidth(EvratorApplication.getAppContext())-ScreenUtils.dp2px(EvratorApplication.getAppContext(),151))/4;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveLecturerBean item) {
        ImageView circleImageView=helper.getView(R.id.circleImageView);
        // The cast requires the image's parent in item_acafe_teacher to be a LinearLayout; another
        // parent type would throw ClassCastException.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) circleImageView.getLayoutParams();
        // Width and height get the same value so the avatar stays square.
        layoutParams.height=layoutParams.width=imageSize;
        circleImageView.setLayoutParams(layoutParams);

        ImageLoader.display(mContext,item.getLecturer_image(),circleImageView,0);
        helper.setText(R.id.txtTeacherName, StringUtils.nullToEmpty(item.getLecturer_name()));
    }
}
