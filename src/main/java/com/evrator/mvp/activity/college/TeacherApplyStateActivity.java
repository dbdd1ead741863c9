/*
 * Shows the outcome of a teacher application, chosen by the int extra "type": 1 submitted, 2 under
 * review, 3 rejected, 4 revoked. Types 3 and 4 read the fail reason from the Realm Lecturerinfo
 * row whose private_id is 0. The Realm is opened in inItView and closed in onDestroy. For type 1
 * with the boolean extra "back" true, leaving through finishActivity or the back key posts a 1031
 * event, on which TeacherApplyActivity removes itself.
 */
package com.evrator.mvp.activity.college;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.Lecturerinfo;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.EventMessage;

public class TeacherApplyStateActivity extends BaseTitleActivity {
    @BindView(R.id.igvPic)
    public ImageView igvPic;
    @BindView(R.id.txtTop)
    public TextView txtTop;
    @BindView(R.id.txtBottom)
    public TextView txtBottom;
    @BindView(R.id.txtModifyMessage)
    public TextView txtModifyMessage;
    @BindView(R.id.txtCallCustomerService)
    public TextView txtCallCustomerService;
    /**
     * 申请状态
     */
    public int applyState;
    /**
     * Opened in inItView and closed in onDestroy.
     */
    public Realm realm;
    @Override
    public void initData() {
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_apply_faild;
    }

    @Override
    public void inItView(View stateView) {
        showRightButton();
        setTitle(R.string.title_teacher_apply);

        realm = Realm.getDefaultInstance();

        // A missing extra yields 0, which matches no case and leaves the layout's default image
        // and texts.
        applyState = getIntent().getIntExtra("type", 0);
        switch (applyState){
            case 1://申请成功
                igvPic.setImageResource(R.mipmap.icon_apply_happy);
                txtTop.setText("您的讲师申请提交成功，我们会尽快审核");
                break;
            case 2://审核中
                igvPic.setImageResource(R.mipmap.icon_apply_happy);
                txtTop.setText("您的讲师申请正在审核，请耐心等待...");
                break;
            case 3:
                igvPic.setImageResource(R.mipmap.icon_apply_sad);
                txtTop.setText("讲师认证失败，原因为：");
                txtBottom.setVisibility(View.VISIBLE);
                // Rejection shows the stored reason plus the modify-information button. Revocation
                // shows the customer-service entry instead.
                Lecturerinfo lecturerinfo = realm.where(Lecturerinfo.class).equalTo("private_id", 0).findFirst();
                txtBottom.setText(lecturerinfo.getFail_reason());
                txtModifyMessage.setVisibility(View.VISIBLE);
                break;
            case 4:
                igvPic.setImageResource(R.mipmap.icon_apply_sad);
                txtTop.setText("对不起，您的讲师身份被取消，原因为：");
                Lecturerinfo lecturerinfo1 = realm.where(Lecturerinfo.class).equalTo("private_id", 0).findFirst();
                txtBottom.setText(lecturerinfo1.getFail_reason());
                txtBottom.setVisibility(View.VISIBLE);
                txtCallCustomerService.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void finishActivity() {
        // The 1031 event is posted only for type 1 and only when the opener set "back" to true.
        // With "back" false or absent, the screen just finishes.
        if(applyState == 1){
            boolean isBack = getIntent().getBooleanExtra("back", false);
            if(isBack){
                EventBus.getDefault().post(new EventMessage<>(1031));
            }
        }
        super.finishActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The same event check runs when the back key is pressed, before the base class handles
        // the key, so back-key behaviour is otherwise unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(applyState == 1){
                boolean isBack = getIntent().getBooleanExtra("back", false);
                if(isBack){
                    EventBus.getDefault().post(new EventMessage<>(1031));
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.txtModifyMessage, R.id.txtCallCustomerService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the message form with "type" 1, which the intro screen does not pass.
            case R.id.txtModifyMessage://修改认证信息
                Intent intent = new Intent(this, TeacherMessageActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);

                break;

        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getType()){
            // On type 1031 this screen also hands itself to AppManager.removeActivity.
            case 1031:
                AppManager.getInstance().removeActivity(this);
                break;
        }
    }
}
