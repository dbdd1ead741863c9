/*
 * Runs the form screen for creating a course (type 1) or editing one (type 2). It gathers a name,
 * subtitle, type, rich-text introduction, up to five tags and one cover image, and hands them to
 * the injected CreateCollegePresenter through the CreateCollegeView getters. Values arrive in two
 * ways: screens started from onViewClicked, whose results onReceiveEvent applies from event
 * messages, and presenter calls to the setters when an existing course is loaded. After every
 * change the screen calls setTitleVisible. In create mode, updateSubmitState passes true only when
 * the form is complete. In edit mode, checkEdited also passes false when nothing differs from the
 * presenter's loaded CourseDetailBean. Each tag lives both in tagMap and as a child view of
 * fldlayout, linked by the map key stored as the view's tag.
 */
package com.evrator.mvp.activity.college;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.EditSingleDialog;
import com.evrator.domain.CourseDetailBean;
import com.evrator.domain.RichEditorBean;
import com.evrator.richeditor.RichEditorActivit;
import com.evrator.view.FluidLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import unnamed.ToastUtils;
import unnamed.PermissionUtils;
import unnamed.AspectRatios;
import unnamed.AppManager;
import unnamed.PermissionDialog;
import unnamed.StringUtils;
import unnamed.PermissionCallback;
import unnamed.KeyboardUtils;
import unnamed.Inject2;
import unnamed.CreateCollegePresenter;
import unnamed.ImageLoader;
import unnamed.CreateCollegeView;
import unnamed.ImageCompressEngine;
import unnamed.ImageCropEngine;
import unnamed.PermissionRequest;
import unnamed.EventMessage;
import unnamed.PermissionRationaleListener;
import unnamed.GlideImageEngine;
import androidx.annotation.NonNull;
import unnamed.ScreenUtils;

/**
 * 创建课程
 */
public class CreateCollegeActivity extends BaseTitleActivity implements CreateCollegeView {

    /**
     * Holds the cover image; only index 0 is read. The picker result replaces the whole list,
     * while setImagePath appends to it. Index 0's compress path is compared in checkEdited and
     * opened as the upload file in getImageFile.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Keys are a zero-padded sequence number plus a random UUID, and values are tag texts.
     * Entries are sorted by key string, so iteration order is the order tags were added.
     */
    public TreeMap<String, String> tagMap = new TreeMap<>();
    /**
     * Counter for the zero-padded tag key prefix, raised on each addTag and never reset. Removed
     * tags leave gaps, but the order stays intact: keys 00000000-…, 00000001-… sort in insertion
     * order while the counter stays within eight digits.
     */
    private int tagSeq;
    /**
     * The bound views are filled by CreateCollegeActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, and set back to null by its unbind.
     */
    @BindView(R.id.igvPic)
    public ImageView igvPic;
    @BindView(R.id.txtCollegeSubName)
    public TextView txtCollegeSubName;
    @BindView(R.id.llayoutCollegeSubName)
    public LinearLayout llayoutCollegeSubName;

    @BindView(R.id.fldlayout)
    public FluidLayout fldlayout;
    @BindView(R.id.txtCollegeDescTop)
    public TextView txtCollegeDescTop;
    @BindView(R.id.llayoutCollegeName)
    public LinearLayout llayoutCollegeName;

    @BindView(R.id.llayoutCollegeDesc)
    public LinearLayout llayoutCollegeDesc;
    @BindView(R.id.llayoutAddTag)
    public LinearLayout llayoutAddTag;
    @BindView(R.id.txtfengmian)
    public TextView txtfengmian;
    @BindView(R.id.txtCollegeType)
    public TextView txtCollegeType;
    @BindView(R.id.llayoutCollegeType)
    public LinearLayout llayoutCollegeType;

    /**
     * HTML text of the introduction, from the rich editor event, setIntroduce or the "introduce"
     * extra. It is passed back to the editor, and its emptiness gates submission; getIntroduce
     * reads the text view instead.
     */
    public String introduce;
    public EditSingleDialog singleEditDialog;
    /**
     * Set from the type events, from the loaded course type, and from the current label when the
     * type screen is opened.
     * getClassTypeString sends it as "0" while no type has been chosen.
     */
    public int classType;//1课程，2微课
    /**
     * Written only in checkEdited from the loaded course type, then compared with the type label;
     * other type values leave the previous value in place.
     */
    public String typeName;//类型名称：课程或微课
    /**
     * Supplies the loaded course detail that checkEdited compares against, and runs
     * loadCourseDetail and saveCollege.
     */
    @Inject2
    public CreateCollegePresenter createCollegePresenter;
    @BindView(R.id.txtCollegeName)
    public TextView txtCollegeName;
    public CourseDetailBean courseDetail;
    /**
     * Screen mode from the "type" extra, defaulting to 1. It decides whether updateSubmitState or
     * checkEdited runs after each change; any value other than 1 takes the checkEdited path.
     */
    public int type;

    /**
     * 检查课程是否有更改
     */
    public final void checkEdited() {
        // Builds the joined tag string in current key order so it can be compared with the stored
        // tag string from the loaded detail.
        String tagString = getTagValues();
        // Maps the loaded type code to the label text the type view shows, so that "1" matches
        // "课程" and "2" matches "微课".
        if ("1".equals(createCollegePresenter.getCourseDetail().getType())) {
            typeName = "课程";
        } else if ("2".equals(createCollegePresenter.getCourseDetail().getType())) {
            typeName = "微课";
        }
        // An incomplete form hides the button whatever was edited, using the same five checks as
        // updateSubmitState.
        if (TextUtils.isEmpty(txtCollegeName.getText().toString().trim()) ||
                "请选择类型".equals(txtCollegeType.getText().toString().trim()) ||
                TextUtils.isEmpty(introduce) ||
                tagMap.size() <= 0 || selectedMedia.size() <= 0) {
            setTitleVisible(false);
        } else {
            // All six values must match for the form to count as unchanged. Tags are compared as
            // the joined string from getTagValues, whose order follows the order tags were added.
            if (typeName.equals(txtCollegeType.getText().toString().trim()) &&
                    createCollegePresenter.getCourseDetail().getTitle().equals(txtCollegeName.getText().toString().trim()) &&
                    createCollegePresenter.getCourseDetail().getTag().equals(tagString) &&
                    createCollegePresenter.getCourseDetail().getIntroduce_ori().equals(txtCollegeDescTop.getText().toString().trim()) &&
                    createCollegePresenter.getCourseDetail().getSubtitle().equals(txtCollegeSubName.getText().toString().trim()) &&
                    createCollegePresenter.getCourseDetail().getImage().equals(selectedMedia.get(0).getCompressPath())

            ) {
                // Every compared field equals the loaded value, so there is nothing to save.
                setTitleVisible(false);
            } else {
                // At least one field differs, so the edit can be submitted.
                setTitleVisible(true);
            }
        }

    }


    @Override
    public String getSubName() {
        // Trimmed, unlike getCollegeName, which returns the name untrimmed.
        return txtCollegeSubName.getText().toString().trim();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_college;
    }

    /**
     * 判断tag map中 是否有值 为 sumValue 的值
     */
    public final boolean containsTagValue(String sumValue, TreeMap<String, String> tagMapSum) {
        // Linear scan over the values only, with case-sensitive equals; keys play no part, so one
        // value can be found under any key.
        Iterator<Map.Entry<String, String>> iterator = tagMapSum.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            if (next.getValue().equals(sumValue)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Attaches the fields and click handlers through the generated binding class; the view
        // fields stay null until this call.
        ButterKnife.bind(this);

    }

    public void updateSubmitState() {
        // The form counts as complete when the name is not blank, a type other than the
        // placeholder label is shown, introduce is non-empty, and there is at least one tag and
        // one cover. The subtitle is not required.
        if (TextUtils.isEmpty(txtCollegeName.getText().toString().trim()) ||
                "请选择类型".equals(txtCollegeType.getText().toString().trim()) ||
                TextUtils.isEmpty(introduce) ||
                tagMap.size() <= 0 || selectedMedia.size() <= 0) {
            setTitleVisible(false);
        } else {
            setTitleVisible(true);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Each code carries a different payload that the branch casts; a payload of another type
        // throws ClassCastException.
        if (event.getCode() == 1004) {
            String con = (String) event.getData();
            txtCollegeName.setText(con);
            if (type == 1) {
                updateSubmitState();
            } else {
                checkEdited();
            }
        } else if (event.getCode() == 1088) {
            String sub = (String) event.getData();
            // Only edit mode re-evaluates here, because the subtitle has no effect on
            // updateSubmitState.
            txtCollegeSubName.setText(sub);
            if (type == 2) {
                checkEdited();
            }

        } else if (event.getCode() == 1005) {//简介
            String con = (String) event.getData();
            // Plain-text description updates only the text view; introduce keeps its value, so the
            // completeness check still reads the rich-text field.
            txtCollegeDescTop.setText(con);
            if (type == 1) {
                updateSubmitState();
            } else {
                checkEdited();
            }
        } else if (event.getCode() == 1079) {//富文本简介
            RichEditorBean bean = (RichEditorBean) event.getData();
            // The HTML string is stored twice: in the text view, which getIntroduce and
            // checkEdited read, and in introduce, which gates completeness and seeds the editor.
            txtCollegeDescTop.setText(bean.getHtmlContent());
            introduce = bean.getHtmlContent();
            if (type == 1) {
                updateSubmitState();
            } else {
                checkEdited();
            }

            // The text view becomes INVISIBLE once it holds content, keeping its space, and
            // VISIBLE when empty; edit mode starts it invisible in inItView.
            if (TextUtils.isEmpty(txtCollegeDescTop.getText().toString())) {
                txtCollegeDescTop.setVisibility(View.VISIBLE);
            } else {
                txtCollegeDescTop.setVisibility(View.INVISIBLE);
            }
        } else if (event.getCode() == 1089) {//修改课程类型
            // Keeps the numeric type sent by getClassTypeString in step with the label that the
            // completeness and change checks compare.
            classType = 1;
            txtCollegeType.setText("课程");
            if (type == 1) {
                updateSubmitState();
            } else {
                checkEdited();
            }
        } else if (event.getCode() == 1090) {//微课
            classType = 2;
            txtCollegeType.setText("微课");
            if (type == 1) {
                updateSubmitState();
            } else {
                checkEdited();
            }
        }

    }


    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        showRightButton();
        // Read before the switch and kept in the field, because every later handler branches on
        // it.
        type = getIntent().getIntExtra("type", 1);
        switch (type) {//1创建课程，2修改
            case 1:
                setTitle(R.string.title_add_college);
                setRightText("完成");
                setTitleVisible(false);
                break;
            case 2:
                setTitleText("修改课程");
                // Edit mode asks the presenter to load the course, whose values come back through
                // the setters below. The introduction comes from the intent extra, not from that
                // load.
                createCollegePresenter.loadCourseDetail(true, false,type);
                introduce = getIntent().getStringExtra("introduce");
                setRightText("完成");
                txtCollegeDescTop.setVisibility(View.INVISIBLE);
                txtCollegeDescTop.setText(introduce);
                break;
        }

        ViewGroup.LayoutParams para = igvPic.getLayoutParams();
        // The cover is fixed at 136dp wide, with its height scaled by AspectRatios.getRatio(). For
        // example, 136dp at 3x density is 408px, and a ratio of 0.75 gives a height of 306px.
        para.width = ScreenUtils.dp2px(this, 136);
        para.height = (int) (para.width * AspectRatios.getRatio());// 按比例设置控件的高

        igvPic.setLayoutParams(para);
    }


    @Override
    public void finishActivity() {
        // Asks AppManager to finish activities of this class rather than only the current
        // instance.
        AppManager.getInstance().finishActivities(CreateCollegeActivity.class);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Edit mode saves under the "collegeId" extra; create mode passes an empty id.
        if (type != 1) {
            createCollegePresenter.saveCollege(getIntent().getStringExtra("collegeId"));
        } else {
            createCollegePresenter.saveCollege("");
        }
    }

    @Override
    public void setCollegeName(String trim) {
        txtCollegeName.setText(trim);
    }

    @Override
    public String getCollegeId() {
        return getIntent().getStringExtra("collegeId");
    }

    @Override
    public String getCollegeName() {
        // Returned untrimmed, while the checks above trim the same text.
        return txtCollegeName.getText().toString();
    }

    @Override
    public String getTagValues() {
        // Joins the tag values in key order with commas and no trailing comma; ["A","B"] gives
        // "A,B" and an empty map gives "". setTag splits this format back on commas.
        StringBuffer sb = new StringBuffer();
        Iterator<Map.Entry<String, String>> iterator = tagMap.entrySet().iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            sb.append(next.getValue());
            // A comma is skipped only after the last entry, which is detected by comparing the
            // running index with size - 1.
            if (tagMap.size() - 1 == i) {
            } else {
                sb.append(",");
            }
            i++;
        }
        return sb.toString();
    }

    @Override
    public void setIntroduce(String rhtml_content) {
        // Fills both the view and the field so completeness and change checks see the loaded
        // introduction.
        txtCollegeDescTop.setText(rhtml_content);
        introduce = rhtml_content;
    }

    @Override
    public void addTag(String content) {
        // Keys are unique even when tag texts repeat, and they sort by the sequence prefix. Count,
        // duplicate and length limits are checked only in the dialog handler, so setTag can add
        // tags past them.
        String tag = String.format("%08d-%s", tagSeq++, UUID.randomUUID().toString());
        tagMap.put(tag, content);

        // Inflated against fldlayout without attaching, so the item gets the parent's layout
        // params before addView below.
        View tagView = LayoutInflater.from(this).inflate(R.layout.item_class_tag, fldlayout, false);
        // The stored key lets the close handler remove exactly this entry, even if another tag has
        // the same text.
        tagView.setTag(tag);
        TextView textView = tagView.findViewById(R.id.txtName);
        textView.setText(content);
        tagView.findViewById(R.id.igvColse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the map entry and the view together so the two never disagree, then
                // re-evaluates the form.
                tagMap.remove((String) tagView.getTag());
                fldlayout.removeView(tagView);
                if (type == 1) {
                    updateSubmitState();
                } else {
                    checkEdited();
                }
            }
        });
        fldlayout.addView(tagView);
        if (type == 1) {
            updateSubmitState();
        } else {
            checkEdited();
        }
    }

    @Override
    public void setClassType(String courseType) {
        // Any code other than "1" or "2" leaves both classType and the label unchanged.
        if ("1".equals(courseType)) {
            classType = 1;
            txtCollegeType.setText("课程");
        } else if ("2".equals(courseType)) {
            classType = 2;
            txtCollegeType.setText("微课");
        }
    }

    @Override
    public String getClassTypeString() {
        return classType + "";
    }

    @Override
    public void onBackClick(String title) {
        // Both modes close the same way; any other type value ignores the back click.
        switch (type) {
            case 1:
                AppManager.getInstance().finishActivity(this);
                break;
            case 2:
                AppManager.getInstance().finishActivity(this);
                break;
        }

    }

    @OnClick({R.id.igvPic, R.id.llayoutCollegeName, R.id.llayoutCollegeDesc, R.id.llayoutAddTag, R.id.llayoutCollegeType, R.id.llayoutCollegeSubName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayoutCollegeType:
                // The type is fixed once a course exists, so edit mode only shows a toast.
                if (type == 2) {
                    ToastUtils.show("该项不可编辑");
                    return;
                }
                Intent contentTypeIntent = new Intent(CreateCollegeActivity.this, ContentTypeActivity.class);
                //1课程，2微课
                if ("课程".equals(txtCollegeType.getText().toString().trim())) {
                    classType = 1;
                    contentTypeIntent.putExtra("class_type", 1);
                } else if ("微课".equals(txtCollegeType.getText().toString().trim())) {
                    classType = 2;
                    contentTypeIntent.putExtra("class_type", 2);
                }

                startActivity(contentTypeIntent);
                break;
            case R.id.igvPic://封面图

                // Both storage and camera permission are needed before the picker opens; if either
                // is missing, they are requested and openImagePicker runs only from onGranted.
                if (!PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    PermissionUtils.with(this)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .callback(new PermissionCallback() {
                                @Override
                                public void onDenied(int requestCode, @NonNull List<String> permissions) {
                                    // A settings dialog is offered only for permanently denied
                                    // permissions; an ordinary denial does nothing.
                                    if (PermissionUtils.hasAlwaysDeniedPermission(CreateCollegeActivity.this, permissions)) {
                                        //用户选择禁止之后的回调
                                        PermissionDialog.showSettingDialog(CreateCollegeActivity.this, "在设置-应用-示例应用-权限中开启存储空间权限和拍照权限，以正常使用示例应用功能。");
                                    }
                                }

                                @Override
                                public void onGranted(int requestCode, @NonNull List<String> permissions) {

                                    openImagePicker();

                                }
                            })
                            .rationale(new PermissionRationaleListener() {
                                @Override
                                public void onRationale(int requestCode, PermissionRequest request) {
                                    PermissionDialog.showRationaleDialog(CreateCollegeActivity.this, request, "示例应用需要使用存储空间权限和拍照权限，您是否允许？");
                                }
                            })
                            .start();
                } else {
                    openImagePicker();
                }

                break;
            case R.id.llayoutCollegeName://点击编辑课程标题
                Intent intent = new Intent(CreateCollegeActivity.this, InputContentActivity.class);
                // Type 1 selects the name field in the input screen, and defaultContent pre-fills
                // it with the current name.
                intent.putExtra("type", 1);
                intent.putExtra("defaultContent", txtCollegeName.getText().toString());
                startActivity(intent);

                break;
            case R.id.llayoutCollegeSubName://编辑课程子标题
                Intent subNameIntent = new Intent(CreateCollegeActivity.this, InputContentActivity.class);
                // Type 2 selects the subtitle field, which reads its start text from a different
                // extra key, defaultSubContent.
                subNameIntent.putExtra("type", 2);
                subNameIntent.putExtra("defaultSubContent", txtCollegeSubName.getText().toString());
                startActivity(subNameIntent);
                break;
            case R.id.llayoutCollegeDesc:
                Intent richEditorIntent = new Intent(CreateCollegeActivity.this, RichEditorActivit.class);
                // The editor is seeded with the current HTML, with null turned into an empty
                // string.
                richEditorIntent.putExtra("html", StringUtils.nullToEmpty(introduce));
                startActivity(richEditorIntent);
                break;
            case R.id.llayoutAddTag://添加标签
                // A new dialog is built on each click, so its listeners capture this dialog
                // instance.
                EditSingleDialog dialog = new EditSingleDialog(CreateCollegeActivity.this);
                dialog.setTitleText("添加标签");
                // Input is capped at five characters with emoji blocked, matching the "1~5" hint.
                dialog.setMaxLengthNoEmoji(5);
                dialog.setHint("请输入课程标签，最多1~5个字符...");
                dialog.setSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order: tag count below five, then duplicate text, then
                        // minimum length. Only input passing all three closes the dialog and is
                        // added.
                        if (tagMap.size() < 5) {
                            String str = dialog.getContent();
                            if (!containsTagValue(str, tagMap)) {//标签名称不包含 才可添加
                                // Empty input shows the length toast and leaves the dialog open.
                                if (str.length() < 1) {
                                    ToastUtils.show("标签限1~5个字，请修改");
                                } else if (TextUtils.isEmpty(str)) {
                                } else {
                                    KeyboardUtils.hideKeyboard(dialog.getEditText(), CreateCollegeActivity.this);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    addTag(str);
                                }
                            } else {
                                ToastUtils.show("标签名称已存在");
                            }

                        } else {
                            ToastUtils.show("标签最多可设置5个");
                        }

                    }
                });
                dialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the keyboard before dismissing so it does not stay open over the
                        // form.
                        KeyboardUtils.hideKeyboard(dialog.getEditText(), CreateCollegeActivity.this);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
        }
    }


    /**
     * 打开自定义图片选择器
     */
    public final void openImagePicker() {
        // Opens the gallery for exactly one image, with cropping and compression engines, so the
        // result carries the compress path used everywhere else.
        PictureSelector.create(CreateCollegeActivity.this)
                .openGallery(SelectMimeType.ofImage())//图片类型
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCropEngine(new ImageCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .isGif(true)
                .isOpenClickSound(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Replaces the previous cover list, including a server image set by
                        // setImagePath.
                        selectedMedia = result;
                        for (LocalMedia media : selectedMedia) {
                            String path = media.getCompressPath();
                        }
                        // Shows the compressed file of the single selected image.
                        ImageLoader.loadImage(CreateCollegeActivity.this, selectedMedia.get(0).getCompressPath(), igvPic, R.mipmap.icon_placeholder_list);
                        if (type == 1) {
                            updateSubmitState();
                        } else {
                            checkEdited();
                        }
                    }

                    @Override
                    public void onCancel() {
                        //不做处理
                    }
                });
    }

    @Override
    public String getIntroduce() {
        // Returns the text view content, which holds the HTML after a rich-text event.
        return txtCollegeDescTop.getText().toString();
    }

    @Override
    public File getImageFile() {
        // Returns null when no cover is held or no file exists at index 0's compress path; a path
        // given through setImagePath is checked the same way.
        if (selectedMedia.size() > 0) {
            File file = new File(selectedMedia.get(0).getCompressPath());
            if (file.exists()) {
                return file;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    @Override
    public void setTag(String stag) {
        // A null or empty string adds nothing. Otherwise each comma-separated part goes through
        // addTag and its re-check.
        if (!TextUtils.isEmpty(stag)) {
            String[] split = stag.split(",");
            for (String tag : split) {
                addTag(tag);
            }
            // Overrides the state left by the addTag calls, so loading saved tags does not count
            // as an edit.
            setTitleVisible(false);
        }
    }

    @Override
    public void setSubName(String subtitle) {
        txtCollegeSubName.setText(subtitle);
    }


    @Override
    public void setImagePath(String image) {
        // The path is wrapped as a compress path so that checkEdited and getImageFile read it like
        // a picked image. It is appended rather than replacing, so index 0 stays the first image
        // set.
        LocalMedia lc = new LocalMedia();
        lc.setCompressPath(image);
        selectedMedia.add(lc);
        ImageLoader.loadImage(this, image, igvPic, R.mipmap.icon_placeholder);
    }
}
