package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the lecturer application (SAVE_TEACHER_PERSON_MESSAGE). The form's getters are named after
 * the profile screen whose view contract it shares; each is mapped here to the lecturer field that
 * the form really shows in it. The identity number goes encoded, as it is stored.
 */
public class TeacherMessagePresenter extends BasePresenter<UserProfileView> {

    @Inject
    public TeacherPersonMessageSaver saver;

    public TeacherMessagePresenter(Context context) {
        super(context);
    }

    public void submit(boolean useActivity, boolean showDialog) {
        UserProfileView view = getView();
        Map<String, String> map = new HashMap<>();
        map.put("real_name", view.getEmail());
        map.put("identify_number", DataDecoder.encode(view.getHometown()));
        map.put("technical_title", view.getPosition());
        map.put("company", view.getBio());
        map.put("phone", view.getNickname());
        map.put("city", view.getSchool());
        map.put("email", view.getAvatarUrl());
        map.put("skill_area", view.getPhone());
        map.put("introduce", view.getCompany());
        saver.save(useActivity ? context : context.getApplicationContext(), map, showDialog, BaseBean.class,
                new ResponseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getView().refresh();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }

    @Override
    public void detach() {
        saver.cancel();
        super.detach();
    }
}
