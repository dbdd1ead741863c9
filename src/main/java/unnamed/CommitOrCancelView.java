package unnamed;

import android.widget.EditText;

import com.evrator.domain.TeacherCoursesItemBean;

/**
 * The screen that submits a course for review (types 0 and 2, with the expected price) or
 * withdraws a pending request (types 1 and 3).
 */
public interface CommitOrCancelView {

    void setName(String name);

    void setImage(String avatar);

    void onSubmitSuccess();

    TeacherCoursesItemBean getCourse();

    double getExpectedPrice();

    EditText getPriceEditText();

    int getType();
}
