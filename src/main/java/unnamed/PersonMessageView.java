package unnamed;

import android.view.View;
import com.evrator.domain.MessageSelectBean;
import java.util.List;

/**
 * What the presenter asks of PersonMessageActivity.
 */
public interface PersonMessageView {

    void setHeadImage(String url);

    void setNickName(String nickName);

    void onUploadFinished();

    List<MessageSelectBean> parseMessageSelects(String msg);

    void onMessageSelectsLoaded(List<MessageSelectBean> data);

    String buildSelectText(List<MessageSelectBean> data);

    void onGenderListLoaded(List<MessageSelectBean> data);

    void onBirthdayUpdated(String birthday);

    void onPhoneUpdated(String phone);

    void onCityListLoaded(List<MessageSelectBean> data);

    void onSexUpdated(String text);

    void onSignatureUpdated(String text);

    void onNickNameUpdated(String text);

    void onAddressUpdated(String pro, String city);

    void onListSaved(List<MessageSelectBean> data);


    String toJson(List<MessageSelectBean> messageSelectBeanList);

    void clearImageCache();

    void setPost(List<MessageSelectBean> messageSelectBeanList);

    void setDuty(List<MessageSelectBean> messageSelectBeanList);

    void setApplicationArea(List<MessageSelectBean> messageSelectBeanList);

    List<MessageSelectBean> parseMessageList(String json);

    void setTechnologyArea(List<MessageSelectBean> messageSelectBeanList);

    void setName(String name);

    void setEmail(String email);

    void setCompany(String company);

    void setCompanyAddress(String companyAddress);

    void showCityPicker(String list);



    void setCity(String privince, String city);
}
