package unnamed;

import com.evrator.domain.ActiveBean;
import com.evrator.domain.JoinActiveDataBean;

/**
 * What QuestionPresenter2 asks of the screen that joins an activity.
 */
public interface QuestionView {
    ActiveBean getActive();
    void onActiveJoined(JoinActiveDataBean bean);
}
