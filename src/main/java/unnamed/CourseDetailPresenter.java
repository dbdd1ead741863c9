package unnamed;

import android.content.Context;

import com.evrator.domain.CourseDetailDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The lecturer's course details tab: loads the course (its cover, title, tags and intro) when the
 * tab is made and again on request; a failed load lets the tab offer a retry.
 */
public class CourseDetailPresenter extends BasePresenter<CourseDetailView2> {

    @Inject
    public CourseInfoModel model;

    public CourseDetailPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        loadDetail(true, false);
    }

    public void loadDetail(boolean showLoading, boolean cache) {
        Map<String, String> params = new HashMap<>();
        params.put("id", StringUtils.nullToEmpty(getView().getCourseTitle()));
        model.requestCourseInfo(showLoading ? context : context.getApplicationContext(), params, cache, CourseDetailDataBean.class, new ResponseCallback<CourseDetailDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                getView().onRetry();
            }

            @Override
            public void onSuccess(CourseDetailDataBean response) {
                getView().showCourseDetail(response);
            }
        });
    }
}
