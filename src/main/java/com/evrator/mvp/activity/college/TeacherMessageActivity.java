/*
 * Fills and edits a form of TextViews for a lecturer application, then hands it to a presenter for
 * submission. Each row click opens a text-entry screen seeded with that row's current text; text
 * that comes back as an EventMessage is routed by its code to one setter, and updateSubmitEnabled
 * then re-checks the title state. When the intent's type extra is 1, the form is pre-filled from a
 * stored Lecturerinfo in the default Realm, which stays open until onDestroy. City data is parsed
 * from an asset on a background thread, and the city row opens a three-level picker only after the
 * handler marks that data ready.
 */
package com.evrator.mvp.activity.college;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.JsonBean;
import com.evrator.domain.Lecturerinfo;
import com.evrator.mvp.activity.university.InputLongContentActivity;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;

import unnamed.AppManager;
import unnamed.AssetReader;
import unnamed.DataDecoder;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.GsonHelper;
import com.bigkoo.pickerview.listener.OnDismissCallback;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import unnamed.OptionsPickerController;
import unnamed.TeacherInfoPresenter;
import unnamed.TeacherMessagePresenter;
import unnamed.UserProfileView;

/**
 * 讲师基本进入申请资料
 *
 */
public class TeacherMessageActivity extends BaseTitleActivity implements UserProfileView {


    /**
     * Handler message codes: MSG_LOAD_CITIES starts the loader thread and MSG_CITIES_READY sets
     * cityDataReady.
     */
    public static final int MSG_LOAD_CITIES = 1;
    //地址数据准备完毕消息
    public static final int MSG_CITIES_READY = 2;
    //地址数据解析错误消息
    public static final int MSG_PARSE_FAILED = 3;
    @BindView(R.id.txtRealName)
    public TextView txtRealName;
    @BindView(R.id.txtNumber)
    public TextView txtNumber;
    @BindView(R.id.txtPosition)
    public TextView txtPosition;
    @BindView(R.id.txtCompany)
    public TextView txtCompany;
    @BindView(R.id.txtPhone)
    public TextView txtPhone;
    @BindView(R.id.txtCity)
    public TextView txtCity;
    @BindView(R.id.txtTeacherDesc)
    public TextView txtTeacherDesc;
    @BindView(R.id.llayoutNumber)
    public LinearLayout llayoutNumber;
    @BindView(R.id.llayoutPosition)
    public LinearLayout llayoutPosition;
    @BindView(R.id.llayoutEmail)
    public LinearLayout llayoutEmail;
    @BindView(R.id.llayoutPhone)
    public LinearLayout llayoutPhone;
    @BindView(R.id.llayoutCity)
    public LinearLayout llayoutCity;
    @BindView(R.id.llayoutGoodAt)
    public LinearLayout llayoutGoodAt;
    @BindView(R.id.llayoutCompany)
    public LinearLayout llayoutCompany;
    @BindView(R.id.txtEmail)
    public TextView txtEmail;
    @BindView(R.id.txtGoodAt)
    public TextView txtGoodAt;
    @BindView(R.id.llayoutRealName)
    public LinearLayout llayoutRealName;
    @BindView(R.id.llayoutTeacherDesc)
    public LinearLayout llayoutTeacherDesc;
    /**
     * Built anew on each click of the city row; only the most recent picker is kept here.
     */
    public OptionsPickerController cityPicker;
    //所有省
    public ArrayList<JsonBean> provinces = new ArrayList<>();

    //所有市
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    /**
     * areas.get(i).get(j) lists the areas of city j in province i, matching the indices of
     * provinces and cities.
     */
    public ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    //地址数据是否准备完毕,准备完毕才可以弹出地址选择器
    public boolean cityDataReady = false;
    /**
     * Set the first time MSG_LOAD_CITIES is handled; the null check keeps a repeated message from
     * starting a second parse that would append to cities and areas again.
     */
    public Thread loadThread;
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_CITIES:
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //读取并解析地址数据
                                buildCityLists();
                            }
                        });
                        loadThread.start();
                    }
                    break;
                case MSG_CITIES_READY:
                    // Only after this does the city row open the picker; clicks before it are
                    // ignored.
                    cityDataReady = true;
                    break;

            }
        }
    };
    public TeacherInfoPresenter teacherInfoPresenter;
    @Inject2
    public TeacherMessagePresenter refreshPresenter;

    /**
     * Opened in inItView and closed in onDestroy; the Lecturerinfo read from it is used only while
     * it is open.
     */
    public Realm realm;

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitle(R.string.title_teacher_message);
        setRightText("提交");
        // The title starts with setTitleVisible(false); updateSubmitEnabled passes true once
        // txtRealName has text.
        setTitleVisible(false);
        //加载地址数据
        handler.sendEmptyMessage(MSG_LOAD_CITIES);
        realm=Realm.getDefaultInstance();
        // Pre-filling happens only for type 1; without the extra the default 0 leaves the form as
        // laid out.
        if (getIntent().getIntExtra("type", 0) == 1) {
            // Takes the first record whose private_id is 0; if there is none, nothing is filled
            // and the title stays hidden.
            Lecturerinfo lecturerinfo = realm.where(Lecturerinfo.class).equalTo("private_id", 0).findFirst();
            if (lecturerinfo!=null){
                // Each value is copied only when non-empty, so an empty stored value leaves the
                // TextView's layout text in place. The setters write to views whose names differ
                // from their own, e.g. setCompany fills txtRealName and setBirthday fills
                // txtNumber.
                if (!TextUtils.isEmpty(lecturerinfo.getReal_name())) {
                    setCompany(lecturerinfo.getReal_name());
                }
                if (!TextUtils.isEmpty(lecturerinfo.getIdentify_number())) {
                    // The stored identity number goes through DataDecoder.decode before it is
                    // shown.
                    setBirthday(DataDecoder.decode(lecturerinfo.getIdentify_number()));
                }
                if (!TextUtils.isEmpty(lecturerinfo.getPhone())) {
                    setBio(lecturerinfo.getPhone());
                }
                if (!TextUtils.isEmpty(lecturerinfo.getEmail())) {
                    setEmail(lecturerinfo.getEmail());
                }
                if (!TextUtils.isEmpty(lecturerinfo.getPhone())) {
                    setBio(lecturerinfo.getPhone());
                }
                if (!TextUtils.isEmpty(lecturerinfo.getCity())) {
                    setHometown(lecturerinfo.getCity());
                }
                if (!TextUtils.isEmpty(lecturerinfo.getCompany())) {
                    setNickname(lecturerinfo.getCompany());
                }
                if (!TextUtils.isEmpty(lecturerinfo.getTechnical_title())) {
                    setSchool(lecturerinfo.getTechnical_title());
                }

                if (!TextUtils.isEmpty(lecturerinfo.getSkill_area())) {
                    setPhone(lecturerinfo.getSkill_area());
                }
                if (!TextUtils.isEmpty(lecturerinfo.getIntroduce())) {
                    setAvatarUrl(lecturerinfo.getIntroduce());
                }
               // Runs once after pre-filling so a stored real name already shows the title.
               updateSubmitEnabled();
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_message;
    }

    @Override
    public void initData() {
    }


    @Override
    public String getAvatarUrl() {
        // Returns txtEmail's text; the email row seeds its editor with it.
        return txtEmail.getText().toString();
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public final void buildCityLists() {

        // Runs on loadThread, so the asset read and the parse stay off the main thread.
        String cityJsonStr = new AssetReader().readAsset(this, "province.json");

        ArrayList<JsonBean> list = parseCityJson(cityJsonStr);
        // provinces is replaced while cities and areas are appended to, so the three lists line up
        // index by index only when this runs once, which the loadThread null check keeps.
        provinces = list;
        //遍历省份
        for (int i = 0; i < list.size(); i++) {
            //该省份的所有城市列表
            ArrayList<String> cityList = new ArrayList<>();
            //该省份的所有地区列表
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();
            //遍历该省份的所有城市
            for (int j = 0; j < list.get(i).getCityList().size(); j++) {
                //添加城市
                cityList.add(list.get(i).getCityList().get(j).getName());
                ArrayList<String> realAreas = new ArrayList<>();
                // A city with a null or empty area list gets one empty string, so the picker's
                // third column always has an item; choosing it yields text like "P C " with a
                // trailing space.
                if (list.get(i).getCityList().get(j).getArea() == null || list.get(i).getCityList().get(j).getArea().size() == 0) {
                    realAreas.add("");
                } else {
                    realAreas.addAll(list.get(i).getCityList().get(j).getArea());
                }
                areaList.add(realAreas);

            }
            cities.add(cityList);
            areas.add(areaList);

        }
        //发送解析完成消息
        handler.sendEmptyMessage(MSG_CITIES_READY);

    }

    public ArrayList<JsonBean> parseCityJson(String cityJsonStr) {
        // On a parse error the beans read so far are kept and returned after MSG_PARSE_FAILED is
        // posted, so buildCityLists still works on that partial list.
        ArrayList<JsonBean> data = new ArrayList<>();
        try {
            //创建JSONArray对象
            JSONArray dataArray = new JSONArray(cityJsonStr);
            GsonHelper gson = new GsonHelper();
            for (int i = 0; i < dataArray.length(); i++) {
                //将json字符串转换为java类
                JsonBean person = gson.fromJson(dataArray.optJSONObject(i).toString(), JsonBean.class);
                data.add(person);
            }
        } catch (Exception e) {
            //解析错误
            e.printStackTrace();

            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return data;
    }

    @Override
    public void setCompany(String company) {
        txtRealName.setText(company);
    }

    @Override
    public void setSchool(String school) {
        txtPosition.setText(school);
    }

    @Override
    public void setHometown(String hometown) {
        txtCity.setText(hometown);
    }

    /**
     * Reads txtNumber, the view setBirthday writes, and seeds the number row (type 14).
     */
    @Override
    public String getHometown() {
        return txtNumber.getText().toString();
    }

    /**
     * Reads txtTeacherDesc, filled by setAvatarUrl, and seeds the description editor (type 12).
     */
    @Override
    public String getCompany() {
        return txtTeacherDesc.getText().toString();
    }

    @Override
    public void setBio(String bio) {
        txtPhone.setText(bio);
    }

    @Override
    public String getBio() {
        // Reads txtCompany, written by setNickname, and seeds the company row (type 8).
        return txtCompany.getText().toString();
    }

    @Override
    public void setAvatarUrl(String icon) {
        txtTeacherDesc.setText(icon);
    }

    @Override
    public void setNickname(String nick) {
        txtCompany.setText(nick);
    }

    @Override
    public String getSchool() {
        // Reads txtCity, written by setHometown; the city picker splits it to preselect its
        // columns.
        return txtCity.getText().toString();
    }

    @Override
    public void setEmail(String email) {
        txtEmail.setText(email);
    }


    @Override
    public void setPhone(String phone) {
        txtGoodAt.setText(phone);
    }

    @Override
    public String getPosition() {
        return txtPosition.getText().toString();
    }

    @Override
    public String getEmail() {
        // Reads txtRealName, written by setCompany, and seeds the real-name row (type 13).
        return txtRealName.getText().toString();
    }


    @Override
    public void refresh() {
        // Opens the apply-state screen with type 1 and back set to true.
        Intent intent = new Intent(this, TeacherApplyStateActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("back", true);
        startActivity(intent);

    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // refreshPresenter is injected through @Inject2, not created in this class.
        refreshPresenter.submit(true, true);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // Binds the @BindView fields and @OnClick rows after super.onCreate; the view fields are
        // null until this runs.
        ButterKnife.bind(this);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in inItView, so realm must have been set there before the
        // activity is destroyed.
        realm.close();
    }



    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Each code sends the event's text to one setter and then re-checks the title; e.g. code
        // 1020 calls setCompany, which fills txtRealName, the only view that decides the title
        // state.
        if (event.getCode() == 1011) {
            setEmail((String) event.getData());
            updateSubmitEnabled();
        } else if (event.getCode() == 1012) {
            setBio((String) event.getData());
            updateSubmitEnabled();
        } else if (event.getCode() == 1013) {
            setNickname((String) event.getData());
            updateSubmitEnabled();
        } else if (event.getCode() == 1014) {
            setSchool((String) event.getData());
            updateSubmitEnabled();
        } else if (event.getCode() == 1015) {
            setPhone((String) event.getData());
            updateSubmitEnabled();
        } else if (event.getCode() == 1020) {
            setCompany((String) event.getData());
            updateSubmitEnabled();
        } else if (event.getCode() == 1030) {
            setBirthday((String) event.getData());
            updateSubmitEnabled();
        } else if (event.getCode() == 1018) {
            setAvatarUrl((String) event.getData());
            updateSubmitEnabled();
        }

        // Checked apart from the chain above; code 1031 closes this screen through AppManager.
        if (event.getCode() == 1031){
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public String getNickname() {
        // Reads txtPhone, written by setBio, and seeds the phone row (type 7).
        return txtPhone.getText().toString();
    }

    @Override
    public void setBirthday(String birthday) {
        txtNumber.setText(birthday);
    }

    @Override
    public String getPhone() {
        // Reads txtGoodAt, written by setPhone, and seeds the skill row (type 10).
        return txtGoodAt.getText().toString();
    }

    public final void updateSubmitEnabled() {
        // Only txtRealName decides; text in the other fields does not change the title state.
        if (!TextUtils.isEmpty(txtRealName.getText().toString())) {
            setTitleVisible(true);
        } else {
            setTitleVisible(false);
        }
    }

    @OnClick({R.id.llayoutRealName, R.id.llayoutPosition, R.id.llayoutNumber, R.id.llayoutCity, R.id.llayoutGoodAt, R.id.llayoutPhone, R.id.llayoutEmail, R.id.llayoutCompany, R.id.llayoutTeacherDesc})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.llayoutRealName:
                // Each row opens an editor with its own type code and the row's current text as
                // defaultContent.
                intent = new Intent(this, InputContentActivity.class);
                intent.putExtra("type", 13);
                intent.putExtra("defaultContent", getEmail());
                startActivity(intent);
                break;
            case R.id.llayoutPosition:
                intent = new Intent(this, InputLongContentActivity.class);
                intent.putExtra("type", 9);
                intent.putExtra("defaultContent", getPosition());
                startActivity(intent);
                break;
            case R.id.llayoutNumber:
                intent = new Intent(this, InputContentActivity.class);
                intent.putExtra("type", 14);
                intent.putExtra("defaultContent", getHometown());
                startActivity(intent);
                break;
            case R.id.llayoutCity:
                // Before cityDataReady is set the click does nothing.
                if (cityDataReady) {
                    //弹出地址选择器
                    if (ImmersionBar.hasNavigationBar(this)) {
                        // Hides the navigation bar while the picker is up; the dismiss listener
                        // shows it again.
                        immersionBar.fitsSystemWindows(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
                    }

                    OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = provinces.get(options1).getPickerViewText() + " " +
                                    cities.get(options1).get(options2) + " " +
                                    areas.get(options1).get(options2).get(options3);
                            setHometown(tx);
                            updateSubmitEnabled();
                        }
                    });
                    //查找省份、城市和地区
                    if (!TextUtils.isEmpty(getSchool())) {
                        int position = 0;
                        int position1 = 0;
                        int position2 = 0;
                        // keep a trailing empty area so all three parts are present
                        String[] strs = getSchool().split(" ", -1);
                        // A part that is not found leaves its index at 0, so that column falls
                        // back to its first entry.
                        for (int i = 0; i < provinces.size(); i++) {
                            if (provinces.get(i).getName().equals(strs[0])) {
                                position = i;
                                break;
                            }
                        }
                        for (int i = 0; i < cities.get(position).size(); i++) {
                            if (cities.get(position).get(i).equals(strs[1])) {
                                position1 = i;
                                break;
                            }
                        }
                        for (int i = 0; i < areas.get(position).get(position1).size(); i++) {
                            if (areas.get(position).get(position1).get(i).equals(strs[2])) {
                                position2 = i;
                                break;
                            }
                        }

                        // Preselection is set on the builder before build, so the picker opens on
                        // the saved province, city and area.
                        builder.setSelectOptions(position, position1, position2);

                    }

                    cityPicker = builder
                            .setCancelText("取消")
                            .setSubmitText("确认")
                            .setTitleSize(16)
                            .setButtonTextSize(14)
                            .setContentTextSize(16)
                            .setTitleText("籍贯")
                            .setDividerColor(Color.BLACK)
                            .setLineSpacingMultiplier(2.5f)
                            .setTextColorCenter(Color.BLACK)
                            .build();


                    // The three lists must keep the same nesting as in buildCityLists, or the
                    // linked columns will not line up.
                    cityPicker.setLinkedOptions(provinces, cities, areas);
                    cityPicker.setOnDismissListener(new OnDismissCallback() {
                        @Override
                        public void onDismiss(Object o) {
                            //关闭地址选择器后显示导航栏
                            if (ImmersionBar.hasNavigationBar(TeacherMessageActivity.this)) {
                                immersionBar.fitsSystemWindows(true).hideBar(BarHide.FLAG_SHOW_BAR).init();
                            }

                        }
                    });
                    cityPicker.show();



                }
                break;
            case R.id.llayoutGoodAt:
                intent = new Intent(this, InputLongContentActivity.class);
                intent.putExtra("type", 10);
                intent.putExtra("defaultContent", getPhone());
                startActivity(intent);
                break;
            case R.id.llayoutPhone:
                intent = new Intent(this, InputContentActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("defaultContent", getNickname());
                startActivity(intent);
                break;
            case R.id.llayoutEmail:
                intent = new Intent(this, InputContentActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("defaultContent", getAvatarUrl());
                startActivity(intent);
                break;
            case R.id.llayoutCompany:
                intent = new Intent(this, InputContentActivity.class);
                intent.putExtra("type", 8);
                intent.putExtra("defaultContent", getBio());
                startActivity(intent);
                break;
            case R.id.llayoutTeacherDesc:
                intent = new Intent(this, InputLongContentActivity.class);
                intent.putExtra("type", 12);
                intent.putExtra("defaultContent", getCompany());
                startActivity(intent);
                break;
        }
    }
}
