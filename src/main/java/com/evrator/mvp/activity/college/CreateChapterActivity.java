/*
 * Runs the screen for creating a chapter (intent "type" 0, the default) or editing one (type 1),
 * where each chapter holds a list of slides of one kind, "1" video or "2" audio. The injected
 * presenter does the loading, saving, uploading and deleting, and reads its inputs back through
 * this view's getters: mode, course and chapter ids, title, chapter type and picked media. Adding
 * a slide opens the video page for type 1, or for type 2 asks for storage and camera permission
 * and then opens an image picker whose result goes to the presenter for upload. Event bus messages
 * update the title (1006) or reload the slide list (1048, 1078).
 */
package com.evrator.mvp.activity.college;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.EditSingleDialog;
import com.evrator.domain.Chapter;
import com.evrator.domain.EditChapterDetailBean;
import com.evrator.domain.EditChapterDetailItemBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.ChapterSlidePresenter;
import unnamed.ChapterSlideView;
import unnamed.ScreenUtils;
import unnamed.EventMessage;
import unnamed.GlideImageEngine;
import unnamed.ImageCompressEngine;
import unnamed.Inject2;
import androidx.annotation.NonNull;
import unnamed.PermissionCallback;
import unnamed.PermissionDialog;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionRequest;
import unnamed.PermissionUtils;

/**
 * Description: 创建章节页面
 */
public class CreateChapterActivity extends BaseTitleActivity implements ChapterSlideView {


    @BindView(R.id.txtChapterName)
    public TextView txtChapterName;
    @BindView(R.id.llayoutChapterName)
    public LinearLayout llayoutChapterName;
    @BindView(R.id.flayoutAddBg)
    public FrameLayout flayoutAddBg;
    @BindView(R.id.flayoutAddFr)
    public FrameLayout flayoutAddFr;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.llayoutBottom)
    public LinearLayout llayoutBottom;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.rdbAudio)
    public RadioButton rdbAudio;
    @BindView(R.id.rdbVedio)
    public RadioButton rdbVedio;

    //当前Activity模式(根据不同模式做不同操作)
    public int mode;
    //要修改的章节
    public Chapter chapter;
    //编辑弹框
    public EditSingleDialog editDialog;

    //内容类型
    public String contentType;

    //1视频  2音频
    public String chapterType = "";

    //已选择媒体列表
    public List<LocalMedia> selectedMedia;

    /**
     * Built on first use in showTypeChangeWarning and reused after that, so its text and click
     * handler are set only once.
     */
    public CommenDialog typeWarningDialog;
    /**
     * Built on first use, but showDeleteDialog replaces both click handlers on every call so that
     * they capture the current list and position.
     */
    public CommenDialog deleteDialog;

    /**
     * inItView calls this directly, so injection must happen before inItView runs.
     */
    @Inject2
    public ChapterSlidePresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_chapter;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding fills the view fields and routes clicks on the chapter name row and the add
        // frame to onViewClicked.
        ButterKnife.bind(this);
    }


    //event事件处理
    @Override
    public boolean isEventBusEnabled() {
        // Returning true opts this screen into event bus delivery, which reaches onReceiveEvent.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);

        //章节名称修改
        if (message.getCode() == 1006) {
            // A 1006 message must carry a String; any other data type throws ClassCastException
            // here.
            String title = (String) message.getData();
            txtChapterName.setText(title);
        }


        // Codes 1048 and 1078 both reload the slide list with the same flags.
        if (message.getCode() == 1048) {

            //刷新小节列表

            presenter.loadSlideList(true, false);

        }

        if (message.getCode() == 1078) {

            //刷新小节列表

            presenter.loadSlideList(true, false);

        }

    }


    @Override
    public void inItView(View view) {
        //内容类型
        contentType = getIntent().getStringExtra("content_type");
        // Content type "1" shows the college title and the editable name row, and "2" hides that
        // row. Any other value, null included, leaves both the title and the row unchanged.
        if ("1".equals(contentType)) {
            setTitle(R.string.title_create_college);
            llayoutChapterName.setVisibility(View.VISIBLE);
        } else if ("2".equals(contentType)) {
            setTitleText("微课制作");
            llayoutChapterName.setVisibility(View.GONE);

        }
        showRightButton();
        setRightText("完成");

        // Cached here because onRightClick switches on this field and does not re-read the intent.
        mode = getMode();

        switch (mode) {
                //创建
            case 0:
                // Create mode starts with an empty slide list and hides the bottom bar until
                // showBottomLayout reveals it.
                llayoutBottom.setVisibility(View.GONE);
                presenter.setSlideList(new ArrayList<EditChapterDetailItemBean>());
                break;
                //修改
            case 1:
                llayoutBottom.setVisibility(View.VISIBLE);
                //chapterType：1视频   2音频
                chapterType = getIntent().getStringExtra("chapterType");

                // In edit mode the "chapterType" extra must hold a number, because null or
                // non-numeric text makes Integer.valueOf throw NumberFormatException. A value
                // other than 1 or 2 leaves both buttons enabled.
                switch (Integer.valueOf(chapterType)) {
                    case 1:
                        // These setChecked calls run before the change listener is attached below,
                        // so opening an existing chapter shows no type warning.
                        rdbVedio.setChecked(true);
                        rdbAudio.setEnabled(false);
                        rdbVedio.setEnabled(false);
                        break;
                    case 2:
                        rdbAudio.setChecked(true);
                        rdbAudio.setEnabled(false);
                        rdbVedio.setEnabled(false);
                        break;
                    default:
                        break;
                }

                //加载小节数据
                presenter.loadSlideList(true, false);
                break;
            default:
                break;
        }

        // Runs after the list is seeded or its load has started, in both modes.
        presenter.initAdapter(true);


        // The size is converted from 14dp to pixels and applied in pixel units, so it scales with
        // screen density.
        rdbAudio.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dp2px(this, 14f));
        rdbVedio.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dp2px(this, 14f));

        //radiogroup 点击切换事件
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                //如果没有选择的话 该方法不会执行
                switch (checkedId) {
                    case R.id.rdbAudio://切换录音
                        // Updating chapterType here decides which branch addSlide takes and what
                        // getChapterType hands the presenter.
                        chapterType = "2";
                        showTypeChangeWarning();
                        break;
                    case R.id.rdbVedio://切换视频
                        chapterType = "1";
                        showTypeChangeWarning();
                        break;
                    default:
                        break;
                }
            }
        });

        radioGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    //切换视频或者音频时候弹同意框提示
    private void showTypeChangeWarning(){

        // Lazy creation means the dialog is built only the first time the type changes.
        if (typeWarningDialog == null){
            typeWarningDialog = new CommenDialog(this);
            typeWarningDialog.withTitleText("提示");
            typeWarningDialog.withContentText("上传小节后章节类型不可更改，请谨慎选择");
            typeWarningDialog.withCancelVisibility(View.GONE);
            typeWarningDialog.withSureText("我知道了");
            typeWarningDialog.withSureClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(typeWarningDialog.isShowing())
                        typeWarningDialog.dismiss();
                }
            });
        }
        // The isShowing guard stops a second show when both buttons fire in quick succession.
        if (!typeWarningDialog.isShowing())
            typeWarningDialog.show();
    }


    @Override
    public void finishPage() {
        // Finishing goes through AppManager rather than calling finish() directly.
        AppManager.getInstance().finishActivity(this);
    }


    @Override
    public void onRightClick() {
        super.onRightClick();
        switch (mode) {
            //创建
            case 0:
                //如果已经创建过章节了，再次保存只修改标题
                if (TextUtils.isEmpty(presenter.getCreatedChapterId())) {
                    presenter.createChapter(true, false);
                } else {
                    presenter.updateChapter(true, false);
                }
                break;
            //修改
            case 1:
                presenter.updateChapter(true, false);
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.llayoutChapterName, R.id.flayoutAddFr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayoutChapterName:
                //修改章节名称
                Intent intent = new Intent(this, InputContentActivity.class);
                // The current name is passed as the default content, so the input screen opens
                // pre-filled.
                intent.putExtra("type", 3);
                intent.putExtra("defaultContent", txtChapterName.getText().toString());
                startActivity(intent);
                break;
            case R.id.flayoutAddFr:
                //添加小节
                addSlide();
                break;
            default:
                break;
        }
    }

    @Override
    public void editVideoSlide(List<EditChapterDetailItemBean> list, int position) {
        //修改视频
        //进入修改视频页面
        Intent intent = new Intent(this, AddVideoActivity.class);
        // In create mode the intent has no chapterId, so the id falls back to the one the
        // presenter got back from createChapter. TextUtils.isEmpty treats null and "" the same.
        intent.putExtra("id", TextUtils.isEmpty(getChapterId()) ? presenter.getCreatedChapterId() : getChapterId());
        // Passes type 1 here, whereas addSlide passes type 0 when adding a new video slide.
        intent.putExtra("type", 1);
        intent.putExtra("videoId", list.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void editAudioSlide(List<EditChapterDetailItemBean> list, int position) {
        //修改录音
        //进入录音页面
        Intent intent = new Intent(this, RecorderAudioActivity.class);
        intent.putExtra("id", TextUtils.isEmpty(getChapterId()) ? presenter.getCreatedChapterId() : getChapterId());
        intent.putExtra("type", 1);
        intent.putExtra("slideId", list.get(position).getId());
        // The audio editor also receives the slide's current description.
        intent.putExtra("describe", list.get(position).getDescribe());
        startActivity(intent);
    }

    @Override
    public void showDeleteDialog(final List<EditChapterDetailItemBean> list, final int position) {
        //删除小节

        if (deleteDialog == null) {
            deleteDialog = new CommenDialog(this);
            deleteDialog.withTitleText("删除小节");
            deleteDialog.withContentText("您确定要删除这个小节么？");
            deleteDialog.withCancelText("取消");
            deleteDialog.withSureText("确定");
        }


        // The handlers are rebound on every call because the dialog is reused. Otherwise a confirm
        // would delete the position captured the first time.
        deleteDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(deleteDialog.isShowing())
                    deleteDialog.dismiss();
            }
        });

        deleteDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(deleteDialog.isShowing())
                    deleteDialog.dismiss();
                // The dialog closes before the presenter starts deleting the item at position from
                // list.
                presenter.deleteSlide(true, false, list, position);
            }
        });

        if (!deleteDialog.isShowing())
            deleteDialog.show();

    }

    @Override
    public void showChapterDetail(EditChapterDetailBean bean) {
        txtChapterName.setText(bean.getTitle());
        // Type 2 checks audio and type 1 checks video; any other type leaves the radio buttons
        // unchanged.
        if (bean.getType() == 2) {
            rdbAudio.setChecked(true);
        } else if (bean.getType() == 1) {
            rdbVedio.setChecked(true);
        }
    }

    @Override
    public void lockChapterType(String type) {
        // Any value other than "1", including null, locks the chapter to audio. Both buttons are
        // disabled so the type can no longer change.
        if ("1".equals(type)) {
            rdbVedio.setChecked(true);
            rdbVedio.setEnabled(false);
            rdbAudio.setEnabled(false);
        } else {
            rdbAudio.setChecked(true);
            rdbAudio.setEnabled(false);
            rdbVedio.setEnabled(false);
        }
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void resetView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String getChapterTitle() {

        // The title is trimmed, so whitespace-only input reaches the presenter as "".
        return txtChapterName.getText().toString().trim();
    }

    @Override
    public int getMode() {
        // A missing "type" extra gives 0, which is create mode.
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public String getCourseId() {
        return getIntent().getStringExtra("courseId");
    }

    @Override
    public String getChapterId() {
        return getIntent().getStringExtra("chapterId");
    }



    @Override
    public LinearLayout getBottomLayout() {
        return llayoutBottom;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public FrameLayout getAddFrLayout() {

        return flayoutAddFr;
    }

    @Override
    public FrameLayout getAddBgLayout() {

        return flayoutAddBg;
    }

    @Override
    public void showBottomLayout(int count) {


        // The count is ignored, and the bar is shown whatever its value.
        getBottomLayout().setVisibility(View.VISIBLE);
    }

    @Override
    public void addSlide() {
        //添加小节

        //1视频  2音频
        switch (TextUtils.isEmpty(chapterType) ? 0 : Integer.valueOf(chapterType)) {
            //视频小节 跳转视频录制
            case 1:
                //进入录制页面
                Intent intent = new Intent(this, AddVideoActivity.class);
                // The id falls back to the presenter's created chapter id, as in editVideoSlide.
                intent.putExtra("id", TextUtils.isEmpty(getChapterId()) ? presenter.getCreatedChapterId() : getChapterId());
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            //音频小节 选择图片
            case 2:
                //音频

                //判断存储权限，拍照权限
                if (!PermissionUtils.hasPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    //任一未授权
                    PermissionUtils.with(this)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .callback(new PermissionCallback() {
                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> noGrantedPermissions) {
                                    // The settings dialog appears only for permissions that were
                                    // permanently denied. On a plain denial nothing happens, and
                                    // the user can tap add again.
                                    if (PermissionUtils.hasAlwaysDeniedPermission(CreateChapterActivity.this, noGrantedPermissions)) {
                                        PermissionDialog.showSettingDialog(CreateChapterActivity.this, "在设置-应用-示例应用-权限中开启存储空间权限和拍照权限，以正常使用示例应用功能。");
                                    }
                                }

                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                    openImagePicker();
                                }
                            }).rationale(new PermissionRationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int requestCode, PermissionRequest request) {
                            // Called when the system wants the reason explained. The dialog is
                            // given the request so it can continue or cancel it.
                            PermissionDialog.showRationaleDialog(CreateChapterActivity.this, request, "示例应用需要使用存储空间权限和拍照权限，您是否允许？");
                        }
                    }).start();
                } else {
                    //有读写存储权限

                    openImagePicker();


                }
                break;
            default:
                break;


        }

    }


    @Override
    public String getChapterType() {

        return chapterType;
    }

    @Override
    public List<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }


    /**
     * Opens a multi-select gallery limited to images, from 1 to 9 of them in a three-column grid,
     * with preview, GIFs allowed and images compressed through ImageCompressEngine.
     */
    private void openImagePicker() {
        //进入图片选择器
        PictureSelector.create(CreateChapterActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCompressEngine(new ImageCompressEngine())
                .isGif(true)
                .isOpenClickSound(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each pick replaces the previous selection rather than adding to it.
                        selectedMedia = result;
                        for (LocalMedia localMedia : selectedMedia) {
                            localMedia.getCompressPath();
                        }

                        //音频小节 添加图片之后 调用接口修改图片
                        //上传章节图片添加小节
                        presenter.uploadImages(false, false);

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

}
