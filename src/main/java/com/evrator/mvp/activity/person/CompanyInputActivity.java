/*
 * Lets the user search for a company or school by name and pick one result. Each text change sends
 * the current text to the GET_COMPANY_NAME endpoint, and a response replaces the list only if it
 * still matches the field. Tapping a row marks it as the only selection. The save button posts the
 * selected bean on EventBus and closes the screen, or shows a toast when nothing is selected.
 */
package com.evrator.mvp.activity.person;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.CompanyInputDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiClient;
import unnamed.ApiEndpoint;
import unnamed.AppManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BaseService;
import unnamed.CompanyAdapter;
import unnamed.EventMessage;
import unnamed.ResponseCallback;
import unnamed.ToastUtils;

/**
 * 单位输入界面
 */
public class CompanyInputActivity extends BaseTitleActivity implements BaseService {

    @BindView(R.id.edtCompanyName)
    public EditText edtCompanyName;

    @BindView(R.id.rclView)
    public RecyclerView rclView;

    /**
     * This is only the adapter's initial list. After setNewData the adapter holds the response
     * list instead, which is why selection and saving read adapter.getData().
     */
    public List<CompanyInputDataBean.DataBean> companies;

    public CompanyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_input;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("单位\\学校");
        setRightText("保存");
        TextView titleRightView = findViewById(R.id.btn_title_right);
        titleRightView.setTextColor(getResources().getColor(R.color.color_purple));

        companies = new ArrayList<>();
        adapter = new CompanyAdapter(companies);
        // Load-more paging is off; each query's response replaces the whole list.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: the tapped row becomes selected and every other row is
                // cleared. For example, tapping position 1 of three rows gives false, true, false.
                // notifyDataSetChanged redraws every row to show both changes.
                List<CompanyInputDataBean.DataBean> data = adapter.getData();
                for (int i = 0; i< data.size(); i++){
                    CompanyInputDataBean.DataBean dataBean = data.get(i);
                    if (i == position){
                        dataBean.setSelect(true);
                    }else {
                        dataBean.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        rclView.setLayoutManager(new LinearLayoutManager(CompanyInputActivity.this));
        rclView.setAdapter(adapter);
        edtCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including deleting back to an empty string, so fast typing
                // starts one request per keystroke.
                searchCompany(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Takes the first bean whose select flag is set; typed text alone is never saved.
        List<CompanyInputDataBean.DataBean> data = adapter.getData();
        CompanyInputDataBean.DataBean bean = null;
        for (CompanyInputDataBean.DataBean dataBean: data){
            if (dataBean.isSelect()){
                bean = dataBean;
                break;
            }
        }
        if (bean != null){
            // The selected company is posted under event code 1141 before the screen closes.
            EventBus.getDefault().post(new EventMessage<>(1141, bean));
            AppManager.getInstance().finishActivity(this);
        }else {
            ToastUtils.show("请输入公司名称，选择公司");
        }
    }

    @Override
    public void initData() {

    }

    public void searchCompany(String companyName){
        Map<String, String> map = new HashMap<>();
        // The raw, untrimmed field text is sent as the name parameter.
        map.put("name",companyName);
        ApiClient.request(this, getApplicationContext(), ApiEndpoint.GET_COMPANY_NAME, map, CompanyInputDataBean.class, new ResponseCallback<CompanyInputDataBean>() {
            @Override
            public void onSuccess(CompanyInputDataBean response) {
                // Results for text that is no longer in the field are dropped.
                if (!companyName.equals(edtCompanyName.getText().toString())) {
                    // The comparison is exact and untrimmed. If the answer for "ab" arrives after
                    // the user has typed "abc", then "ab" does not equal "abc" and the late result
                    // is skipped.
                    return;
                }
                List<CompanyInputDataBean.DataBean> data = response.getData();
                // A response without a data list empties the list instead of keeping the old rows.
                if (data == null){
                    data = new ArrayList<>();
                }
                adapter.setNewData(data);
            }

            // Failures are ignored, so the previous results stay on screen.
            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
