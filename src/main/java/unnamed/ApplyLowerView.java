package unnamed;

import com.evrator.domain.TeacherCoursesItemBean;

/**
 * The screen where a lecturer asks for a published course to be taken off sale, with a reason.
 */
public interface ApplyLowerView {

    TeacherCoursesItemBean getCourse();

    String getReason();

    void setName(String name);

    void loadImage(String url);

    void onSubmitSuccess();
}
