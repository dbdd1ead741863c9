package unnamed;

import android.content.Context;

/**
 * The lecturer form's second presenter; the form holds it but sends nothing through it.
 */
public class TeacherInfoPresenter extends BasePresenter<UserProfileView> {

    public TeacherInfoPresenter(Context context) {
        super(context);
    }
}
