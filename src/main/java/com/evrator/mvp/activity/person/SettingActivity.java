/*
 * Settings screen of the personal section: it shows the user's avatar, nickname, cache size and
 * app version, and sends each row tap to another screen or action. Views are bound in onCreate.
 * initData fills the avatar and nickname from UserSession, and inItView computes the cache size.
 * onViewClicked is the single click entry, reached through the binding's listeners; the avatar row
 * checks storage and camera permissions before opening a single-image picker whose compressed
 * result goes to presenter.uploadAvatar. A nickname reaches the label through setNickName or
 * through event 1122, and both paths update the label and UserSession together.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.MessageSelectBean;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.news.WebViewCommenVisitorActivity;
import com.evrator.view.CircleImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventMessage;
import unnamed.GlideImageEngine;
import unnamed.CompressEngine;
import unnamed.ImageCropEngine;
import unnamed.ImageLoader;
import unnamed.LoginHelper;
import unnamed.PermissionDialog;
import unnamed.PersonMessagePresenter;
import unnamed.PersonMessageView;
import unnamed.StorageDirs;
import unnamed.StringUtils;
import unnamed.TimeUtil;
import unnamed.ToastUtils;
import unnamed.UserSession;
import unnamed.PermissionUtils;
import unnamed.PermissionCallback;
import unnamed.Inject;
import unnamed.PermissionRequest;
import unnamed.PermissionRationaleListener;

public class SettingActivity extends BaseTitleActivity implements PersonMessageView {
    /**
     * Injected presenter; uploadAvatar, called from the picker result, is its only use in this
     * class.
     */
    @Inject
    public PersonMessagePresenter presenter;
    @BindView(R.id.igvHeadImage)
    public CircleImageView igvHeadImage;
    @BindView(R.id.llayoutHead)
    public LinearLayout llayoutHead;
    @BindView(R.id.txtNickName)
    public TextView txtNickName;
    @BindView(R.id.llayoutNickName)
    public LinearLayout llayoutNickName;

    @BindView(R.id.llayoutVip)
    public LinearLayout llayoutVip;


    @BindView(R.id.llayoutAcountSecurity)
    public LinearLayout llayoutAcountSecurity;



    @BindView(R.id.txtCacheSize)
    public TextView txtCacheSize;
    @BindView(R.id.llayoutClear)
    public LinearLayout llayoutClear;


    @BindView(R.id.llayoutUserProtrol)
    public LinearLayout llayoutUserProtrol;
    @BindView(R.id.llayoutPrivacyAgreement)
    public LinearLayout llayoutPrivacyAgreement;


    @BindView(R.id.txtAppVersion)
    public TextView txtAppVersion;
    @BindView(R.id.llayoutAboutUs)
    public LinearLayout llayoutAboutUs;
    @BindView(R.id.txtLogout)
    public TextView txtLogout;

    @BindView(R.id.llayoutRecommendation)
    public LinearLayout llayoutRecommendation;

    /**
     * Holds the latest picker result. Each selection replaces the whole list, and its first item
     * is the one uploaded.
     */
    public List<LocalMedia> mediaList=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks views up in the window's decor view, so the layout must
        // already be set; every @BindView field stays null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns true; onReceiveEvent below is the handler for the events this screen reacts to.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // 事件 1122 携带新的昵称
        if(event.getCode()==1122){
            // The payload is cast straight to String, so an event with this code must carry a
            // String or the cast throws ClassCastException.
            String nickname = (String) event.getData();
            setNickName(nickname);
        }
    }






    /**
     * Opens the gallery for exactly one image, with min and max both set to 1, and runs the crop
     * and compress engines before returning. The result callback hands the compressed path of the
     * first item to the presenter for upload.
     */
    public final void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())// 只选择图片
                .setMaxSelectNum(1)// 最大图片选择数量 int
                .setMinSelectNum(1)// 最小选择数量 int
                .setImageSpanCount(3)// 每行显示个数 int
                .setSelectionMode(1)// 单选
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewVideo(false)// 是否可预览视频 true or false
                .isPreviewAudio(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCropEngine(new ImageCropEngine())
                .setCompressEngine(new CompressEngine())
                .isGif(true)// 是否显示gif图片 true or false
                .isOpenClickSound(true)// 是否开启点击声音 true or false
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mediaList = result;
                        for(LocalMedia media:mediaList){
                            String compressPath = media.getCompressPath();
                        }
                        // The upload uses getCompressPath, not the original path, so the
                        // CompressEngine set above must have produced a file.
                        presenter.uploadAvatar(mediaList.get(0).getCompressPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void setHeadImage(String url) {
        // R.mipmap.icon_person_messge is passed as the fallback image. The url is then saved to
        // UserSession so other screens read the same avatar.
        ImageLoader.load(this,url,igvHeadImage,R.mipmap.icon_person_messge);
        UserSession.getInstance().setImage(url);
    }

    @Override
    public void setNickName(String nickName) {
        // The trimmed form, not the raw argument, is both shown and stored.
        txtNickName.setText(StringUtils.trimNickName(nickName));
        UserSession.getInstance().setNickname(StringUtils.trimNickName(nickName));
    }

    @Override
    public void onUploadFinished() {

    }

    @Override
    public List<MessageSelectBean> parseMessageSelects(String msg) {
        return null;
    }

    @Override
    public void onMessageSelectsLoaded(List<MessageSelectBean> data) {

    }

    @Override
    public String buildSelectText(List<MessageSelectBean> data) {
        return null;
    }

    @Override
    public void onGenderListLoaded(List<MessageSelectBean> data) {

    }

    @Override
    public void onBirthdayUpdated(String birthday) {

    }

    @Override
    public void onPhoneUpdated(String phone) {

    }

    @Override
    public void onCityListLoaded(List<MessageSelectBean> data) {

    }

    @Override
    public void onSexUpdated(String text) {

    }

    @Override
    public void onSignatureUpdated(String text) {

    }

    @Override
    public void onNickNameUpdated(String text) {

    }

    @Override
    public void onAddressUpdated(String pro, String city) {

    }

    @Override
    public void onListSaved(List<MessageSelectBean> data) {

    }

    @Override
    public void initData() {
        // Both values come from UserSession, so setHeadImage and setNickName write the same values
        // back to the session here.
        setHeadImage(UserSession.getInstance().getImage());
        setNickName(UserSession.getInstance().getNickname());
        String appVersionName = TimeUtil.getAppVersionName(this);
        // The label is the version name prefixed with "v".
        txtAppVersion.setText("v"+appVersionName);
    }



    @Override
    public void inItView(View view) {
        setTitleText(getResources().getString(R.string.titile_setting));
        showRightButton();

        // The size is computed once when the view is set up; after that, only the clear-cache flow
        // below refreshes it.
        updateCacheSize();

    }
    public final void updateCacheSize() {
        try {
            // Adds the byte totals of the internal and external cache directories, then formats
            // the sum for display.
            String sizeStr = StorageDirs.formatSize(StorageDirs.getDirSize(getCacheDir()) + StorageDirs.getDirSize(getExternalCacheDir()));
            txtCacheSize.setText(sizeStr);
        } catch (Exception e) {
            // On any failure the label keeps its previous text.
            e.printStackTrace();
        }
    }

    /**
     * All eleven ids share this handler, and the switch picks the action by view id. The binding
     * wraps each listener in a debouncing click listener.
     */
    @OnClick({R.id.llayoutRecommendation,R.id.llayoutLogout,R.id.llayoutHead, R.id.llayoutNickName, R.id.llayoutVip,  R.id.llayoutAcountSecurity,R.id.llayoutClear,  R.id.llayoutUserProtrol, R.id.llayoutPrivacyAgreement, R.id.llayoutAboutUs, R.id.txtLogout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayoutRecommendation:
                startActivity(new Intent(this,RecommendationActivity.class));
                break;
            // This row opens the account cancellation screen; signing out is the separate
            // txtLogout case below.
            case R.id.llayoutLogout:
                Intent logoutIntent = new Intent(this, UserLogoutActvity.class);
                startActivity(logoutIntent);
                break;
            case R.id.llayoutHead:
                // The selector opens at once only when both storage and camera are granted.
                // Otherwise it opens later from onGranted of the request below.
                if(PermissionUtils.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")){
                    openPictureSelector();
                }else{
                    // Both permissions are requested as one group. The callback and the rationale
                    // listener are attached before start(), which launches the request.
                    PermissionUtils.with(this)
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                            .callback(new PermissionCallback() {
                                @Override
                                public void onDenied(int requestCode, @NonNull List<String> grantPermissions) {
                                    // The settings hint appears only when isAlwaysDenied returns true for
                                    // the list given to onDenied.
                                    if (PermissionUtils.isAlwaysDenied(SettingActivity.this, grantPermissions)) {
                                        // The hint text points the user to the system settings,
                                        // since the request cannot be shown again.
                                        PermissionDialog.showSettingsHint(SettingActivity.this,"在设置-应用-示例应用-权限中开启存储空间权限和拍照权限，以正常使用示例应用功能。");
                                    }
                                }
                                @Override
                                public void onGranted(int requestCode,@NonNull List<String> grantPermissions) {
                                    openPictureSelector();
                                }
                            }).rationale(new PermissionRationaleListener() {
                                @Override
                                public void onRationale(int requestCode, PermissionRequest request) {
                                    // Passes the request on to the rationale dialog along with
                                    // the prompt text.
                                    PermissionDialog.showRationale(SettingActivity.this,request,"示例应用需要使用存储空间权限和拍照权限，您是否允许？");
                                }
                            }).start();

                }

                break;
            case R.id.llayoutNickName:
                Intent intent = new Intent(this, ChangeNickNameActivity.class);
                startActivity(intent);
                break;
            case R.id.llayoutVip:
                Intent personMessageIntent = new Intent(this, PersonMessageActivity.class);
                startActivity(personMessageIntent);
                break;

            case R.id.llayoutAcountSecurity:
                Intent securityIntent = new Intent(this, AcountSecurityActivity.class);
                startActivity(securityIntent);
                break;
            case R.id.llayoutClear:
                // Both cache directories are cleared inside the OnSubscribe callback. The toast and size
                // refresh live in the Action1 callback, which receives the single value emitted after
                // both deletes.
                rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
                            @Override
                            public void call(rx.Subscriber<? super String> subscriber) {
                                // subscribeOn(Schedulers.io()) below runs this block on an io
                                // thread, so deleting files does not block the main thread.
                                StorageDirs.deleteDir(getCacheDir().getPath(), false);
                                StorageDirs.deleteDir(getExternalCacheDir().getPath(), false);
                                // The emitted value is ignored by the success callback; it only
                                // signals that both deletes returned.
                                subscriber.onNext("");
                            }
                        }).subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.functions.Action1<String>() {

                            @Override
                            public void call(String result) {
                                ToastUtils.show("缓存清理成功");
                                // observeOn(mainThread) delivers this here, so updating
                                // txtCacheSize from this callback is allowed.
                                updateCacheSize();
                            }

                        }, new rx.functions.Action1<Throwable>() {

                            @Override
                            public void call(Throwable e) {
                                e.printStackTrace();
                                // The size is recomputed on failure too, since a delete may have
                                // removed part of the cache before throwing.
                                updateCacheSize();
                            }

                        });

                break;
            case R.id.llayoutUserProtrol:
                Intent userAgreementIntent = new Intent(this, WebViewCommenActivity.class);
                // The agreement and privacy rows differ in target activity, WebViewCommenActivity
                // versus WebViewCommenVisitorActivity; each passes its page address under the
                // "url" extra.
                userAgreementIntent.putExtra("url", "https://m.company.example/policy/user");
                startActivity(userAgreementIntent);
                break;
            case R.id.llayoutPrivacyAgreement:
                Intent privacyPolicyIntent = new Intent(this, WebViewCommenVisitorActivity.class);
                privacyPolicyIntent.putExtra("url", "https://m.company.example/policy/privacy");
                startActivity(privacyPolicyIntent);
                break;
            case R.id.llayoutAboutUs:
                Intent aboutUsIntent = new Intent(this, AboutUsActivity.class);
                startActivity(aboutUsIntent);
                break;
            case R.id.txtLogout:
                // LoginHelper.logout runs before the login screen starts. The intent also carries
                // login_succeed_jump_type set to 1.
                LoginHelper.logout(this);
                Intent loginIntent = new Intent(this, LoginActivity.class);
                loginIntent.putExtra("login_succeed_jump_type", 1);
                startActivity(loginIntent);
                break;
        }
    }


}
