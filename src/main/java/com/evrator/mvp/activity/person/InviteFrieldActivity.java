/*
 * Shows an invite-a-friend screen that loads share data through the injected presenter and applies
 * it in showShareInfo, which sets the reward text and loads the share picture into shareBitmap.
 * The WeChat, Moments and QQ buttons share that bitmap through ShareUtils, but only after it has
 * loaded and only if the target app is installed. The download button saves the bitmap, asking for
 * storage permission first when needed. shareListener and onResume share the shareDialog field: a
 * share start shows it, and a share outcome or a return to the foreground closes it. The title
 * bar's right button opens the invite details list.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.ShareRequestDialog;
import com.evrator.domain.ShareInfoBean;
import com.evrator.domain.ShareInfoDataBean;
import com.evrator.mvp.activity.login.WebLoadDataActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.Inject2;
import unnamed.ImageLoader;
import unnamed.InviteFriendPresenter;
import unnamed.InviteFriendView;
import unnamed.Logger;
import unnamed.PermissionCallback;
import unnamed.PermissionDialog;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionRequest;
import unnamed.PermissionUtils;
import unnamed.ShareUtils;
import unnamed.SizedTarget;
import unnamed.ToastUtils;
import com.bumptech.glide.request.transition.Transition;

public class InviteFrieldActivity extends BaseTitleActivity implements CustomAdapt, InviteFriendView {
    @Inject2
    public InviteFriendPresenter presenter;
    @BindView(R.id.igvShare)
    public ImageView igvShare;
    @BindView(R.id.txtRule)
    public TextView txtRule;
    @BindView(R.id.txtActiveRule)
    public TextView txtActiveRule;
    @BindView(R.id.igvWeixin)
    public ImageView igvWeixin;
    @BindView(R.id.igvPengyouquan)
    public ImageView igvPengyouquan;
    @BindView(R.id.igvQQ)
    public ImageView igvQQ;
    @BindView(R.id.igvDownload)
    public ImageView igvDownload;
    //原图
    public Bitmap shareBitmap;
    /**
     * Created on the first share by shareListener.onStart and reused after that; it stays null
     * until then, which is why onResume and the outcome callbacks check for null.
     */
    public ShareRequestDialog shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_frield;
    }


    @Override
    public void initData() {
        presenter.loadInvites(false,false);
    }



    @Override
    public void inItView(View savedInstanceState) {
        showRightButton();
        setTitleText("邀请好友");
        setRightText("邀请明细");
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Opens the invite details list; this screen is not finished, so it stays on the back
        // stack underneath.
        Intent intent = new Intent(this,InviteFrieldDetailsActivity.class);
        startActivity(intent);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes to ShareUtils, whatever the request code, before the base class
        // handles it.
        ShareUtils.handleActivityResult(this,requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart makes the dialog non-cancelable, so the user cannot close it by touch or back;
        // closing it here keeps it from staying up when the user comes back from the share target.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void showShareInfo(ShareInfoDataBean shareInfoDataBean) {
        ShareInfoBean shareInfoBean = shareInfoDataBean.getData();
        // getData can return null; then nothing is shown and shareBitmap stays null, so the share
        // and download buttons do nothing.
        if (null != shareInfoBean) {
            txtRule.setText(shareInfoBean.getReward_coin());
            // The placeholder shows until the picture arrives; the loaded bitmap is kept as well
            // as displayed, because the share and save branches use it directly.
            ImageLoader.load(this, shareInfoBean.getUrl(), R.mipmap.icon_share_placehold,
                    new SizedTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Until this runs, shareBitmap is null and every share and save branch
                            // in onViewClicked skips without a message.
                            shareBitmap = resource;
                            igvShare.setImageBitmap(shareBitmap);
                        }
                    });
        }
    }

    @OnClick({R.id.igvWeixin, R.id.igvPengyouquan, R.id.igvQQ, R.id.igvDownload, R.id.txtActiveRule})
    public void onViewClicked(View view) {
        // One handler serves all five bound views and dispatches on the view id.
        switch (view.getId()) {
            case R.id.igvWeixin:
                // The install check comes first: a missing app shows a toast even before the
                // picture has loaded, while an installed app with no picture yet does nothing.
                if (ShareUtils.isPlatformInstalled(this,SHARE_MEDIA.WEIXIN)) {
                    if (shareBitmap != null) {
                        ShareUtils.shareImage(this,SHARE_MEDIA.WEIXIN,shareBitmap,shareListener);
                    }

                } else {
                    ToastUtils.show("未找到微信");
                }
                break;
            case R.id.igvPengyouquan:
                if (ShareUtils.isPlatformInstalled(this,SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (shareBitmap != null) {
                        ShareUtils.shareImage(this,SHARE_MEDIA.WEIXIN_CIRCLE,shareBitmap,shareListener);
                    }
                } else {
                    ToastUtils.show("未找到微信");
                }
                break;
            case R.id.igvQQ:
                if (ShareUtils.isPlatformInstalled(this,SHARE_MEDIA.QQ)) {
                    if (shareBitmap != null) {
                        ShareUtils.shareImage(this,SHARE_MEDIA.QQ,shareBitmap,shareListener);
                    }

                } else {
                    ToastUtils.show("未找到QQ");
                }
                break;
            case R.id.igvDownload:
                // Saving needs the loaded picture; without it the click is ignored and no
                // permission is requested.
                if (shareBitmap != null) {
                    // If the permission is already granted, the image is saved at once and the
                    // request flow is skipped.
                    if ((PermissionUtils.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                        ImageLoader.saveImage(this,shareBitmap);
                    } else {
                        // Otherwise the permission is requested, and the save happens only in
                        // onGranted after the user answers.
                        PermissionUtils.request(this)
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                .callback(new PermissionCallback() {
                                    @Override
                                    public void onGranted(int requestCode, @NonNull List<String> granted) {
                                        ImageLoader.saveImage(InviteFrieldActivity.this,shareBitmap);
                                    }

                                    @Override
                                    public void onDenied(int requestCode, @NonNull List<String> denied) {
                                        // A plain denial does nothing. Only a permanent denial,
                                        // where the system prompt will no longer appear, sends the
                                        // user to the settings dialog.
                                        if (PermissionUtils.isPermanentlyDenied(InviteFrieldActivity.this,denied)) {
                                            PermissionDialog.showSettingDialog(InviteFrieldActivity.this,
                                                    "在设置-应用-示例应用-权限中开启存储空间权限，以正常使用示例应用功能。");
                                        }
                                    }
                                }).rationale(new PermissionRationaleListener() {
                            @Override
                            public void onRationale(int requestCode, PermissionRequest request) {
                                // The pending request is handed to the dialog, so the user's
                                // choice there decides whether the request goes on.
                                PermissionDialog.showRationaleDialog(InviteFrieldActivity.this, request, "示例应用需要使用存储空间权限，您是否允许？");
                            }
                        }).start();
                    }
                }
                break;
            case R.id.txtActiveRule:
                Intent intent = new Intent(this, WebLoadDataActivity.class);
                // The type value of 3 is passed to WebLoadDataActivity, and its meaning is defined
                // there.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
        }
    }




    /**
     * Through CustomAdapt, AutoSize scales this screen by height, not width, taking the screen
     * height as 667 dp. For example, on a screen 1334 pixels tall, 1 dp becomes 2 pixels.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * 友盟分享回调
     */

    public UMShareListener shareListener = new UMShareListener() {
        // When a share begins, this shows a blocking progress dialog, created on the first share
        // and reused after that. It is non-cancelable, so only the result, error and cancel
        // callbacks or onResume close it.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Logger.d("tag-------", "onStart");
            if (shareDialog == null) {
                shareDialog = new ShareRequestDialog(InviteFrieldActivity.this);
            }
            shareDialog.loadLoadingGif();
            shareDialog.setCanceledOnTouchOutside(false);
            shareDialog.setCancelable(false);
            // show is skipped if the dialog is already up, so a repeated onStart does not call
            // show again.
            if (shareDialog != null && !shareDialog.isShowing()) {
                shareDialog.show();
            }
        }

        // The three outcome callbacks only log and close the dialog; no success or failure message
        // is shown to the user.
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.d("tag-------", "onResult");
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.d("tag-------", "onError");
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.d("tag-------", "onCancel");
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    };

}
