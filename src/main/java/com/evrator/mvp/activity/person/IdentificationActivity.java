/*
 * Collects a qualification form (name, email, company, job title, position, research area, a
 * three-level region and a street address) and hands each value to the presenter through the
 * IdentificationView getters when the commit button is tapped. The job-title, position and
 * research-area lists arrive from the presenter through the three loaded callbacks. Tapping a card
 * whose list is still empty requests that list and sets a pending flag, and the callback then
 * opens the picker. Region data is read from the province.json asset on a worker thread that the
 * handler starts, and is flattened into parallel province, city and district lists. The region
 * card stays inert until MSG_LOAD_DONE marks that data ready. Each picker writes the chosen item's
 * id, or for the region its names, into fields that the getters return, with null turned into an
 * empty string.
 */
package com.evrator.mvp.activity.person;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigman.wmzx.customcardview.library.CardView;
import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.JobTitleBean;
import com.evrator.domain.JsonBean;
import com.evrator.domain.PositionBean;
import com.evrator.domain.ResearchAreaBean;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.AppManager;
import unnamed.AssetReader;
import unnamed.EventMessage;
import unnamed.GsonHelper;
import unnamed.IdentificationPresenter;
import unnamed.IdentificationView;
import unnamed.Inject2;
import unnamed.KeyboardUtils;
import com.bigkoo.pickerview.listener.OnDismissCallback;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import unnamed.OptionsPickerController;
import unnamed.StringUtils;
import unnamed.UserSession;

/**
 * 认证资格页面
 */
public class IdentificationActivity extends BaseTitleActivity implements IdentificationView {
    @BindView(R.id.edtName)
    public EditText edtName;
    @BindView(R.id.edtEmail)
    public EditText edtEmail;
    @BindView(R.id.edtCompany)
    public EditText edtCompany;

    @BindView(R.id.cardViewTitle)
    public CardView cardViewTitle;
    @BindView(R.id.txtJobTitle)
    public TextView txtJobTitle;

    @BindView(R.id.txtPostion)
    public TextView txtPostion;
    @BindView(R.id.cardViewPosition)
    public CardView cardViewPosition;
    @BindView(R.id.txtField)
    public TextView txtField;
    @BindView(R.id.cardViewField)
    public CardView cardViewField;
    @BindView(R.id.txtProvince)
    public TextView txtProvince;
    @BindView(R.id.cardViewProvince)
    public CardView cardViewProvince;
    @BindView(R.id.edtAddress)
    public EditText edtAddress;
    @BindView(R.id.txtCommit)
    public TextView txtCommit;
    @Inject2
    public IdentificationPresenter presenter;
    /**
     * Ids of the chosen job title, position and research area. Each stays null until its picker
     * reports a selection, and the getters turn that null into an empty string.
     */
    public String jobTitleId;
    public String positionId;
    public String fieldId;

    /**
     * Set when a card is tapped before its list has arrived, so that the matching loaded callback
     * opens the picker once the data is in.
     */
    public boolean pendingJobTitlePicker;
    public boolean pendingPositionPicker;
    public boolean pendingFieldPicker;
    public OptionsPickerController jobTitlePicker;
    /**
     * Loaded beans and the display names derived from them. The name at index i belongs to the
     * bean at index i, and that is how a picker's selected index maps back to a bean and its id.
     */
    public List<PositionBean> positions = new ArrayList<>();
    public List<ResearchAreaBean> researchAreas = new ArrayList<>();
    public List<JobTitleBean> jobTitles = new ArrayList<>();
    public List<String> positionNames = new ArrayList<>();
    public List<String> fieldNames = new ArrayList<>();
    public List<String> jobTitleNames = new ArrayList<>();
    /**
     * region is the display string "province city district", joined by single spaces. province,
     * city and district are the separate parts that the getters return.
     */
    public String region, province, city, district;
    public OptionsPickerController provincePicker;
    public OptionsPickerController positionPicker;
    public OptionsPickerController fieldPicker;
    /**
     * Set to true on the handler's thread by MSG_LOAD_DONE. Until then, taps on the region card
     * are ignored.
     */
    public boolean provinceDataLoaded = false;
    /**
     * Stays non-null once the load has started, so a repeated MSG_START_LOAD does not launch a
     * second loader thread.
     */
    public Thread loadThread;
    public static final int MSG_START_LOAD = 1;
    public static final int MSG_LOAD_DONE = 2;
    public static final int MSG_LOAD_FAILED = 3;
    /**
     * Parallel lists filled by loadProvinceData. cities.get(p) holds the city names of
     * provinces.get(p), and districts.get(p).get(c) holds the district names of that city. This is
     * the nested shape that setLinkedOptions takes for a three-column linked picker.
     */
    public ArrayList<JsonBean> provinces = new ArrayList<>();
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<>();
    /**
     * Created without a looper argument, so it runs on the thread that builds the activity. It is
     * the bridge from the loader thread back to the UI: a start message spawns the loader, a done
     * message marks the region data ready, and a failure message is received but changes no state.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_LOAD: {
                    // 避免重复启动
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadProvinceData();
                            }
                        });
                        loadThread.start();
                    }
                    break;
                }
                case MSG_LOAD_DONE: {
                    provinceDataLoaded = true;

                    break;
                }
                case MSG_LOAD_FAILED: {
                    break;
                }
            }
        }
    };

    @Override
    public String getUpdateType() {
        // Comes from the launching intent. It is null when the "update_type" extra was not
        // supplied.
        return getIntent().getStringExtra("update_type");
    }

    @Override
    public String getName() {
        // The form text getters trim whitespace, so a field that holds only spaces yields "".
        return edtName.getText().toString().trim();
    }

    @Override
    public String getEmail() {
        return edtEmail.getText().toString().trim();
    }

    @Override
    public String getCompany() {
        return edtCompany.getText().toString().trim();
    }

    /**
     * Unlike the text getters, these return the ids stored by the picker callbacks, not the label
     * text shown on screen.
     */
    @Override
    public String getJobTitle() {
        return StringUtils.nullToEmpty(jobTitleId);
    }

    @Override
    public String getPosition() {
        return StringUtils.nullToEmpty(positionId);
    }

    @Override
    public String getResearchArea() {
        return StringUtils.nullToEmpty(fieldId);
    }

    @Override
    public String getProvince() {
        return StringUtils.nullToEmpty(province);
    }

    @Override
    public String getCity() {
        return StringUtils.nullToEmpty(city);
    }

    @Override
    public String getDistrict() {
        return StringUtils.nullToEmpty(district);
    }

    @Override
    public String getAddress() {
        return edtAddress.getText().toString().trim();
    }

    /**
     * Replaces the list with the presenter's data and rebuilds positionNames in the same order,
     * keeping the two lists index-aligned. If the user tapped the card while the list was empty,
     * the picker opens now.
     */
    @Override
    public void onPositionsLoaded(List<PositionBean> data) {
        positions = data;
        positionNames.clear();
        for (int i = 0; i < positions.size(); i++) {
            positionNames.add(positions.get(i).getPosition_name());
        }
        if (pendingPositionPicker) {
            showPositionPicker();
        }

    }

    /**
     * Same pattern as onPositionsLoaded, applied to job titles and jobTitleNames.
     */
    @Override
    public void onJobTitlesLoaded(List<JobTitleBean> data) {
        jobTitles = data;
        jobTitleNames.clear();
        for (int i = 0; i < jobTitles.size(); i++) {
            jobTitleNames.add(jobTitles.get(i).getJob_title_name());
        }
        if (pendingJobTitlePicker) {
            showJobTitlePicker();
        }

    }

    /**
     * Same pattern, applied to research areas and fieldNames.
     */
    @Override
    public void onResearchAreasLoaded(List<ResearchAreaBean> data) {
        researchAreas = data;
        fieldNames.clear();
        for (int i = 0; i < researchAreas.size(); i++) {
            fieldNames.add(researchAreas.get(i).getResearch_area_name());
        }
        if (pendingFieldPicker) {
            showFieldPicker();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null, and the card clicks do nothing, until this binding runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Requests all three lists up front, passing false for both flags. A tap on an empty card
        // repeats the same call, while submit passes true for both.
        presenter.loadJobTitles(false, false);
        presenter.loadPositions(false, false);
        presenter.loadResearchAreas(false, false);

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identification;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // An event with code 1101 closes this screen through AppManager.
        if (event.getCode() == 1101) {
            AppManager.getInstance().finishActivity(IdentificationActivity.this);
        }
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("认证资格");
        // Starts the region load as soon as the view is set up. The handler's null check on
        // loadThread keeps a second start from loading the asset again.
        handler.sendEmptyMessage(MSG_START_LOAD);
    }


    @OnClick({R.id.cardViewTitle, R.id.cardViewPosition, R.id.cardViewField, R.id.cardViewProvince, R.id.txtCommit})
    public void onViewClicked(View view) {
        // The job-title, position and field cards follow one pattern. Each hides the keyboard,
        // then either shows its picker or, when its list is empty, requests the list and sets the
        // pending flag so that the loaded callback opens the picker.
        switch (view.getId()) {
            case R.id.cardViewTitle:
                KeyboardUtils.hideKeyboardFromActivity(IdentificationActivity.this);
                if (jobTitles.size() == 0) {
                    pendingJobTitlePicker = true;
                    presenter.loadJobTitles(false, false);
                    break;
                }
                showJobTitlePicker();
                break;
            case R.id.cardViewPosition:
                KeyboardUtils.hideKeyboardFromActivity(IdentificationActivity.this);
                if (positions.size() == 0) {
                    pendingPositionPicker = true;
                    presenter.loadPositions(false, false);
                    break;
                }
                showPositionPicker();
                break;
            case R.id.cardViewField:
                KeyboardUtils.hideKeyboardFromActivity(IdentificationActivity.this);
                if (researchAreas.size() == 0) {
                    pendingFieldPicker = true;
                    presenter.loadResearchAreas(false, false);
                    break;
                }
                showFieldPicker();
                break;
            case R.id.cardViewProvince:
                // Before the region data is ready, a tap returns at once without even hiding the
                // keyboard.
                if (!provinceDataLoaded) {
                    break;
                }
                KeyboardUtils.hideKeyboardFromActivity(IdentificationActivity.this);
                // The navigation bar is hidden while the region picker is open. The dismiss
                // callback below shows it again.
                if (ImmersionBar.hasNavigationBar(IdentificationActivity.this)) {
                    immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
                }
                OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(IdentificationActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        province = provinces.get(options1).getPickerViewText();
                        // The three indices address the parallel lists. For example, a selection
                        // of (2, 0, 3) yields provinces[2], cities[2][0] and districts[2][0][3].
                        city = cities.get(options1).get(option2);
                        district = districts.get(options1).get(option2).get(options3);
                        // Joined by single spaces, the same format that the preselection code
                        // below splits on.
                        region = province + " " + city + " " + district;
                        txtProvince.setText(region);
                    }
                });
                // When the session has a saved place, the picker opens on it. The string is
                // expected to hold three space-separated parts. For "P C D", the code finds P
                // among the provinces, then C in that province's city list, then D in that city's
                // district list. Any part with no match leaves its index at 0.
                if (!TextUtils.isEmpty(UserSession.getInstance().getCurrentPlace())) {
                    int provinceDefIndex = 0;
                    int cityDefIndex = 0;
                    int districtDefIndex = 0;
                    String[] selection = UserSession.getInstance().getCurrentPlace().split(" ");
                    for (int i = 0; i < provinces.size(); i++) {//遍历省份
                        if (provinces.get(i).getName().equals(selection[0])) {//省份名称对比;
                            provinceDefIndex = i;//选择索匹配的省份索引;
                            break;
                        }
                    }
                    //城市;
                    ArrayList<String> cities_Select = cities.get(provinceDefIndex);//在上边确定的省份索引,获得对应省份的城市列表;
                    for (int i = 0; i < cities_Select.size(); i++) {//遍历该省份的所有城市
                        if (cities_Select.get(i).equals(selection[1])) {//城市对比;
                            cityDefIndex = i;//选择索匹配的城市索引;
                            break;
                        }
                    }

                    //地区;
                    ArrayList<String> areas_Select = districts.get(provinceDefIndex).get(cityDefIndex);//在上边确定的省份以及城市索引,获得对应城市的城区列表;
                    for (int i = 0; i < areas_Select.size(); i++) {//遍历该城市的所有地区
                        if (areas_Select.get(i).equals(selection[2])) {//地区对比;
                            districtDefIndex = i;//选择索匹配的地区索引;
                            break;
                        }
                    }
                    optionsPickerBuilder.setSelectOptions(provinceDefIndex, cityDefIndex, districtDefIndex);
                }
                // The builder fixes the picker's texts and styling. setLinkedOptions then makes
                // the second and third columns follow the selection in the first.
                provincePicker = optionsPickerBuilder.setCancelText("取消").setSubmitText("确认").setButtonTextSize(16).setContentTextSize(14)
                        .setTitleTextSize(16).setTitleText("联系地址").setLineSpacing(2.5f).setTitleColor(0xFF000000)
                        .setContentTextColor(0xFF000000).build();
                provincePicker.setLinkedOptions(provinces, cities, districts);

                provincePicker.setOnDismissCallback(new OnDismissCallback() {
                    @Override
                    public void onDismiss(Object o) {
                        if (ImmersionBar.hasNavigationBar(IdentificationActivity.this)) {
                            immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
                        }
                    }
                });
                provincePicker.show();
                break;
            case R.id.txtCommit:
                // The presenter reads every form value back through the getters above.
                presenter.submit(true, true);
                break;
        }
    }

    /**
     * Runs on the loader thread. It reads the asset, parses it, and for each province builds that
     * province's city-name list and its list of per-city district lists. It then appends these to
     * cities and districts, so index p matches provinces.get(p). It ends by posting MSG_LOAD_DONE
     * to the handler.
     */
    public final void loadProvinceData() {
        //从资产文件中获取数据
        String json = new AssetReader().readAsset(IdentificationActivity.this, "province.json");
        ArrayList<JsonBean> jsonBean = parseProvinceJson(json);
        provinces = jsonBean;
        // 遍历省份
        for (int i = 0; i < jsonBean.size(); i++) {
            // 该省的城市列表（第二级）
            ArrayList<String> cityList = new ArrayList<>();
            // 该省的所有地区列表（第三级）
            ArrayList<ArrayList<String>> districtList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                //添加城市;
                cityList.add(jsonBean.get(i).getCityList().get(c).getName());
                // 该城市的所有地区列表
                ArrayList<String> districtAreaList = new ArrayList<>();
                //如果无地区数据, 添加一个空字符串占位;
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no area data gets a single "" entry. This ensures
                    // districts.get(p).get(c) always has an element at index 0, which both the
                    // linked picker and the preselection lookup index into.
                    districtAreaList.add("");
                    districtList.add(districtAreaList);
                } else {
                    //添加该城市所有地区数据
                    districtAreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                    districtList.add(districtAreaList);
                }
            }
            /*
             * 添加城市数据
             */
            cities.add(cityList);

            /*
             * 添加地区数据
             */
            districts.add(districtList);
        }
        handler.sendEmptyMessage(MSG_LOAD_DONE);
    }

    /**
     * Parses the text as a JSON array and converts each element to a JsonBean through GsonHelper.
     * On any exception, it prints the stack trace, posts MSG_LOAD_FAILED and returns the beans
     * parsed before the failure, possibly none.
     */
    public ArrayList<JsonBean> parseProvinceJson(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            GsonHelper gson = new GsonHelper();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_LOAD_FAILED);
        }

        return detail;
    }

    /**
     * Builds a fresh single-column picker on every call, fed with jobTitleNames. The selected
     * index maps back into jobTitles to set both the label and jobTitleId.
     */
    public final void showJobTitlePicker() {
        jobTitlePicker = new OptionsPickerBuilder(IdentificationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                txtJobTitle.setText(jobTitles.get(option1).getJob_title_name());
                jobTitleId = jobTitles.get(option1).getId();
            }
        })
                .setCancelText("取消").setSubmitText("确认").setButtonTextSize(16).setContentTextSize(14)
                .setTitleTextSize(16).setTitleText("工作职称").setLineSpacing(2.5f).setTitleColor(0xFF000000)
                .setContentTextColor(0xFF000000).build();
        jobTitlePicker.setOptions(jobTitleNames);
        jobTitlePicker.setOnDismissCallback(new OnDismissCallback() {
            @Override
            public void onDismiss(Object o) {
            }
        });
        if (!jobTitlePicker.isShowing()) {
            jobTitlePicker.show();
        }
    }

    /**
     * Same construction as showJobTitlePicker, for positions. It sets txtPostion and positionId.
     */
    public final void showPositionPicker() {
        positionPicker = new OptionsPickerBuilder(IdentificationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                txtPostion.setText(positions.get(option1).getPosition_name());
                positionId = positions.get(option1).getId();
            }
        })
                .setCancelText("取消").setSubmitText("确认").setButtonTextSize(16).setContentTextSize(14)
                .setTitleTextSize(16).setTitleText("工作职位").setLineSpacing(2.5f).setTitleColor(0xFF000000)
                .setContentTextColor(0xFF000000).build();
        positionPicker.setOptions(positionNames);
        positionPicker.setOnDismissCallback(new OnDismissCallback() {
            @Override
            public void onDismiss(Object o) {
            }
        });
        if (!positionPicker.isShowing()) {
            positionPicker.show();
        }
    }

    /**
     * Same construction, for research areas. It sets txtField and fieldId.
     */
    public final void showFieldPicker() {
        fieldPicker = new OptionsPickerBuilder(IdentificationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                txtField.setText(researchAreas.get(option1).getResearch_area_name());
                fieldId = researchAreas.get(option1).getId();
            }
        })
                .setCancelText("取消").setSubmitText("确认").setButtonTextSize(16).setContentTextSize(14)
                .setTitleTextSize(16).setTitleText("研究领域").setLineSpacing(2.5f).setTitleColor(0xFF000000)
                .setContentTextColor(0xFF000000).build();
        fieldPicker.setOptions(fieldNames);
        fieldPicker.setOnDismissCallback(new OnDismissCallback() {
            @Override
            public void onDismiss(Object o) {
            }
        });
        if (!fieldPicker.isShowing()) {
            fieldPicker.show();
        }
    }
}
