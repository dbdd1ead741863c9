/*
 * Displays a user's profile and lets each field be changed, acting as the view half of a presenter
 * pair. On setup, inItView reads every field from the UserMessge singleton and passes it through
 * the same setters the presenter calls back, and most of those setters write both the on-screen
 * text and the singleton, so the two stay in step. Edits start from row clicks: some open a text
 * dialog, some start other screens, the avatar row runs a permission check and then an image
 * picker, and the city row opens a two-level picker. Results from other screens arrive as
 * event-bus codes in onReceiveEvent and are forwarded to the presenter.
 */
package com.evrator.mvp.activity.person;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.EditSingleDialog;
import com.evrator.domain.CompanyInputDataBean;
import com.evrator.domain.MessageSelectBean;
import com.evrator.mvp.activity.login.PhoneFindPsdActivity;
import com.evrator.view.CircleImageView;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ImageCropEngine;
import unnamed.CompressEngine;
import unnamed.GlideImageEngine;
import unnamed.GsonHelper;
import unnamed.ImageLoader;
import unnamed.Inject2;
import androidx.annotation.NonNull;
import com.bigkoo.pickerview.listener.OnDismissCallback;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import unnamed.OptionsPickerController;
import unnamed.PermissionCallback;
import unnamed.PermissionDialog;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionRequest;
import unnamed.PermissionUtils;
import unnamed.PersonMessagePresenter;
import unnamed.PersonMessageView;
import unnamed.StringUtils;
import unnamed.TypeReference;
import unnamed.ToastUtils;
import unnamed.EventMessage;
import unnamed.UserMessge;
import unnamed.UserSession;

/**
 * The set* methods here are callbacks of the view interface; each refreshes its TextView and,
 * apart from the early-return cases noted below, the matching UserMessge field together, so
 * anything reading UserMessge later sees what the screen shows.
 */
public class PersonMessageActivity extends BaseTitleActivity implements PersonMessageView {


    @BindView(R.id.igvHeadImage)
    public CircleImageView igvHeadImage;
    @BindView(R.id.llayoutPersonMessageBlock)
    public LinearLayout llayoutPersonMessageBlock;
    @BindView(R.id.llayoutHead)
    public LinearLayout llayoutHead;
    @BindView(R.id.llayoutName)
    public LinearLayout llayoutName;
    @BindView(R.id.llayoutNickName)
    public LinearLayout llayoutNickName;
    @BindView(R.id.llayoutPhone)
    public LinearLayout llayoutPhone;
    @BindView(R.id.llayoutPhoneLine)
    public View llayoutPhoneLine;
    @BindView(R.id.llayoutEmail)
    public LinearLayout llayoutEmail;
    @BindView(R.id.lineEmail)
    public View lineEmail;
    @BindView(R.id.llayoutCurrentCity)
    public LinearLayout llayoutCurrentCity;
    @BindView(R.id.llayoutCompany)
    public LinearLayout llayoutCompany;
    @BindView(R.id.lineCompany)
    public View lineCompany;
    @BindView(R.id.llayoutCompanyAddress)
    public LinearLayout llayoutCompanyAddress;
    @BindView(R.id.lineCompanyAddress)
    public View lineCompanyAddress;
    @BindView(R.id.llayoutPost)
    public LinearLayout llayoutPost;
    @BindView(R.id.linePost)
    public View linePost;
    @BindView(R.id.llayoutDuty)
    public LinearLayout llayoutDuty;
    @BindView(R.id.lineDuty)
    public View lineDuty;
    @BindView(R.id.llayoutApplicationArea)
    public LinearLayout llayoutApplicationArea;
    @BindView(R.id.llayoutTechnologyArea)
    public LinearLayout llayoutTechnologyArea;
    @BindView(R.id.lineTechnologyArea)
    public View lineTechnologyArea;
    @BindView(R.id.txtNickName)
    public TextView txtNickName;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtPhone)
    public TextView txtPhone;
    @BindView(R.id.txtEmail)
    public TextView txtEmail;
    @BindView(R.id.txtCurrentCity)
    public TextView txtCurrentCity;
    @BindView(R.id.txtCompany)
    public TextView txtCompany;
    @BindView(R.id.txtCompanyAddress)
    public TextView txtCompanyAddress;
    @BindView(R.id.txtPost)
    public TextView txtPost;
    @BindView(R.id.txtDuty)
    public TextView txtDuty;
    @BindView(R.id.txtApplicationArea)
    public TextView txtApplicationArea;
    @BindView(R.id.txtTechnologyArea)
    public TextView txtTechnologyArea;
    @BindView(R.id.txtTipMsg)
    public TextView txtTipMsg;
    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.rlayoutContent)
    public RelativeLayout rlayoutContent;

    /**
     * Created on the first showEditDialog call and reused afterwards; its title, content and both
     * click listeners are replaced on every call.
     */
    public EditSingleDialog editDialog;
    /**
     * Built once, on the first showCityPicker call; while it is null the province and city lists
     * have not been filled yet.
     */
    public OptionsPickerController optionsPicker;
    /**
     * Holds the latest picker result; only its first item's compressed path is uploaded.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Parallel to cityNames: the province at index i owns the city list cityNames.get(i), and the
     * picker's first and second wheel indexes are looked up in these two lists.
     */
    public List<String> provinceNames = new ArrayList<>();
    public List<List<String>> cityNames = new ArrayList<>();

    /**
     * Set only by setCity when both parts are non-empty, and read by showCityPicker to preselect
     * the wheels; both stay null until then.
     */
    public String currentProvince;
    public String currentCity;
    /**
     * Receives every update request from this screen; this class never assigns it, so it has to be
     * set before any click or event is handled.
     */
    @Inject2
    public PersonMessagePresenter presenter;


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout; the view
        // fields are null until this runs.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
    }

    /**
     * Routes results by integer code: four codes carry a List<MessageSelectBean> for updatePost,
     * updateTechnologyArea, updateApplicationArea and updateDuty, one carries a nickname string,
     * one only signals a phone change, and one carries a company bean. The casts are unchecked, so
     * each code has to be posted with the data type its branch expects or a ClassCastException
     * follows.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == 1109) {
            List<MessageSelectBean> postList = (List<MessageSelectBean>) event.getData();
            presenter.updatePost(true, false, postList);
        } else if (event.getCode() == 1110) {
            List<MessageSelectBean> technologyAreaList = (List<MessageSelectBean>) event.getData();
            presenter.updateTechnologyArea(true, false, technologyAreaList);
        } else if (event.getCode() == 1111) {
            List<MessageSelectBean> applicationAreaList = (List<MessageSelectBean>) event.getData();
            presenter.updateApplicationArea(true, false, applicationAreaList);
        } else if (event.getCode() == 1112) {
            List<MessageSelectBean> dutyList = (List<MessageSelectBean>) event.getData();
            presenter.updateDuty(true, false, dutyList);
        } else if (event.getCode() == 1122) {
            // The nickname arrives as a String and is applied directly through setNickName, with
            // no presenter call, unlike the other codes.
            setNickName((String) event.getData());
        } else if (event.getCode() == 1036) {
            System.out.println("UserMessge.getInstance().getPhone() == " + UserMessge.getInstance().getPhone());
            // The new number is read from UserSession, not from the event data, and showPhone then
            // copies it into UserMessge while showing it masked.
            showPhone(UserSession.getInstance().getPhone());
        } else if (event.getCode() == 1141) {
            CompanyInputDataBean.DataBean companyInputDataBean = (CompanyInputDataBean.DataBean) event.getData();
            // Only the name of the chosen company is forwarded; the rest of the bean is not used
            // here.
            presenter.updateCompany(true, false, companyInputDataBean.getName());
        }

    }

    /**
     * Fills every row from the UserMessge singleton. Because the text setters write their value
     * back, this pass replaces null text fields in UserMessge with empty strings.
     */
    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText(getResources().getString(R.string.title_person_message));
        setHeadImage(UserMessge.getInstance().getPortrait());
        setNickName(UserMessge.getInstance().getNickName());
        setName(UserMessge.getInstance().getName());
        showPhone(UserMessge.getInstance().getPhone());
        setEmail(UserMessge.getInstance().getEmail());
        setCity(UserMessge.getInstance().getProvince(), UserMessge.getInstance().getCity());
        setCompany(UserMessge.getInstance().getCompany());
        setCompanyAddress(UserMessge.getInstance().getCompany_address());
        // Post, duty and the two area rows are kept in UserMessge as JSON arrays and decoded here
        // before display; the setters re-encode the list they receive when storing it back.
        setPost(parseMessageList(UserMessge.getInstance().getPosition()));
        setDuty(parseMessageList(UserMessge.getInstance().getDuty()));
        setApplicationArea(parseMessageList(UserMessge.getInstance().getApplication_area()));
        setTechnologyArea(parseMessageList(UserMessge.getInstance().getTechnology_area()));
    }

    /**
     * One handler for every editable row, dispatched on view id. Name, email and company address
     * use the in-place text dialog (types 2, 3 and 5), nickname and company open their own
     * screens, post, duty and the two areas share PersonMessageSelectActivity, phone asks for
     * confirmation first, and the city row uses the options picker.
     */
    @OnClick({R.id.llayoutHead, R.id.llayoutNickName, R.id.llayoutCurrentCity,
            R.id.llayoutPost, R.id.llayoutDuty,
            R.id.llayoutApplicationArea, R.id.llayoutName, R.id.llayoutPhone, R.id.llayoutEmail,
            R.id.llayoutCompany, R.id.llayoutCompanyAddress, R.id.llayoutTechnologyArea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayoutHead:
                // The avatar needs both storage and camera access; when either is missing the
                // request runs first and the picker opens only from onSucceed, otherwise it opens
                // at once.
                if (!PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    PermissionUtils.with(this)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .callback(new PermissionCallback() {
                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> permissions) {
                                    // On refusal a settings dialog appears only when the
                                    // permissions count as always denied; an ordinary denial just
                                    // returns and the picker stays closed.
                                    if (PermissionUtils.isAlwaysDenied(PersonMessageActivity.this, permissions)) {
                                        PermissionDialog.showSettingDialog(PersonMessageActivity.this, "在设置-应用-示例应用-权限中开启存储空间权限和拍照权限，以正常使用示例应用功能。");
                                    }
                                }

                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> permissions) {
                                    openImagePicker();
                                }
                            })
                            .rationale(new PermissionRationaleListener() {
                                @Override
                                public void showRationale(int requestCode, PermissionRequest permissionRequest) {
                                    // The pending permissionRequest is handed to the rationale
                                    // dialog together with the explanation text.
                                    PermissionDialog.showRationaleDialog(PersonMessageActivity.this, permissionRequest, "示例应用需要使用存储空间权限和拍照权限，您是否允许？");
                                }
                            }).start();
                } else {
                    openImagePicker();
                }

                break;
            case R.id.llayoutNickName:
                Intent nickNameIntent = new Intent(this, ChangeNickNameActivity.class);
                startActivity(nickNameIntent);
                break;
            case R.id.llayoutName:
                showEditDialog(txtName, 2);
                break;
            case R.id.llayoutPhone:
                // A new dialog is built on each click; both listeners dismiss it, and only the
                // sure path goes on to the phone-change screen.
                CommenDialog dialog = new CommenDialog(this);
                dialog.withContentText("是否更换已绑定的手机号？");
                dialog.withContentBold(true);
                dialog.withCancelClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.withSureClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Intent phoneIntent = new Intent(PersonMessageActivity.this, PhoneFindPsdActivity.class);
                        // phoneType 2 is passed to PhoneFindPsdActivity; this screen refreshes its
                        // number only when event code 1036 arrives.
                        phoneIntent.putExtra("phoneType", 2);
                        startActivity(phoneIntent);
                    }
                });
                dialog.show();
                break;
            case R.id.llayoutEmail:
                showEditDialog(txtEmail, 3);
                break;
            case R.id.llayoutCurrentCity:
                // Opens the two-level province and city picker, fetching the city data first if
                // none is held yet.
                chooseCity();
                break;
            case R.id.llayoutCompany:
                Intent companyIntent = new Intent(this, CompanyInputActivity.class);
                startActivity(companyIntent);
                break;
            case R.id.llayoutCompanyAddress:
                showEditDialog(txtCompanyAddress, 5);
                break;
            case R.id.llayoutPost:
                Intent postIntent = new Intent(this, PersonMessageSelectActivity.class);
                // The three extras configure the shared selection screen: type tells the four uses
                // apart (1 post, 2 duty, 3 application area, 4 technology area), isMuilti allows
                // several picks, and title labels the screen.
                postIntent.putExtra("type", 1);
                postIntent.putExtra("isMuilti", false);
                postIntent.putExtra("title", "职务");
                startActivity(postIntent);
                break;
            case R.id.llayoutDuty:
                Intent dutyIntent = new Intent(this, PersonMessageSelectActivity.class);
                dutyIntent.putExtra("type", 2);
                dutyIntent.putExtra("isMuilti", false);
                dutyIntent.putExtra("title", "职责");
                startActivity(dutyIntent);
                break;
            case R.id.llayoutApplicationArea:
                Intent applicationAreaIntent = new Intent(this, PersonMessageSelectActivity.class);
                applicationAreaIntent.putExtra("type", 3);
                // The two area rows allow several picks, which is why their setters join every
                // item while post and duty show only the first.
                applicationAreaIntent.putExtra("isMuilti", true);
                applicationAreaIntent.putExtra("title", "主营产品/应用领域(多选)");
                startActivity(applicationAreaIntent);

                break;
            case R.id.llayoutTechnologyArea:
                Intent technologyAreaIntent = new Intent(this, PersonMessageSelectActivity.class);
                technologyAreaIntent.putExtra("type", 4);
                technologyAreaIntent.putExtra("isMuilti", true);
                technologyAreaIntent.putExtra("title", "感兴趣的技术领域(多选)");
                startActivity(technologyAreaIntent);
                break;
        }
    }


    /**
     * 返回json字符串
     *
     * @param messageSelectBeanList
     * @return
     */
    @Override
    public String toJson(List<MessageSelectBean> messageSelectBeanList) {
        // A fresh GsonHelper per call; the result is the string the list setters store in
        // UserMessge.
        GsonHelper gsonHelper = new GsonHelper();
        return gsonHelper.toJson(messageSelectBeanList);
    }

    /**
     * Opens the gallery for exactly one image, with crop and compression engines attached, and
     * uploads the result through the presenter; cancelling does nothing and leaves the avatar as
     * it was.
     */
    private void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCropEngine(new ImageCropEngine())
                .setCompressEngine(new CompressEngine())
                .isGif(true)
                .isOpenClickSound(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        selectedMedia = result;
                        for (LocalMedia media : selectedMedia) {
                            String realPath = media.getCompressPath();
                        }
                        // The compressed file, not the original, is uploaded, and only the first
                        // entry is used because selection is limited to one image.
                        presenter.uploadHeadImage(selectedMedia.get(0).getCompressPath());

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 清理缓存图片文件
     */
    @Override
    public void clearImageCache() {
        // Deletes the picture library's cache directory for image files in this context.
        PictureFileUtils.deleteCacheDirFile(this, SelectMimeType.ofImage());
    }


    @Override
    public void setPost(List<MessageSelectBean> messageSelectBeanList) {
        // Only the first entry is shown, but the whole list is stored as JSON; an empty list
        // leaves both the row text and UserMessge unchanged.
        if (messageSelectBeanList.size() >= 1) {
            MessageSelectBean messageSelectBean = messageSelectBeanList.get(0);
            txtPost.setText(StringUtils.nullToEmpty(messageSelectBean.getText()));
            UserMessge.getInstance().setPosition(StringUtils.nullToEmpty(toJson(messageSelectBeanList)));
        }

    }

    @Override
    public void setDuty(List<MessageSelectBean> messageSelectBeanList) {
        if (messageSelectBeanList.size() >= 1) {
            MessageSelectBean messageSelectBean = messageSelectBeanList.get(0);
            txtDuty.setText(StringUtils.nullToEmpty(messageSelectBean.getText()));
            // Same rule as setPost: first item shown, full list stored, empty list ignored.
            UserMessge.getInstance().setDuty(StringUtils.nullToEmpty(toJson(messageSelectBeanList)));
        }
    }


    @Override
    public void setApplicationArea(List<MessageSelectBean> messageSelectBeanList) {
        StringBuilder stringBuilder = new StringBuilder();
        // Appends every text with the separator between items and none after the last, e.g. [A, B,
        // C] becomes "A、B、C" and a single [A] becomes "A"; an empty list gives an empty row.
        for (int i = 0; i < messageSelectBeanList.size(); i++) {
            MessageSelectBean messageSelectBean = messageSelectBeanList.get(i);
            if (i != messageSelectBeanList.size() - 1) {
                stringBuilder.append(messageSelectBean.getText());
                stringBuilder.append("、");
            } else {
                stringBuilder.append(messageSelectBean.getText());
            }
        }
        txtApplicationArea.setText(StringUtils.nullToEmpty(stringBuilder.toString()));
        // Unlike setPost, the JSON is stored even for an empty list, so clearing all picks is
        // saved too.
        UserMessge.getInstance().setApplication_area(StringUtils.nullToEmpty(toJson(messageSelectBeanList)));
    }

    /**
     * 将Json字符串转换为bean
     *
     * @param json
     * @return
     */
    @Override
    public List<MessageSelectBean> parseMessageList(String json) {
        // Decodes the JSON stored in UserMessge into beans; the anonymous TypeReference subclass
        // captures List<MessageSelectBean> as a Type, which plain List.class could not express.
        GsonHelper gsonHelper = new GsonHelper();
        return (List<MessageSelectBean>) gsonHelper.fromJson(json, new TypeReference<List<MessageSelectBean>>() {

        }.getType());

    }

    @Override
    public void setTechnologyArea(List<MessageSelectBean> messageSelectBeanList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < messageSelectBeanList.size(); i++) {
            MessageSelectBean messageSelectBean = messageSelectBeanList.get(i);
            if (i != messageSelectBeanList.size() - 1) {
                stringBuilder.append(messageSelectBean.getText());
                stringBuilder.append("、");
            } else {
                stringBuilder.append(messageSelectBean.getText());
            }
        }
        txtTechnologyArea.setText(StringUtils.nullToEmpty(stringBuilder.toString()));
        // Same joining and storing as setApplicationArea, so an empty selection is saved here as
        // well.
        UserMessge.getInstance().setTechnology_area(StringUtils.nullToEmpty(toJson(messageSelectBeanList)));
    }

    @Override
    public void setHeadImage(String url) {
        // The mipmap icon is the placeholder passed to the loader; the url is stored unchanged,
        // without the null-to-empty step the text setters apply.
        ImageLoader.loadImage(this, url, igvHeadImage, R.mipmap.icon_person_messge);
        UserMessge.getInstance().setPortrait(url);
    }

    @Override
    public void setName(String name) {
        txtName.setText(StringUtils.nullToEmpty(name));
        UserMessge.getInstance().setName(StringUtils.nullToEmpty(name));
    }

    @Override
    public void setNickName(String nickName) {
        txtNickName.setText(StringUtils.nullToEmpty(nickName));
        UserMessge.getInstance().setNickName(StringUtils.nullToEmpty(nickName));
    }

    /**
     * Shows the phone masked and stores the full number into UserMessge, so later reads of
     * getPhone return the full number.
     */
    public void showPhone(String phone) {
        // maskPhone runs on the null-safe value, so a null phone shows as an empty row.
        txtPhone.setText(maskPhone(StringUtils.nullToEmpty(phone)));
        UserMessge.getInstance().setPhone(StringUtils.nullToEmpty(phone));
    }

    @Override
    public void setEmail(String email) {
        txtEmail.setText(StringUtils.nullToEmpty(email));
        UserMessge.getInstance().setEmail(StringUtils.nullToEmpty(email));
    }

    @Override
    public void setCompany(String company) {
        txtCompany.setText(StringUtils.nullToEmpty(company));
        UserMessge.getInstance().setCompany(StringUtils.nullToEmpty(company));
    }

    @Override
    public void setCompanyAddress(String companyAddress) {
        txtCompanyAddress.setText(StringUtils.nullToEmpty(companyAddress));
        UserMessge.getInstance().setCompany_address(StringUtils.nullToEmpty(companyAddress));
    }



    //手机号第4到第7位替换为星号
    private String maskPhone(String phone) {
        // Indexes 3 to 6 become asterisks and all others are copied, e.g. 12345678901 becomes
        // 123****8901; shorter input is masked only as far as it reaches, so 12345 becomes 123**.
        StringBuffer stringBuffer = new StringBuffer();
        char[] chars = phone.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i > 2 && i < 7) {
                stringBuffer.append("*");
            } else {
                stringBuffer.append(chars[i]);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 询问修改内容的dialog
     *
     * @param type 1为修改昵称，2为修改姓名,3为修改邮箱，4为修改公司名称，5为修改公司地址
     */
    public void showEditDialog(TextView textView, final int type) {
        // The dialog is reused, so the listeners set below replace those from any earlier call and
        // use the type given to this call.
        if (editDialog == null) {
            editDialog = new EditSingleDialog(this);
        }
        // A type outside 1 to 5 keeps whatever title the last call set.
        switch (type) {
            case 1:
                editDialog.setTitleText("修改昵称");
                break;
            case 2:
                editDialog.setTitleText("修改姓名");
                break;
            case 3:
                editDialog.setTitleText("修改邮箱");
                break;
            case 4:
                editDialog.setTitleText("修改单位");
                break;
            case 5:
                editDialog.setTitleText("修改单位地址");
                break;
        }
        // Starts from the row's current text, so the user edits the value already shown.
        editDialog.setContent(textView.getText().toString());
        editDialog.setHint("请输入内容");
        editDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editDialog.isShowing()) {
                    editDialog.dismiss();
                }
            }
        }).setSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and returns before dismissing, so the dialog stays
                // open for another try.
                if (TextUtils.isEmpty(editDialog.getContent())) {
                    ToastUtils.show("请输入内容");
                    return;
                }
                if (editDialog.isShowing()) {
                    editDialog.dismiss();
                }
                // The row text is not changed here; only the matching presenter update receives
                // the new value.
                switch (type) {
                    case 1:
                        presenter.updateNickName(true, false, editDialog.getContent());
                        break;
                    case 2:
                        presenter.updateName(true, false, editDialog.getContent());
                        break;
                    case 3:
                        presenter.updateEmail(true, false, editDialog.getContent());
                        break;
                    case 4:
                        presenter.updateCompany(true, false, editDialog.getContent());
                        break;
                    case 5:
                        presenter.updateCompanyAddress(true, false, editDialog.getContent());
                        break;
                }

            }
        });
        // Avoids calling show on a dialog that is already visible when the row is tapped again.
        if (!editDialog.isShowing()) {
            editDialog.show();
        }
    }

    /**
     * City data is requested only when the presenter holds none yet; in that branch no picker
     * opens here, and showCityPicker, part of the view interface, is the entry point once data
     * exists.
     */
    public void chooseCity() {

        if (TextUtils.isEmpty(presenter.getCityJson())) {
            presenter.requestCityData(true, false);
        } else {
            showCityPicker(presenter.getCityJson());
        }
    }

    @Override
    public void showCityPicker(String list) {
        // The JSON, a map from province name to its city names, is parsed only on first use; later
        // calls reuse the lists and the picker built here.
        if (optionsPicker == null) {
            Map<String, List<String>> data = new GsonHelper().fromJson(list, new TypeReference<Map<String, List<String>>>() {
            }.getType());
            for (Map.Entry<String, List<String>> entry : data.entrySet()) {
                provinceNames.add(entry.getKey());
                cityNames.add(entry.getValue());
            }
            // The navigation bar is hidden while the picker is up and shown again by the dismiss
            // listener below.
            if (ImmersionBar.hasNavigationBar(this)) {
                //隐藏导航栏
                immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
            }
            optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    // options1 indexes provinceNames and options2 indexes that province's list in
                    // cityNames; the pair goes to the presenter and the row text is not changed
                    // here.
                    String province = provinceNames.get(options1);
                    String city = cityNames.get(options1).get(options2);
                    presenter.updateCity(true, false, provinceNames.get(options1), cityNames.get(options1).get(options2));
                }
            }).setOutSideCancelable(true).setCancelText("取消").setSubmitText("确认").setSubmitCancelTextSize(16).setTitleSize(14).setContentTextSize(16).setTitleText("现居住地").setLineSpacingMultiplier(2.5f).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).build();
            optionsPicker.setOptionsTwoLevel(provinceNames, cityNames);
            optionsPicker.setOnDismissListener(new OnDismissCallback() {
                @Override
                public void onDismiss(Object o) {
                    if (ImmersionBar.hasNavigationBar(PersonMessageActivity.this)) {
                        //显示导航栏
                        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
                    }
                }
            });

        }
        // Preselects the saved province and city, falling back to index 0 for any part not found.
        // The outer loop does not stop on a match, so a repeated province name selects its last
        // occurrence; e.g. a province at index 2 with its city at index 5 gives the pair (2, 5),
        // while a known province with an unknown city gives (2, 0).
        int option1 = 0;
        int option2 = 0;
        for (int i = 0; i < provinceNames.size(); i++) {
            String province = provinceNames.get(i);
            if (TextUtils.equals(province, currentProvince)) {
                option1 = i;
                List<String> cities = cityNames.get(i);
                for (int j = 0; j < cities.size(); j++) {
                    String city = cities.get(j);
                    if (TextUtils.equals(city, currentCity)) {
                        option2 = j;
                        break;
                    }
                }
            }
        }
        optionsPicker.setSelectedOptionPair(option1, option2);
        optionsPicker.show();
    }

    @Override
    public void setCity(String privince, String city) {

        // Either part empty returns before anything is written, so the row, the saved picker
        // selection and UserMessge all keep their earlier values.
        if (TextUtils.isEmpty(privince) || TextUtils.isEmpty(city)) {
            return;
        }
        this.currentProvince = privince;
        this.currentCity = city;
        // Shown as province and city separated by one space.
        txtCurrentCity.setText(StringUtils.nullToEmpty(privince) + " " + StringUtils.nullToEmpty(city));
        UserMessge.getInstance().setProvince(StringUtils.nullToEmpty(privince));
        UserMessge.getInstance().setCity(StringUtils.nullToEmpty(city));
    }


}
