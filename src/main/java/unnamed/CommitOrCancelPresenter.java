package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.ResultDataBean;
import com.evrator.domain.TeacherCoursesItemBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Submits a course for review or withdraws the request (SALE_COURSES). The screen's type says
 * which: 0 puts a new course up with its expected price, 2 puts up a serial's new chapters, 1
 * withdraws a pending listing and 3 withdraws a pending removal.
 */
public class CommitOrCancelPresenter extends BasePresenter<CommitOrCancelView> {

    @Inject
    public LecturerCourseModel model;

    public CommitOrCancelPresenter(Context context) {
        super(context);
    }

    public void submitAudit(boolean useActivity, boolean showLoading) {
        int type = getView().getType();
        TeacherCoursesItemBean course = getView().getCourse();
        Map<String, String> map = new HashMap<>();
        map.put("id", course.getId());
        map.put("type", String.valueOf(type));
        if (type == 0) {
            if (TextUtils.isEmpty(getView().getPriceEditText().getText().toString())) {
                ToastUtils.show("请输入期望价格");
                return;
            }
            map.put("price", String.valueOf(getView().getExpectedPrice()));
        }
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
