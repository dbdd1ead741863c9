/*
 * Shows why a course was taken down or failed to go on sale. inItView reads an int "type" and a
 * serialized TeacherCoursesItemBean from the launching Intent, then fills the cover image, course
 * name, heading and reason text views according to that type. The view fields are bound by
 * ButterKnife in onCreate, and inItView writes to them, so they must already be bound when it
 * runs.
 */
package com.evrator.mvp.activity.college;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.TeacherCoursesItemBean;

import unnamed.StringUtils;
import unnamed.ImageLoader;

/**
 *  type  0 下架原因 1失败原因
 */
public class FailReasonActivity extends BaseTitleActivity {

    @BindView(R.id.ivPic)
    public ImageView ivPic;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtReason)
    public TextView txtReason;

    /**
     * Matches the class comment: 0 selects the take-down wording and 1 the failure wording. Any
     * other value leaves the title and views as the layout defines them.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fail_reason;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        // Defaults to 0 when the extra is absent, so the take-down reason screen is shown.
        type = getIntent().getIntExtra("type", 0);
        // Both handled types read bean without a null check, so the "course" extra must be present
        // whenever type is 0 or 1.
        TeacherCoursesItemBean bean = (TeacherCoursesItemBean) getIntent().getSerializableExtra("course");

        switch (type){
            case 0:
                setTitleText("下架原因");
                ImageLoader.loadImage(this, bean.getImage(), ivPic, R.mipmap.icon_placeholder_list);
                txtName.setText(StringUtils.nullToEmpty(bean.getTitle()));
                txtTitle.setText("该课程已下架，原因为：");
                // Both cases show the same bean field, getFail_reason; only the page title and
                // heading line differ between them.
                txtReason.setText(StringUtils.nullToEmpty(bean.getFail_reason()));
                break;

            case 1:
                setTitleText("失败原因");
                ImageLoader.loadImage(this, bean.getImage(), ivPic, R.mipmap.icon_placeholder_list);
                txtName.setText(StringUtils.nullToEmpty(bean.getTitle()));
                txtTitle.setText("该课程上架失败，原因为：");
                txtReason.setText(StringUtils.nullToEmpty(bean.getFail_reason()));
                break;
        }


    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding happens after super.onCreate, so the bound fields stay null until super.onCreate
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }
}
