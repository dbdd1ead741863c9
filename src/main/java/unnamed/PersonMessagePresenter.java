/*
 * Saves the profile screen's edits. Each update method hands a field name and a value to save,
 * which wraps them in a one-entry map for send. send posts the map to EDIT_USER_INFO and runs the
 * given Runnable only from onSuccess, so the view shows a value only after the server has taken
 * it. updateCity sends province and city together through send directly. The avatar goes through
 * ApiClient.upload instead, and requestCityData turns province.json into a province-to-city-names
 * map kept in cityJson.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;
import com.evrator.domain.MessageSelectBean;
import com.evrator.domain.UpLoadHeadDataBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The profile screen's saves: each field is sent to EDIT_USER_INFO under its profile name, and
 * the view shows the value once the server has taken it; the avatar goes to UP_LOAD_HEAD_IMAGE.
 * The city picker's province-to-cities map is read from the app's province.json.
 */
public class PersonMessagePresenter extends BasePresenter<PersonMessageView> {

    /**
     * Empty until requestCityData builds a map. getCityJson returns the last map built, or the
     * empty string before that.
     */
    public String cityJson = "";

    public PersonMessagePresenter(Context context) {
        super(context);
    }

    public String getCityJson() {
        return cityJson;
    }

    public void requestCityData(boolean isActivityLifecycle, boolean needLoad) {
        String json = new AssetReader().readAsset(context, "province.json");
        // A missing or empty asset leaves cityJson unchanged and shows no picker.
        if (json == null || json.isEmpty()) {
            return;
        }
        // LinkedHashMap keeps the provinces in file order. Example:
        // [{"name":"P","city":[{"name":"A"},{"name":"B"}]}] becomes {"P":["A","B"]}.
        Map<String, List<String>> map = new LinkedHashMap<>();
        for (JsonElement province : JsonParser.parseString(json).getAsJsonArray()) {
            List<String> cities = new ArrayList<>();
            // Each province needs a city array and each city needs a name. A missing array or name
            // makes this loop throw.
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("city")) {
                cities.add(city.getAsJsonObject().get("name").getAsString());
            }
            map.put(province.getAsJsonObject().get("name").getAsString(), cities);
        }
        cityJson = new Gson().toJson(map);
        getView().showCityPicker(cityJson);
    }

    /**
     * Sends the file as the part named image, with no other parameters. The view changes only in
     * onSuccess.
     */
    public void uploadHeadImage(String path) {
        Map<String, File> files = new HashMap<>();
        files.put("image", new File(path));
        ApiClient.upload(this, context, ApiEndpoint.UP_LOAD_HEAD_IMAGE, new HashMap<>(), files, UpLoadHeadDataBean.class, new ResponseCallback<UpLoadHeadDataBean>() {
            @Override
            public void onSuccess(UpLoadHeadDataBean bean) {
                // The answer carries no address; the picked file is shown.
                getView().setHeadImage(path);
                getView().clearImageCache();
                getView().onUploadFinished();
            }
        });
    }

    /**
     * Alias of uploadHeadImage.
     */
    public void uploadAvatar(String path) {
        uploadHeadImage(path);
    }

    /**
     * The view's nickname is set only from onSuccess. If the save does not succeed, the old
     * nickname stays on screen.
     */
    public void updateNickName(boolean isActivityLifecycle, boolean needLoad, String nickName) {
        save(isActivityLifecycle, needLoad, "nickname", nickName, () -> getView().setNickName(nickName));
    }

    public void updateName(boolean isActivityLifecycle, boolean needLoad, String name) {
        save(isActivityLifecycle, needLoad, "name", name, () -> getView().setName(name));
    }

    public void updateEmail(boolean isActivityLifecycle, boolean needLoad, String email) {
        save(isActivityLifecycle, needLoad, "email", email, () -> getView().setEmail(email));
    }

    public void updateCompany(boolean isActivityLifecycle, boolean needLoad, String company) {
        save(isActivityLifecycle, needLoad, "company", company, () -> getView().setCompany(company));
    }

    public void updateCompanyAddress(boolean isActivityLifecycle, boolean needLoad, String address) {
        save(isActivityLifecycle, needLoad, "company_address", address, () -> getView().setCompanyAddress(address));
    }

    /**
     * Province and city go in one request, so they are saved together, unlike the single-field
     * saves.
     */
    public void updateCity(boolean isActivityLifecycle, boolean needLoad, String province, String city) {
        Map<String, String> map = new HashMap<>();
        map.put("province", province);
        map.put("city", city);
        send(isActivityLifecycle, needLoad, map, () -> getView().setCity(province, city));
    }

    /**
     * The view turns the selection list into a JSON string, which is sent as the single field
     * position. On success the view gets back the list itself, not the string.
     */
    public void updatePost(boolean isActivityLifecycle, boolean needLoad, List<MessageSelectBean> list) {
        save(isActivityLifecycle, needLoad, "position", getView().toJson(list), () -> getView().setPost(list));
    }

    public void updateDuty(boolean isActivityLifecycle, boolean needLoad, List<MessageSelectBean> list) {
        save(isActivityLifecycle, needLoad, "duty", getView().toJson(list), () -> getView().setDuty(list));
    }

    public void updateApplicationArea(boolean isActivityLifecycle, boolean needLoad, List<MessageSelectBean> list) {
        save(isActivityLifecycle, needLoad, "application_area", getView().toJson(list), () -> getView().setApplicationArea(list));
    }

    public void updateTechnologyArea(boolean isActivityLifecycle, boolean needLoad, List<MessageSelectBean> list) {
        save(isActivityLifecycle, needLoad, "technology_area", getView().toJson(list), () -> getView().setTechnologyArea(list));
    }

    /**
     * Every single-field update goes through here. The field name is the key posted to
     * EDIT_USER_INFO, for example company_address.
     */
    public void save(boolean isActivityLifecycle, boolean needLoad, String field, String value, Runnable done) {
        Map<String, String> map = new HashMap<>();
        map.put(field, value);
        send(isActivityLifecycle, needLoad, map, done);
    }

    /**
     * When isActivityLifecycle is false, the request uses the application context instead of the
     * screen's context. needLoad goes into the argument that the other models name showProgress.
     * done runs only from onSuccess.
     */
    public void send(boolean isActivityLifecycle, boolean needLoad, Map<String, String> map, Runnable done) {
        ApiClient.post(this, isActivityLifecycle ? context : context.getApplicationContext(), ApiEndpoint.EDIT_USER_INFO, map, needLoad, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                done.run();
            }
        });
    }
}
