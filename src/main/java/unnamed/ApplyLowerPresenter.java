/*
 * initView fills the header from the attached course; submitApply checks the typed reason, sends
 * the course id, the fixed type and the reason through the injected model, and hands success to
 * the view or toasts the server's message.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.ResultDataBean;
import com.evrator.domain.TeacherCoursesItemBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for a published course to be taken off sale (SALE_COURSES, type "lower") with the reason
 * the lecturer typed; the screen shows the course's name and cover once attached.
 */
public class ApplyLowerPresenter extends BasePresenter<ApplyLowerView> {

    @Inject
    public LecturerCourseModel model;

    public ApplyLowerPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Without an attached course, the name and cover stay as the layout left them.
        TeacherCoursesItemBean course = getView().getCourse();
        if (course != null) {
            getView().setName(course.getTitle());
            getView().loadImage(course.getImage());
        }
    }

    public void submitApply(boolean useActivity, boolean showLoading) {
        String reason = getView().getReason();
        // A blank reason such as "   " is refused with a toast and nothing is sent; getReason must
        // not return null.
        if (TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show("请填写下架原因");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Unlike initView, this assumes a course is attached.
        map.put("id", getView().getCourse().getId());
        map.put("type", "lower");
        map.put("reason", reason);
        model.changeSaleStatus(useActivity ? context : context.getApplicationContext(), map, showLoading,
                ResultDataBean.class, new ResponseCallback<ResultDataBean>() {
                    @Override
                    public void onSuccess(ResultDataBean bean) {
                        getView().onSubmitSuccess();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }
}
