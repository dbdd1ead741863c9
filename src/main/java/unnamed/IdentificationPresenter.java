/*
 * Loads the three choice lists of the qualification form and submits the filled-in form. Each call
 * goes straight to ApiClient and hands the reply to the IdentificationView. Each loader passes the
 * reply's data list to its matching view callback. submit reads every field from the view at once,
 * posts them, and on success thanks the user and closes the screen. The first flag of each method
 * picks the activity's context or the application's, and the second goes into the request's
 * progress slot.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;
import com.evrator.domain.JobTitleDataBean;
import com.evrator.domain.PositionDataBean;
import com.evrator.domain.ResearchAreaDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The qualification form: its three choice lists and the submit of the filled-in form
 * (POST_USERBASEINFO).
 */
public class IdentificationPresenter extends BasePresenter<IdentificationView> {

    /**
     * This is the context kept by BasePresenter; each request switches to the application's
     * context when asked.
     */
    public IdentificationPresenter(Context context) {
        super(context);
    }

    /**
     * The params are null because the job-title list needs no query; the reply's data list goes to
     * the view unchanged.
     */
    public void loadJobTitles(boolean isActivityLifecycle, boolean needLoad) {
        ApiClient.request(this, isActivityLifecycle ? context : context.getApplicationContext(), ApiEndpoint.GET_JOBTITLE, null, needLoad, JobTitleDataBean.class, new ResponseCallback<JobTitleDataBean>() {
            @Override
            public void onSuccess(JobTitleDataBean bean) {
                getView().onJobTitlesLoaded(bean.getData());
            }
        });
    }

    public void loadPositions(boolean isActivityLifecycle, boolean needLoad) {
        ApiClient.request(this, isActivityLifecycle ? context : context.getApplicationContext(), ApiEndpoint.GET_POSITION, null, needLoad, PositionDataBean.class, new ResponseCallback<PositionDataBean>() {
            @Override
            public void onSuccess(PositionDataBean bean) {
                getView().onPositionsLoaded(bean.getData());
            }
        });
    }

    public void loadResearchAreas(boolean isActivityLifecycle, boolean needLoad) {
        ApiClient.request(this, isActivityLifecycle ? context : context.getApplicationContext(), ApiEndpoint.GET_RESEARCHAREAS, null, needLoad, ResearchAreaDataBean.class, new ResponseCallback<ResearchAreaDataBean>() {
            @Override
            public void onSuccess(ResearchAreaDataBean bean) {
                getView().onResearchAreasLoaded(bean.getData());
            }
        });
    }

    /**
     * Every field is read when this method runs, so later edits don't reach this request; a null
     * field goes into the HashMap as null.
     */
    public void submit(boolean isActivityLifecycle, boolean needLoad) {
        IdentificationView view = getView();
        Map<String, String> map = new HashMap<>();
        map.put("type", view.getUpdateType());
        map.put("name", view.getName());
        map.put("email", view.getEmail());
        map.put("company", view.getCompany());
        map.put("job_title", view.getJobTitle());
        map.put("position", view.getPosition());
        map.put("research_area", view.getResearchArea());
        map.put("province", view.getProvince());
        map.put("city", view.getCity());
        map.put("district", view.getDistrict());
        map.put("address", view.getAddress());
        ApiClient.post(this, isActivityLifecycle ? context : context.getApplicationContext(), ApiEndpoint.POST_USERBASEINFO, map, needLoad, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ToastUtils.show("提交成功");
                // The screen is closed through AppManager with the view cast to Activity, so the
                // view given to this presenter must be an Activity.
                AppManager.getInstance().finishActivity((android.app.Activity) getView());
            }

            @Override
            public void onError(String msg, int code) {
                // The base handling runs first, then the server's message is shown to the user as
                // it came.
                super.onError(msg, code);
                ToastUtils.show(msg);
            }
        });
    }
}
