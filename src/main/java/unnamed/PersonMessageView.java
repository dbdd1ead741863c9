/*
 * Declares the callbacks the presenter uses to drive a personal-profile screen: header image and
 * nickname, list loads, field updates, and JSON parse and build helpers. Only the header setters
 * are abstract. Every other method has an empty or null-returning default, so an implementer
 * overrides just the ones its screen shows.
 */
package unnamed;

import android.view.View;
import com.evrator.domain.MessageSelectBean;
import java.util.List;

/**
 * What the presenter asks of PersonMessageActivity.
 */
public interface PersonMessageView {

    // PersonMessageActivity and SettingActivity each show a part of these; the rest do nothing.

    void setHeadImage(String url);

    void setNickName(String nickName);

    default void onUploadFinished() {
    }

    /**
     * The default returns null, so a screen that does not override it parses nothing into a list.
     */
    default List<MessageSelectBean> parseMessageSelects(String msg) {
        return null;
    }

    default void onMessageSelectsLoaded(List<MessageSelectBean> data) {
    }

    /**
     * Defaults to null, so an implementer that does not override it builds no text.
     */
    default String buildSelectText(List<MessageSelectBean> data) {
        return null;
    }

    default void onGenderListLoaded(List<MessageSelectBean> data) {
    }

    default void onBirthdayUpdated(String birthday) {
    }

    default void onPhoneUpdated(String phone) {
    }

    default void onCityListLoaded(List<MessageSelectBean> data) {
    }

    default void onSexUpdated(String text) {
    }

    default void onSignatureUpdated(String text) {
    }

    default void onNickNameUpdated(String text) {
    }

    default void onAddressUpdated(String pro, String city) {
    }

    default void onListSaved(List<MessageSelectBean> data) {
    }


    /**
     * Defaults to null, meaning no JSON is built unless the implementer overrides it.
     */
    default String toJson(List<MessageSelectBean> messageSelectBeanList) {
        return null;
    }

    default void clearImageCache() {
    }

    default void setPost(List<MessageSelectBean> messageSelectBeanList) {
    }

    default void setDuty(List<MessageSelectBean> messageSelectBeanList) {
    }

    default void setApplicationArea(List<MessageSelectBean> messageSelectBeanList) {
    }

    /**
     * Defaults to null, like parseMessageSelects, so parsing is up to the implementer.
     */
    default List<MessageSelectBean> parseMessageList(String json) {
        return null;
    }

    default void setTechnologyArea(List<MessageSelectBean> messageSelectBeanList) {
    }

    default void setName(String name) {
    }

    default void setEmail(String email) {
    }

    default void setCompany(String company) {
    }

    default void setCompanyAddress(String companyAddress) {
    }

    default void showCityPicker(String list) {
    }



    /**
     * Takes the province and city as two separate strings, in that order.
     */
    default void setCity(String privince, String city) {
    }
}
