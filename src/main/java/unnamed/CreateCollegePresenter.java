/*
 * loadCourseDetail fetches the course by the view's id, keeps it in courseDetail and puts each
 * field into the form. saveCollege reads the form back, adds the cover file only when one was
 * chosen, and sends an add or an update depending on whether collegeId is empty. Both methods show
 * server errors as a toast.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.AddCourseDataBean;
import com.evrator.domain.CourseDetailBean;
import com.evrator.domain.CourseDetailDataBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates a course (ADD_COURSE) or saves the changes to one (UPDATE_COURSE) with its cover as a
 * file, and fills the form from the stored course when it is edited (COURSE_INFO). A new course
 * posts event 1048, which reloads the lecturer's list, a changed one 1047, which reloads that list
 * and the course's 详情 tab; then the form closes.
 */
public class CreateCollegePresenter extends BasePresenter<CreateCollegeView> {

    @Inject
    public LecturerCourseModel model;
    /**
     * Null until a detail load succeeds, and still null if that response carried no data, so
     * callers of getCourseDetail must allow for null.
     */
    public CourseDetailBean courseDetail;

    public CreateCollegePresenter(Context context) {
        super(context);
    }

    public CourseDetailBean getCourseDetail() {
        return courseDetail;
    }

    public void loadCourseDetail(boolean useActivity, boolean showLoading, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("id", getView().getCollegeId());
        model.getCourseInfo(useActivity ? context : context.getApplicationContext(), map, showLoading,
                CourseDetailDataBean.class, new ResponseCallback<CourseDetailDataBean>() {
                    @Override
                    public void onSuccess(CourseDetailDataBean bean) {
                        courseDetail = bean.getData();
                        // A response without data leaves the form as it was, instead of filling it
                        // with nulls.
                        if (courseDetail == null) {
                            return;
                        }
                        getView().setCollegeName(courseDetail.getTitle());
                        getView().setSubName(courseDetail.getSubtitle());
                        getView().setIntroduce(courseDetail.getIntroduce_ori());
                        getView().setClassType(courseDetail.getType());
                        getView().setImagePath(courseDetail.getImage());
                        getView().setTag(courseDetail.getTag());
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }

    public void saveCollege(String collegeId) {
        Map<String, String> map = new HashMap<>();
        // Only the title is trimmed; the subtitle and the introduction are sent as typed.
        map.put("title", getView().getCollegeName().trim());
        map.put("subtitle", getView().getSubName());
        map.put("type", getView().getClassTypeString());
        map.put("tag", getView().getTagValues());
        map.put("introduce", getView().getIntroduce());
        Map<String, File> files = new HashMap<>();
        File image = getView().getImageFile();
        // With no image chosen the request has no image part, so an edit that keeps the old cover
        // sends only the text fields.
        if (image != null) {
            files.put("image", image);
        }
        ResponseCallback<AddCourseDataBean> callback = new ResponseCallback<AddCourseDataBean>() {
            @Override
            public void onSuccess(AddCourseDataBean bean) {
                // This uses the same empty check as the branch below, so the event matches the
                // request that was sent.
                EventBus.getDefault().post(new EventMessage<>(StringUtils.isEmpty(collegeId) ? 1048 : 1047));
                getView().finishActivity();
            }

            @Override
            public void onError(String msg, int code) {
                // On failure the form stays open, so the user can save again.
                ToastUtils.show(msg);
            }
        };
        // An empty id means create. Only an update adds id to the parameters, so a create request
        // never carries one.
        if (StringUtils.isEmpty(collegeId)) {
            model.addCourse(context, map, files, AddCourseDataBean.class, callback);
        } else {
            map.put("id", collegeId);
            model.updateCourse(context, map, files, AddCourseDataBean.class, callback);
        }
    }
}
