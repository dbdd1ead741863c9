/*
 * Callbacks a school-home screen implements so callers can show loading, content, empty, error,
 * toast, dialog and message states, set a title, hide the screen and read its SchoolHomeBean.
 */
package unnamed;

import com.evrator.domain.SchoolHomeBean;

public interface SchoolHomeView {

    void showSchoolHomeError(boolean show_progressbar, boolean cancelable, String msg);

    SchoolHomeBean getSchoolHome();

    void hideSchoolHome();

    void showSchoolHomeTitle(String title);

    void showSchoolHomeDialog(boolean show_dialog, boolean cancelable, String title, String msg);

    void showSchoolHomeToast(boolean show_progressbar, boolean cancelable, String msg);

    void showSchoolHomeLoading(boolean show_dialog, boolean cancelable);

    void showSchoolHomeContent(boolean show_progressbar, boolean open_timer);

    void showSchoolHomeEmpty(boolean show_progressbar, boolean open_timer);

    void showSchoolHomeMessage(boolean show_progressbar, boolean cancelable, String msg);
}
