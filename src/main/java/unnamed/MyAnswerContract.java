package unnamed;

import com.evrator.domain.MyAnswerItemBean;

/**
 * The "my answers" presenter: (re)load the list, load a page, delete one of the user's answers.
 */
public interface MyAnswerContract {

    void refresh();

    void loadAnswers(boolean isRefresh, boolean isActivity, boolean showDialog, int mPage);

    void deleteAnswer(boolean isActivity, boolean showDialog, MyAnswerItemBean bean, int position);
}
