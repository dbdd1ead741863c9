package unnamed;

import java.io.File;

/**
 * The form that creates a course or edits one of the lecturer's courses: name, subtitle, type,
 * tags, introduction and cover.
 */
public interface CreateCollegeView {

    String getSubName();

    void setCollegeName(String trim);

    String getCollegeId();

    String getCollegeName();

    String getTagValues();

    void setIntroduce(String rhtml_content);

    void addTag(String content);

    void setClassType(String courseType);

    String getClassTypeString();

    void onBackClick(String title);

    String getIntroduce();

    File getImageFile();

    void setTag(String stag);

    void setSubName(String subtitle);

    void setImagePath(String image);

    void finishActivity();
}
