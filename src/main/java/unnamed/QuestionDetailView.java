package unnamed;

import com.evrator.domain.AnswerItem;
import com.evrator.domain.QuestionDetailBean;

/**
 * A question's page presenter: the question and its answers, best answer, report, deletion and
 * collecting.
 */
public interface QuestionDetailView {

    void clearQuestion();

    void setBestAnswer(boolean applyActiveContext, boolean useDialog, AnswerItem answer, int position);

    void loadAnswers(boolean isFirst, boolean applyActiveContext, boolean useDialog, int currentPage);

    void reportQuestion(boolean applyActiveContext, boolean useDialog, String object_id, String reason, String type);

    void checkCanDelete(boolean applyActiveContext, boolean useDialog);

    void toggleCollection(boolean applyActiveContext, boolean useDialog);

    QuestionDetailBean getQuestion();

    void initAnswerList();
}
