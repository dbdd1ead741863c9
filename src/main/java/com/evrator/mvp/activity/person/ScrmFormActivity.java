/*
 * Collects the extra details an event sign-up needs, using a personal-details form screen with the
 * phone and personal blocks hidden. The event's ActiveBean comes from the launching Intent under
 * "active_bean". Setup seeds four multi-select option lists from UserSession, shows a tip chosen
 * from the bean's VIP flags and asks the form presenter to load the form items. The ScrmFormView
 * and QuestionView methods then toggle rows, expose the typed values and route to the lottery,
 * success or research screens. The option lists are shared state: seeded at setup, replaced by
 * event-bus messages and serialized whenever the getters read them.
 */
package com.evrator.mvp.activity.person;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.dialog.EditSingleDialog;
import com.evrator.domain.ActiveBean;
import com.evrator.domain.JoinActiveDataBean;
import com.evrator.domain.MessageSelectBean;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;
import java.util.Map;

import unnamed.Inject2;
import unnamed.EventMessage;
import unnamed.GsonHelper;
import com.bigkoo.pickerview.listener.OnDismissCallback;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import unnamed.QuestionPresenter2;
import unnamed.QuestionView;
import unnamed.ScreenUtils;
import unnamed.ScrmFormPresenter;
import unnamed.ScrmFormView;
import unnamed.TypeReference;
import unnamed.ToastUtils;
import unnamed.UserSession;

/**
 * Implements both view contracts, so one screen serves the sign-up form presenter and the
 * questionnaire presenter.
 */
public class ScrmFormActivity extends PersonMessageActivity implements ScrmFormView,QuestionView{
    /**
     * Handles form items, the cached city JSON and form submission for this screen.
     */
    @Inject2
    public ScrmFormPresenter scrmFormPresenter;
    /**
     * Used only when an event has no question_id yet, to load one before research.
     */
    @Inject2
    public QuestionPresenter2 questionPresenter;
    /**
     * Each list holds the current picks for one multi-select row and may be null; the matching
     * Ids/Text getters then return "".
     */
    public List<MessageSelectBean> companyAddressOptions;
    public List<MessageSelectBean> technologyAreaOptions;
    public List<MessageSelectBean> postOptions;
    public List<MessageSelectBean> dutyOptions;
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void setNameVisibility(int visibility) {
        llayoutName.setVisibility(visibility);
    }

    @Override
    public void setPostVisibility(int visibility) {
        linePost.setVisibility(visibility);
        llayoutPost.setVisibility(visibility);
    }

    @Override
    public void setCurrentCityVisibility(int visibility) {
        llayoutCurrentCity.setVisibility(visibility);
    }

    @Override
    public String getProvinceName() {
        // The city text is written by the picker as "province city", so the first space-separated
        // token is the province; for example "P C" gives "P", and empty text gives "".
        if (!TextUtils.isEmpty(txtCurrentCity.getText().toString())) {
            String[] strs = txtCurrentCity.getText().toString().split(" ");
            return strs[0];
        }
        return "";
    }

    @Override
    public void setEmailVisibility(int visibility) {
        lineEmail.setVisibility(visibility);
        llayoutEmail.setVisibility(visibility);
    }

    @Override
    public String getCityName() {
        // Takes the second token of the "province city" text, so it needs text that came from the
        // picker at 466 with its space; empty text gives "".
        if (!TextUtils.isEmpty(txtCurrentCity.getText().toString())) {
            String[] strs = txtCurrentCity.getText().toString().split(" ");
            return strs[1];
        }
        return "";
    }

    @Override
    public void setDutyVisibility(int visibility) {
        lineDuty.setVisibility(visibility);
        llayoutDuty.setVisibility(visibility);
    }

    @Override
    public String getEmail() {
        return txtEmail.getText().toString();
    }

    @Override
    public void setCompanyVisibility(int visibility) {
        lineCompany.setVisibility(visibility);
        llayoutCompany.setVisibility(visibility);
    }

    @Override
    public ActiveBean getActiveBean() {
        // Every method that dereferences the bean needs the launching Intent to carry it under
        // "active_bean", or getActiveBean returns null.
        return (ActiveBean) getIntent().getSerializableExtra("active_bean");
    }

    @Override
    public String getName() {
        return txtName.getText().toString();
    }

    @Override
    public String getCompany() {
        return txtCompany.getText().toString();
    }

    @Override
    public String getTechnologyAreaIds() {
        // Joins the picked ids with commas and no trailing comma: ids 3, 7, 9 give "3,7,9", a
        // single id 3 gives "3", and an empty list gives "".
        if (technologyAreaOptions!=null){
            StringBuilder sb=new StringBuilder();
            for (int i=0;i<technologyAreaOptions.size();i++){
                MessageSelectBean bean=technologyAreaOptions.get(i);
                if (i==technologyAreaOptions.size()-1){
                    sb.append(bean.getId());
                }else {
                    sb.append(bean.getId());
                    sb.append(",");
                }
                if (TextUtils.equals(bean.getId(),"1")){
                    bean.getText();
                }
            }
            return sb.toString();
        }else {
            return "";
        }
    }

    @Override
    public String getTechnologyAreaText() {
        String str="";
        if (technologyAreaOptions!=null){
            for (int i=0;i<technologyAreaOptions.size();i++){
                MessageSelectBean bean=technologyAreaOptions.get(i);
                if (i==technologyAreaOptions.size()-1){
                    bean.getId();
                }else {
                    bean.getId();
                }
                if (TextUtils.equals(bean.getId(),"1")){
                    str=bean.getText();
                }
            }
        }
        return str;
    }

    @Override
    public String getCompanyAddress() {
        return txtCompanyAddress.getText().toString();
    }

    @Override
    public String getCompanyAddressIds() {
        if (companyAddressOptions!=null){
            StringBuilder sb=new StringBuilder();
            for (int i=0;i<companyAddressOptions.size();i++){
                MessageSelectBean bean=companyAddressOptions.get(i);
                if (i==companyAddressOptions.size()-1){
                    sb.append(bean.getId());
                }else {
                    sb.append(bean.getId());
                    sb.append(",");
                }
                if (TextUtils.equals(bean.getId(),"1")){
                    bean.getText();
                }
            }
            return sb.toString();
        }else {
            return "";
        }
    }

    @Override
    public String getCompanyAddressText() {
        String str="";
        if (companyAddressOptions!=null){
            for (int i=0;i<companyAddressOptions.size();i++){
                MessageSelectBean bean=companyAddressOptions.get(i);
                if (i==companyAddressOptions.size()-1){
                    bean.getId();
                }else {
                    bean.getId();
                }
                if (TextUtils.equals(bean.getId(),"1")){
                    str=bean.getText();
                }
            }
        }
        return str;
    }

    @Override
    public String getPostIds() {
        if (postOptions!=null){
            StringBuilder sb=new StringBuilder();
            for (int i=0;i<postOptions.size();i++){
                MessageSelectBean bean=postOptions.get(i);
                if (i==postOptions.size()-1){
                    sb.append(bean.getId());
                }else {
                    sb.append(bean.getId());
                    sb.append(",");
                }
                if (TextUtils.equals(bean.getId(),"1")){
                    bean.getText();
                }
            }
            return sb.toString();
        }else {
            return "";
        }
    }

    @Override
    public String getPostText() {
        String str="";
        if (postOptions!=null){
            for (int i=0;i<postOptions.size();i++){
                MessageSelectBean bean=postOptions.get(i);
                if (i==postOptions.size()-1){
                    bean.getId();
                }else {
                    bean.getId();
                }
                if (TextUtils.equals(bean.getId(),"1")){
                    str=bean.getText();
                }
            }
        }
        return str;
    }

    @Override
    public String getDutyIds() {
        if (dutyOptions!=null){
            StringBuilder sb=new StringBuilder();
            for (int i=0;i<dutyOptions.size();i++){
                MessageSelectBean bean=dutyOptions.get(i);
                if (i==dutyOptions.size()-1){
                    sb.append(bean.getId());
                }else {
                    sb.append(bean.getId());
                    sb.append(",");
                }
                if (TextUtils.equals(bean.getId(),"1")){
                    bean.getText();
                }
            }
            return sb.toString();
        }else {
            return "";
        }
    }

    @Override
    public String getDutyText() {
        String str="";
        if (dutyOptions!=null){
            for (int i=0;i<dutyOptions.size();i++){
                MessageSelectBean bean=dutyOptions.get(i);
                if (i==dutyOptions.size()-1){
                    bean.getId();
                }else {
                    bean.getId();
                }
                if (TextUtils.equals(bean.getId(),"1")){
                    str=bean.getText();
                }
            }
        }
        return str;
    }

    @Override
    public ActiveBean getActive() {
        return this.getActiveBean();
    }

    @Override
    public void showEditDialog(TextView txtContent, int type) {
        super.showEditDialog(txtContent,type);
        // One dialog is created lazily and reused. The listeners below are set again on each call
        // so the confirm handler captures the current type.
        if (editDialog==null){
            editDialog=new EditSingleDialog(this);
        }
        switch (type){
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
        editDialog.setContent(txtContent.getText().toString());
        editDialog.setHint("请输入内容");
        editDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editDialog.isShowing()){
                    editDialog.dismiss();
                }
            }
        }).setSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and returns before dismissing, so the dialog stays
                // open for another try.
                if (TextUtils.isEmpty(editDialog.getContent())){
                    ToastUtils.show("请输入内容");
                    return;
                }
                if (editDialog.isShowing()){
                    editDialog.dismiss();
                }
                switch (type){
                    case 1:
                        setNickName(editDialog.getContent());
                        break;
                    case 2:
                        setName(editDialog.getContent());
                        break;
                    case 3:
                        setEmail(editDialog.getContent());
                        break;
                    case 4:
                        setCompany(editDialog.getContent());
                        break;
                    case 5:
                        setCompanyAddress(editDialog.getContent());
                        break;
                }
            }
        });
        // The check keeps a second call from showing an already visible dialog again.
        if (!editDialog.isShowing()){
            editDialog.show();
        }
    }

    @Override
    public void chooseCity() {
        // An empty cached city JSON asks the presenter to load it; otherwise the picker opens at
        // once from the cached string.
        if (TextUtils.isEmpty(scrmFormPresenter.getResult())){
            scrmFormPresenter.loadResult(true,false);
        }else {
            showCityPicker(scrmFormPresenter.getResult());
        }
    }

    @Override
    public void inItView(View view) {
        super.inItView(view);
        setTitleText("完善信息");
        // Each session string is parsed into the initial picks, so fields filled earlier appear
        // preselected.
        companyAddressOptions=parseMessageList(UserSession.getInstance().getPost());
        technologyAreaOptions=parseMessageList(UserSession.getInstance().getScience());
        postOptions=parseMessageList(UserSession.getInstance().getProduct());
        dutyOptions=parseMessageList(UserSession.getInstance().getDuty());
        // The form content starts hidden, along with the personal block and the phone row.
        setContentVisibility(View.GONE);
        llayoutPersonMessageBlock.setVisibility(View.GONE);
        llayoutPhone.setVisibility(View.GONE);
        llayoutPhoneLine.setVisibility(View.GONE);
        // dp2px turns 16dp and 10dp into pixels for the current screen density.
        txtTipMsg.setPadding(ScreenUtils.dp2px(this,16),ScreenUtils.dp2px(this,10),ScreenUtils.dp2px(this,16),ScreenUtils.dp2px(this,10));
        txtTipMsg.setBackgroundColor(getResources().getColor(R.color.color_FFF7DD));
        txtTipMsg.setTextColor(getResources().getColor(R.color.color_FF9900));
        txtTipMsg.setGravity(Gravity.CENTER);
        txtTipMsg.setVisibility(View.VISIBLE);
        // is_vip "1" with is_old "1" gets the expired message; any other case, including a non-VIP
        // user, gets the pending-details message.
        if (TextUtils.equals(getActiveBean().getIs_vip(),"1")){ //vip
            if (TextUtils.equals(getActiveBean().getIs_old(),"1")){ //vip过期
                txtTipMsg.setText("温馨提示：您的VIP会员信息已过期，请更新");
            }else { //vip未过期
                txtTipMsg.setText("温馨提示：您的VIP会员有待完善的信息");
            }
        }else { //普通
            txtTipMsg.setText("温馨提示：您的VIP会员有待完善的信息");
        }
        txtSure.setVisibility(View.VISIBLE);
        txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button leaves validation and sending to the presenter, which reads
                // the fields through this view's getters.
                scrmFormPresenter.submitForm(false,false);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Form items load after the base data setup, and their result decides which rows the
        // visibility setters show.
        scrmFormPresenter.loadFormItems(true,true);
    }

    @Override
    public void onActiveJoined(JoinActiveDataBean bean) {
        // When is_prize is "1" the user goes to the lottery with the bean; otherwise straight to
        // the success screen.
        if (TextUtils.equals(getActiveBean().getIs_prize(),"1")){
            openLottery();
        }else {
            openJoinSucceed();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Codes 1109 to 1112 each replace one selection list and refresh its row. The casts assume
        // the sender put a List<MessageSelectBean> as data.
        if (event.getCode()==1109){
            companyAddressOptions= (List<MessageSelectBean>) event.getData();
            setPost(companyAddressOptions);
        }else if (event.getCode()==1110){
            technologyAreaOptions= (List<MessageSelectBean>) event.getData();
            setTechnologyArea(technologyAreaOptions);
        }else if (event.getCode()==1111){
            postOptions= (List<MessageSelectBean>) event.getData();
            setApplicationArea(postOptions);
        }else if (event.getCode()==1112){
            dutyOptions= (List<MessageSelectBean>) event.getData();
            setDuty(dutyOptions);
        }else if (event.getCode()==1122){
            setNickName((String) event.getData());
        }
        // This check stands apart from the chain above, so event 1125 closes the screen whatever
        // else arrived.
        if (event.getCode()==1125){
            finish();
        }
    }

    @Override
    public void setCompanyAddressVisibility(int visibility) {
        lineCompanyAddress.setVisibility(visibility);
        llayoutCompanyAddress.setVisibility(visibility);
    }

    @Override
    public void showCityPicker(String result) {
        // The picker and the province and city lists are built once, on first call. Later calls
        // reuse them and ignore result.
        if (optionsPicker==null){
            Map<String,List<String>> map=new GsonHelper().fromJson(result,new TypeReference<Map<String,List<String>>>(){}.getType());
            // Provinces and city lists are added in parallel, so cityNames.get(i) holds the cities
            // of provinceNames.get(i); the picker's indices rely on this.
            for (Map.Entry<String,List<String>> entry:map.entrySet()){
                provinceNames.add(entry.getKey());
                cityNames.add(entry.getValue());
            }
            // The navigation bar is hidden while the picker is up and shown again in the dismiss
            // callback at 485.
            if (ImmersionBar.hasNavigationBar(this)) {
                immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
            }
            optionsPicker=new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    //获取选中的省份和城市
                    String tx = provinceNames.get(options1) + " " + cityNames.get(options1).get(options2);
                    // The "province city" text written here is what getProvinceName and
                    // getCityName split back apart.
                    txtCurrentCity.setText(tx);
                }
            }).setOutSideCancelable(true)
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .setSubmitCancelTextSize(16)
                    .setTitleSize(14)
                    .setContentTextSize(16)
                    .setTitleText("现居住地")
                    .setLineSpacingMultiplier(2.5f)
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .build();
            //把数据绑定到picker中
            optionsPicker.setOptionsTwoLevel(provinceNames,cityNames);
            optionsPicker.setOnDismissListener(new OnDismissCallback() {
                @Override
                public void onDismiss(Object o) {
                    if (ImmersionBar.hasNavigationBar(ScrmFormActivity.this)) {
                        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
                    }
                }
            });
        }
        // 取出保存的值 匹配省市
        int provin=0;
        int city=0;
        // Preselects the saved province and city by index, defaulting to (0,0). Provinces [P0,P1]
        // with currentProvince P1 and cities [C0,C1] with currentCity C1 give (1,1); a matched
        // province with an unknown city gives (i,0).
        for (int i = 0; i < provinceNames.size(); i++) {
            if (TextUtils.equals(provinceNames.get(i), currentProvince)){
                List<String> cList=cityNames.get(i);
                provin=i;
                for (int j=0;j<cList.size();j++){
                    String cityName = cList.get(j);
                    if (TextUtils.equals(currentCity, cityName)){
                        city=j;
                        break;
                    }
                }
            }
        }
        optionsPicker.setSelectedOptionPair(provin,city);
        optionsPicker.show();
    }

    @Override
    public void openJoinSucceed() {
        startActivity(new Intent(this,JoinActiveSucceedActivity.class));
    }

    @Override
    public void openLottery() {
        // The lottery screen gets the same ActiveBean under the same extra key.
        Intent intent=new Intent(this,LotteryActivity.class);
        intent.putExtra("active_bean",getActiveBean());
        startActivity(intent);
    }

    @Override
    public void startQuestionnaire() {
        // A non-empty question_id opens research directly; otherwise the question presenter loads
        // the questionnaire first.
        if (!TextUtils.isEmpty(getActiveBean().getQuestion_id())){
            openResearch();
        }else {
            questionPresenter.loadQuestion(true,false);
        }
    }

    @Override
    public void openResearch() {
        // The research screen receives the event bean under "active_bean", as the lottery screen
        // does.
        Intent intent=new Intent(this,ResearchActivity.class);
        intent.putExtra("active_bean",getActiveBean());
        startActivity(intent);
    }

    @Override
    public void setTechnologyAreaVisibility(int visibility) {
        lineTechnologyArea.setVisibility(visibility);
        llayoutTechnologyArea.setVisibility(visibility);
    }

    @Override
    public void setApplicationAreaVisibility(int visibility) {
        llayoutApplicationArea.setVisibility(visibility);
    }

    @Override
    public void setContentVisibility(int visibility) {
        // inItView hides this container at setup, and it stays hidden until something calls this
        // method again.
        rlayoutContent.setVisibility(visibility);
    }
}
