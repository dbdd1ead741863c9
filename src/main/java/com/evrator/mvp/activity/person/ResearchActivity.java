/*
 * Runs a survey screen in which the presenter loads the questions into the RecyclerView, the user
 * answers them, and a consent checkbox must be ticked before the answers are sent. On submit, each
 * adapter item is turned into a ResearchCommitData according to its question type, and the list
 * goes to the presenter only when every typed question is answered. Image questions run a chain:
 * openPicker records the item position, gets storage and camera permission, and opens a
 * single-image picker; the compressed file is uploaded, and onUploadSuccess attaches the returned
 * URL to the item at the recorded position. After a submit, navigateAfterSubmit goes either to the
 * lottery screen (posting event 1125, which makes this activity finish) or to the success screen.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.ActiveBean;
import com.evrator.domain.ResearchCommitData;
import com.evrator.domain.ResearchFileBean;
import com.evrator.domain.ResearchItemBean;
import com.evrator.domain.ResearchOption;
import com.evrator.domain.ResearchOptions;
import com.evrator.domain.ResearchSaveDataBean;
import com.evrator.domain.ResearchUpLoadImageBean;
import com.evrator.mvp.activity.news.WebViewCommenVisitorActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.EventMessage;
import unnamed.GlideImageEngine;
import unnamed.CompressEngine;
import unnamed.Inject2;
import unnamed.NonNullParam;
import unnamed.PermissionCallback;
import unnamed.PermissionDialog;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionRequest;
import unnamed.PermissionUtils;
import com.evrator.adapter.ResearchAdapter;
import unnamed.ResearchPresenter;
import unnamed.ResearchView;
import unnamed.SpanBuilder;
import unnamed.ToastUtils;

/**
 * @description:调研问卷
 */
public class ResearchActivity extends BaseTitleActivity implements ResearchView {
    /**
     * Holds the coloured consent sentence built in inItView.
     */
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.reclview)
    public RecyclerView reclview;
    /**
     * Consent checkbox; it is only read when the confirm button is tapped.
     */
    @BindView(R.id.cbxSelector)
    public CheckBox cbxSelector;
    @BindView(R.id.txtSure)
    public TextView txtSure;
    /**
     * Never assigned in this class; the questions, the final submit and the image uploads all go
     * through it.
     */
    @Inject2
    public ResearchPresenter presenter;
    @BindView(R.id.llayoutUserProtrol)
    public LinearLayout llayoutUserProtrol;

    /**
     * Replaced by each picker result; only its first entry's compressed file is uploaded.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Adapter index of the question that last opened the picker; onUploadSuccess writes the
     * uploaded URL into that item, so a result always goes to the most recent caller.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and wires the @OnClick handler through
        // ResearchActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void inItView(View rootView) {
        showRightButton();
        setTitleText("填写调查问卷");
        // Three spans: grey lead-in, blue "detail page" marker, grey tail; the whole
        // llayoutUserProtrol row, not only the blue span, is what opens the protocol page.
        SpannableStringBuilder ssb = SpanBuilder
                .of("我已阅读并同意此")
                .color(getResources().getColor(R.color.edit_hint))
                .append("详情页")
                .color(getResources().getColor(R.color.color_blue))
                .append("内的所有条款与协议")
                .color(getResources().getColor(R.color.edit_hint))
                .build();
        txtTitle.setText(ssb);
    }

    @Override
    public void initData() {
        // Loading is handed to the presenter, which reaches the list through getRecyclerView.
        presenter.loadRequiredData(true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_research;
    }

    @OnClick({R.id.llayoutUserProtrol, R.id.txtSure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.llayoutUserProtrol:
                // Extra "type" = 2 is read by WebViewCommenVisitorActivity to pick which page to
                // show.
                Intent service_protocol = new Intent(this, WebViewCommenVisitorActivity.class);
                service_protocol.putExtra("type", 2);
                startActivity(service_protocol);
                break;
            case R.id.txtSure:
                //判断所有内容是否填写完毕
                ResearchAdapter adapter = (ResearchAdapter) getRecyclerView().getAdapter();
                if (adapter != null) {
                    List<ResearchItemBean> data = adapter.getData();
                    if (data.size() > 0) {
                        List<ResearchCommitData> commitDatas = new ArrayList<>();
                        // Stays true only if every item of type 1 to 5 has an answer; items of any
                        // other type are neither sent nor block submission.
                        boolean isSubmit = true;
                        for (ResearchItemBean datum : data) {
                            ResearchSaveDataBean saveDataBean = datum.getSaveDataBean();
                            switch (datum.getType()) {
                                // Types 1 and 2 are handled the same way: each saved index selects
                                // an option, whose id and value go into parallel lists. Example:
                                // indices [0, 2] over options with ids "a", "b", "c" give ids
                                // ["a", "c"] and the matching two values.
                                case 1:
                                    if (saveDataBean != null && saveDataBean.getSelect_postion().size() != 0) {
                                        ResearchCommitData commitData = new ResearchCommitData();
                                        commitData.setType(datum.getType() + "");
                                        commitData.setQuestion_id(datum.getId());
                                        ResearchOptions options = new ResearchOptions();
                                        List<String> ids = new ArrayList<>();
                                        List<String> values = new ArrayList<>();
                                        for (Integer integer : datum.getSaveDataBean().getSelect_postion()) {
                                            // A saved index outside the options list throws
                                            // IndexOutOfBoundsException here.
                                            ResearchOption researchOption = datum.getOptions().get(integer);
                                            String id = researchOption.getId();
                                            String value = researchOption.getValue();
                                            ids.add(id);
                                            values.add(value);
                                        }
                                        options.setId(ids);
                                        options.setValue(values);
                                        commitData.setOptions(options);
                                        commitDatas.add(commitData);
                                    } else {
                                        isSubmit = false;
                                    }
                                    break;
                                case 2:
                                    if (saveDataBean != null && saveDataBean.getSelect_postion().size() != 0) {
                                        ResearchCommitData commitData = new ResearchCommitData();
                                        commitData.setType(datum.getType() + "");
                                        commitData.setQuestion_id(datum.getId());
                                        ResearchOptions options = new ResearchOptions();
                                        List<String> ids = new ArrayList<>();
                                        List<String> values = new ArrayList<>();
                                        for (Integer integer : datum.getSaveDataBean().getSelect_postion()) {
                                            ResearchOption researchOption = datum.getOptions().get(integer);
                                            String id = researchOption.getId();
                                            String value = researchOption.getValue();
                                            ids.add(id);
                                            values.add(value);
                                        }
                                        options.setId(ids);
                                        options.setValue(values);
                                        commitData.setOptions(options);
                                        commitDatas.add(commitData);
                                    } else {
                                        isSubmit = false;
                                    }
                                    break;
                                // Text answers: the typed text is the only value; type 4 also
                                // sends the id of its first option, while type 3 sends an empty id
                                // list.
                                case 3:
                                case 4:
                                    if (saveDataBean != null && !TextUtils.isEmpty(saveDataBean.getEditContent())) {
                                        ResearchCommitData commitData = new ResearchCommitData();
                                        commitData.setType(datum.getType() + "");
                                        commitData.setQuestion_id(datum.getId());
                                        ResearchOptions options = new ResearchOptions();
                                        List<String> ids = new ArrayList<>();
                                        List<String> values = new ArrayList<>();
                                        // Type 4 assumes at least one option exists; an empty
                                        // options list throws here.
                                        if (datum.getType() == 4) {
                                            ResearchOption optionss = datum.getOptions().get(0);
                                            String id = optionss.getId();
                                            ids.add(id);
                                        }
                                        values.add(datum.getSaveDataBean().getEditContent());
                                        options.setId(ids);
                                        options.setValue(values);
                                        commitData.setOptions(options);
                                        commitDatas.add(commitData);
                                    } else {
                                        isSubmit = false;
                                    }
                                    break;
                                case 5: //图片
                                    // Image answers send one value per uploaded file, using the
                                    // server URL stored by onUploadSuccess, with an empty id list.
                                    if (saveDataBean != null && saveDataBean.getInputFiles().size() != 0) {
                                        ResearchCommitData commitData = new ResearchCommitData();
                                        commitData.setType(datum.getType() + "");
                                        commitData.setQuestion_id(datum.getId());
                                        ResearchOptions options = new ResearchOptions();
                                        List<String> ids = new ArrayList<>();
                                        List<String> values = new ArrayList<>();
                                        for (ResearchFileBean researchFileBean : datum.getSaveDataBean().getInputFiles()) {
                                            values.add(researchFileBean.getNetUrl());
                                        }
                                        options.setId(ids);
                                        options.setValue(values);
                                        commitData.setOptions(options);
                                        commitDatas.add(commitData);
                                    } else {
                                        isSubmit = false;
                                    }
                                    break;
                            }
                        }
                        // A missing answer is reported before the consent check, so the consent
                        // toast only appears once every question is filled.
                        if (isSubmit && !cbxSelector.isChecked()) {
                            ToastUtils.showToast("请先阅读并同意条款与协议");
                        } else if (isSubmit) {
                            // The commit list keeps the adapter's question order.
                            presenter.submitResearch(true, true, commitDatas);
                        } else {
                            ToastUtils.showToast("请填写完整内容");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }

    @Override
    public ActiveBean getActiveBean() {
        // Read fresh from the launching intent on each call; it is null if the caller passed no
        // "active_bean" extra, and navigateAfterSubmit dereferences it without a check.
        return (ActiveBean) getIntent().getSerializableExtra("active_bean");
    }

    @Override
    public void startLotteryActivity() {
        Intent intent = new Intent(this, LotteryActivity.class);
        // Forwards the same activity bean the survey was opened with.
        intent.putExtra("active_bean", getActiveBean());
        startActivity(intent);
    }

    @Override
    public void navigateAfterSubmit() {
        // TextUtils.equals tolerates a null flag; only the exact string "1" leads to the lottery,
        // and anything else, null included, leads to the success screen.
        if (TextUtils.equals(getActiveBean().getIs_prize(), "1")) {
            startLotteryActivity();
            // 通知关闭本页面
            EventBus.getDefault().post(new EventMessage<>(1125));
        } else {
            startSucceedActivity();
        }
    }

    @Override
    public void startSucceedActivity() {
        startActivity(new Intent(this, JoinActiveSucceedActivity.class));
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns true so that onReceiveEvent below gets the 1125 message posted by
        // navigateAfterSubmit.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only code 1125 is handled here; every event goes to the superclass first.
        switch (event.getCode()) {
            case 1125:
                finish();
                break;
        }
    }

    @Override
    public void openPicker(int position) {
        // Stored before the asynchronous permission flow, so the index is still available when the
        // upload result arrives.
        this.position = position;
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        // Both permissions are checked and requested together; if both are already held, the
        // picker opens straight away.
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            PermissionUtils.request(this)
                    .permissions(permissions)
                    .callback(new PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, @NonNullParam List<String> permissions) {
                            openImagePicker();
                        }

                        @Override
                        public void onDenied(int requestCode, @NonNullParam List<String> permissions) {
                            // A denial only does something when it is permanent, and then it
                            // points the user to system settings; otherwise nothing happens and
                            // the picker stays closed.
                            if (PermissionUtils.hasPermanentlyDenied(ResearchActivity.this, permissions)) {
                                PermissionDialog.showSettingDialog(ResearchActivity.this, "在设置-应用-电子星球-权限中开启存储空间权限和拍照权限，以正常使用电子星球功能。");
                            }
                        }
                    })
                    .rationale(new PermissionRationaleListener() {
                        @Override
                        public void onRationale(int requestCode, PermissionRequest request) {
                            // The dialog gets the pending request so it can continue or cancel it.
                            PermissionDialog.showRationaleDialog(ResearchActivity.this, request, "电子星球需要使用存储空间权限和拍照权限，您是否允许？");
                        }
                    })
                    .start();
        } else {
            openImagePicker();
        }
    }

    @Override
    public void onUploadSuccess(ResearchUpLoadImageBean imageBean) {
        // Assumes the adapter is set and that position is still a valid index from the last
        // openPicker call.
        ResearchAdapter adapter = (ResearchAdapter) getRecyclerView().getAdapter();
        ResearchItemBean item = adapter.getData().get(position);
        ResearchSaveDataBean saveDataBean = item.getSaveDataBean();
        // The save bean is created on first use, so the first image of a question does not hit a
        // null.
        if (saveDataBean == null) {
            saveDataBean = new ResearchSaveDataBean();
            item.setSaveDataBean(saveDataBean);
        }
        List<ResearchFileBean> inputFiles = saveDataBean.getInputFiles();
        ResearchFileBean researchFileBean = new ResearchFileBean();
        // Marks the entry as type 1 and stores only the server URL; the local file path is not
        // kept.
        researchFileBean.setType(1);
        researchFileBean.setNetUrl(imageBean.getUrl());
        inputFiles.add(researchFileBean);
        // Redraws only the affected row, not the whole list.
        adapter.notifyItemChanged(position);
    }

    public final void openImagePicker() {
        // Min and max are both 1 in single mode, so a non-cancelled result holds exactly one
        // image; the compress engine provides the compressed path used for the upload.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)//多选时最多几张图片
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.SINGLE)//SINGLE 单选;MULTIPLE 多选
                .isPreviewImage(true)//图片是否可预览
                .isPreviewVideo(false)//视频是否可预览
                .isPreviewAudio(false)//音频是否可预览
                .setImageEngine(GlideImageEngine.getInstance()) //图片加载引擎
                .setCompressEngine(new CompressEngine())
                .isGif(true)//是否能选gif
                .isOpenClickSound(true)//开启点击声音
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        selectedMedia = result;
                        // Uploads the compressed file under the "image" label; onUploadSuccess
                        // then receives the returned URL.
                        presenter.uploadImage(true, true, "image", new File(selectedMedia.get(0).getCompressPath()));

                        for (LocalMedia media : selectedMedia) {
                            media.getCompressPath();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
