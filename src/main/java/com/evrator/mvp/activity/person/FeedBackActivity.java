/*
 * Collects a complaint as rich text with inline images for FeedBackPresenter to submit. Gallery
 * and camera picks first pass permission checks, then go to PictureSelector, whose shared callback
 * inserts each compressed image into the editor. Every text change, image insert or image delete
 * re-runs updateSubmitState, which calls setTitleVisible depending on whether the editor holds any
 * text or image. The confirm button asks the presenter to submit, and onSubmitSuccess hides the
 * keyboard and closes the screen.
 */
package com.evrator.mvp.activity.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sendtion.xrichtext.RichTextEditor;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.BindPresenter;
import unnamed.FeedBackPresenter;
import unnamed.FeedBackView;
import unnamed.GlideImageEngine;
import unnamed.CompressEngine;
import unnamed.KeyboardUtils;
import unnamed.NonNullParam;
import unnamed.PermissionCallback;
import unnamed.PermissionDialog;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionRequest;
import unnamed.PermissionUtils;

/**
 * 投诉建议
 */
public class FeedBackActivity extends BaseTitleActivity
        implements FeedBackView {
    @BindPresenter
    public FeedBackPresenter presenter;

    @BindView(R.id.edtContent)
    public RichTextEditor edtContent;

    @BindView(R.id.igvGallery)
    public ImageView igvGallery;

    @BindView(R.id.igvTakephoto)
    public ImageView igvTakephoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds FeedBackActivity_ViewBinding, which fills the view fields and
        // wires both image buttons to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("投诉");

        setRightText("确定");
        TextView titleRightView = findViewById(R.id.btn_title_right);
        titleRightView.setTextColor(getResources().getColor(R.color.color_purple));
        // Starts with setTitleVisible(false), the empty-content state; updateSubmitState changes
        // it once content appears.
        setTitleVisible(false);

        edtContent.setOnTextChangeListener(new RichTextEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(int y) {
                updateSubmitState();
            }
        }, Integer.MAX_VALUE);

        // 监听图片删除，更新提交按钮状态
        edtContent.setOnRtImageDeleteListener(new RichTextEditor.OnRtImageDeleteListener() {
            @Override
            public void onRtImageDelete(String imagePath) {
                updateSubmitState();
            }
        });
    }

    @Override
    public void finishActivity() {

        // The keyboard is hidden before the base class finishes the screen.
        KeyboardUtils.hideKeyboardFromActivity(this);

        super.finishActivity();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();

        // presenter is filled through @BindPresenter, and the null check makes a click do nothing
        // while it is unset.
        if (presenter != null) {
            presenter.submit(true, true);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public RichTextEditor getContentEditor() {
        return edtContent;
    }

    @Override
    public void onSubmitSuccess() {

        KeyboardUtils.hideKeyboardFromActivity(this);

        AppManager.getInstance().finishActivity(this);
    }

    @OnClick({R.id.igvGallery, R.id.igvTakephoto})
    public void onViewClicked(View view) {
        // Both buttons need storage and camera permissions. When both are held the picker opens at
        // once; otherwise the same action runs from onGranted after the request.
        switch (view.getId()) {
            case R.id.igvGallery:
                if (PermissionUtils.hasPermissions(this,
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")) {
                    openGallery2();
                } else {
                    PermissionUtils.request(this)
                            .permissions("android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.CAMERA")
                            .callback(new PermissionCallback() {
                                @Override
                                public void onGranted(int requestCode, @NonNullParam List<String> permissions) {
                                    openGallery2();
                                }

                                @Override
                                public void onDenied(int requestCode, @NonNullParam List<String> permissions) {
                                    // A plain denial does nothing. Only a permanent denial, when
                                    // the system will no longer prompt, shows the dialog that
                                    // points to the app settings.
                                    if (PermissionUtils.isPermanentlyDenied(FeedBackActivity.this, permissions)) {
                                        PermissionDialog.showSettingsDialog(FeedBackActivity.this,
                                                "在设置-应用-示例应用-权限中开启存储空间权限和拍照权限，以正常使用示例应用功能。");
                                    }
                                }})
                            .rationale(new PermissionRationaleListener() {
                                @Override
                                public void onRationale(int requestCode, PermissionRequest request) {
                                    PermissionDialog.showRationaleDialog(FeedBackActivity.this, request,
                                            "示例应用需要使用存储空间权限和拍照权限，您是否允许？");
                                }
                            })
                            .start();
                }
                break;
            case R.id.igvTakephoto:
                if (PermissionUtils.hasPermissions(this,
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")) {
                    // Camera capture also goes through CompressEngine, so onResult can read
                    // getCompressPath for both gallery and camera images.
                    PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new CompressEngine())
                            .forResult(pictureResultCallback);
                } else {
                    PermissionUtils.request(this)
                            .permissions("android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.CAMERA")
                            .callback(new PermissionCallback() {
                                @Override
                                public void onGranted(int requestCode, @NonNullParam List<String> permissions) {
                                    PictureSelector.create(FeedBackActivity.this).openCamera(SelectMimeType.ofImage())
                                            .setCompressEngine(new CompressEngine())
                                            .forResult(pictureResultCallback);
                                }

                                @Override
                                public void onDenied(int requestCode, @NonNullParam List<String> permissions) {
                                    if (PermissionUtils.isPermanentlyDenied(FeedBackActivity.this, permissions)) {
                                        PermissionDialog.showSettingsDialog(FeedBackActivity.this,
                                                "在设置-应用-示例应用-权限中开启存储空间权限和拍照权限，以正常使用示例应用功能。");
                                    }
                                }})
                            .rationale(new PermissionRationaleListener() {
                                @Override
                                public void onRationale(int requestCode, PermissionRequest request) {
                                    PermissionDialog.showRationaleDialog(FeedBackActivity.this, request,
                                            "示例应用需要使用存储空间权限和拍照权限，您是否允许？");
                                }
                            })
                            .start();
                }

                break;
        }
    }

    // 用回调方式接收结果，不依赖 onActivityResult
    public OnResultCallbackListener<LocalMedia> pictureResultCallback = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            for (LocalMedia media : result) {
                // measure(0, 0) passes unspecified size specs, so the measured width is the
                // editor's own desired width, which becomes the inserted image's width.
                edtContent.measure(0, 0);
                int width = edtContent.getMeasuredWidth();
                edtContent.insertImage(media.getCompressPath(), width);
            }
            // Checked once after all images are inserted, not after each one.
            updateSubmitState();
        }

        @Override
        public void onCancel() { }
    };

    public final void openGallery2() {
        // Allows 1 to 9 images, GIFs included, shown three per row with previews enabled for
        // images only. Results arrive in pictureResultCallback.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(2)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCompressEngine(new CompressEngine())
                .isGif(true)
                .isOpenClickSound(true)
                .forResult(pictureResultCallback);
    }

    /**
     * 检查编辑内容是否有有效数据（图片或文字），并据此更新标题栏按钮状态
     */
    public void updateSubmitState() {
        boolean hasContent = false;
        // Scans the editor's blocks and stops at the first with text or an image path. Text is not
        // trimmed, so a block holding only " " makes hasContent true, while no blocks or only
        // empty ones leave it false.
        for (RichTextEditor.EditData vo : edtContent.buildEditData()) {
            if (!TextUtils.isEmpty(vo.inputStr) || !TextUtils.isEmpty(vo.imagePath)) {
                hasContent = true;
                break;
            }
        }
        setTitleVisible(hasContent);
    }
}
