/*
 * Drives a registration form screen: it fetches which form fields to show, submits the entered
 * values, and loads a string that is handed to the city picker. Each form request reads act_id and
 * act_type from the view's active bean, and each success callback calls back into the view from
 * getView(). onActivity chooses between the presenter's context and the application context for
 * the request, and forceUpdate is passed through unchanged. The loaded string is kept in result
 * and can be read later through getResult or peekResult.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.evrator.domain.BaseBean;
import com.evrator.domain.ScrmFormDataBean;
import com.evrator.domain.ScrmFormItenBean;

import java.util.HashMap;
import java.util.Map;

public class ScrmFormPresenter extends BasePresenter<ScrmFormView> implements ScrmFormContract {
    @InjectModel
    public ScrmFormModel formModel;
    @InjectModel
    public MessageModel infoModel;
    /**
     * Null until a loadResult callback succeeds, and overwritten by each later success.
     */
    public String result;

    public ScrmFormPresenter(Context context) {
        super(context);
    }

    @Override
    public void detach() {
        super.detach();
    }

    /**
     * Nothing on screen changes until the success callback runs; the content becomes visible only
     * after a successful response.
     */
    @Override
    public void loadFormItems(boolean onActivity, boolean forceUpdate) {
        Map<String, String> params = new HashMap<>();
        params.put("act_id", getView().getActiveBean().get_act_id());
        params.put("act_type", getView().getActiveBean().get_act_type());

        formModel.requestFormItems(onActivity ? context : context.getApplicationContext(), params, forceUpdate, ScrmFormDataBean.class, new ResponseCallback<ScrmFormDataBean>() {
            @Override
            public void onSuccess(ScrmFormDataBean data) {
                // Each item sets one field's visibility: VISIBLE when isShow is true, otherwise
                // GONE. Ids outside "1" to "9" are ignored, and fields whose id is not in the list
                // keep their current visibility. For example, id "3" with isShow false hides the
                // current city field.
                for (ScrmFormItenBean item : data.getData()) {
                    boolean shown = item.isShow();

                    switch (item.getId()) {
                        case "1":
                            getView().setNameVisibility(shown ? View.VISIBLE : View.GONE);
                            break;
                        case "2":
                            getView().setEmailVisibility(shown ? View.VISIBLE : View.GONE);
                            break;
                        case "3":
                            getView().setCurrentCityVisibility(shown ? View.VISIBLE : View.GONE);
                            break;
                        case "4":
                            getView().setCompanyVisibility(shown ? View.VISIBLE : View.GONE);
                            break;
                        case "5":
                            getView().setCompanyAddressVisibility(shown ? View.VISIBLE : View.GONE);
                            break;
                        case "6":
                            getView().setPostVisibility(shown ? View.VISIBLE : View.GONE);
                            break;
                        case "7":
                            getView().setDutyVisibility(shown ? View.VISIBLE : View.GONE);
                            break;
                        case "8":
                            getView().setApplicationAreaVisibility(shown ? View.VISIBLE : View.GONE);
                            break;
                        case "9":
                            getView().setTechnologyAreaVisibility(shown ? View.VISIBLE : View.GONE);
                            break;
                    }
                }
                // Runs after every item has been applied, so the form appears with its final set
                // of fields.
                getView().setContentVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reads every value from the view at call time and builds the map before the request, so later
     * edits are not included.
     */
    @Override
    public void submitForm(boolean onActivity, boolean forceUpdate) {
        Map<String, String> params = new HashMap<>();
        params.put("act_id", getView().getActiveBean().get_act_id());
        params.put("act_type", getView().getActiveBean().get_act_type());
        params.put("name", getView().getName());
        params.put("email", getView().getEmail());
        params.put("province", getView().getProvinceName());
        params.put("city", getView().getCityName());
        params.put("company_name", getView().getCompany());
        params.put("company_address", getView().getCompanyAddress());
        params.put("post", getView().getCompanyAddressIds());
        params.put("post_other", getView().getCompanyAddressText());
        params.put("duty", getView().getDutyIds());
        params.put("duty_other", getView().getDutyText());
        params.put("product", getView().getPostIds());
        params.put("product_other", getView().getPostText());
        params.put("science", getView().getTechnologyAreaIds());
        params.put("science_other", getView().getTechnologyAreaText());
        // The souce key is always sent as the constant "2", whatever the user entered.
        params.put("souce", "2");
        params.put("page_identify", getView().getActiveBean().get_page_identify());

        formModel.postForm(onActivity ? context : context.getApplicationContext(), params, forceUpdate, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // The questionnaire starts only after a successful post.
                getView().startQuestionnaire();
            }
        });
    }



    @Override
    public void loadResult(boolean onActivity, boolean forceUpdate) {

        // Sends no parameters and no response class; the callback receives the response as a
        // String.
        infoModel.requestInfo(onActivity ? context : context.getApplicationContext(), null, forceUpdate, null, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The result is stored before the picker is shown, so getResult already returns
                // the new value while the picker is being set up.
                storeResult(ScrmFormPresenter.this, result);
                getView().showCityPicker(peekResult(ScrmFormPresenter.this));
            }
        });
    }

    /**
     * Static accessor that reads presenter.result directly, just as getResult does.
     */
    public static String peekResult(ScrmFormPresenter presenter) {
        return presenter.result;
    }

    @Override
    public String getResult() {
        return result;
    }

    public static void storeResult(ScrmFormPresenter presenter, String result) {
        presenter.result = result;
    }
}
