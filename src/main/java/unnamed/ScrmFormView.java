package unnamed;

import com.evrator.domain.ActiveBean;

/**
 * What ScrmFormPresenter asks of ScrmFormActivity: the rows the form shows, the values typed or
 * picked, and where to go once the form is sent.
 */
public interface ScrmFormView {
    void setNameVisibility(int visibility);
    void setEmailVisibility(int visibility);
    void setCurrentCityVisibility(int visibility);
    void setCompanyVisibility(int visibility);
    void setCompanyAddressVisibility(int visibility);
    void setPostVisibility(int visibility);
    void setDutyVisibility(int visibility);
    void setApplicationAreaVisibility(int visibility);
    void setTechnologyAreaVisibility(int visibility);
    void setContentVisibility(int visibility);
    ActiveBean getActiveBean();
    String getName();
    String getEmail();
    String getProvinceName();
    String getCityName();
    String getCompany();
    String getCompanyAddress();
    String getCompanyAddressIds();
    String getCompanyAddressText();
    String getTechnologyAreaIds();
    String getTechnologyAreaText();
    String getPostIds();
    String getPostText();
    String getDutyIds();
    String getDutyText();
    void showCityPicker(String result);
    void startQuestionnaire();
    void openResearch();
    void openLottery();
    void openJoinSucceed();
}
