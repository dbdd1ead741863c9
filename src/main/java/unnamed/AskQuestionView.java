package unnamed;

import com.evrator.domain.AskQuestion;
import com.evrator.domain.QuestionTagItemBean;
import com.evrator.domain.SelectTagBean;

import java.util.List;

/**
 * The tag screen of a question being asked or edited, as AskQuestionPresenterImpl drives it: the
 * question (type 1; type 0 reads the stored draft), the search text, the suggested and chosen
 * tags, and closing once the question is sent.
 */
public interface AskQuestionView extends BaseView {

    AskQuestion getAskQuestion();

    String getSearchText();

    List<SelectTagBean> getSelectedTags();

    int getType();

    void showTagList(List<QuestionTagItemBean> items);

    void addSelectedTag(SelectTagBean bean);

    void updateTagViews();

    void initEventBus();
}
