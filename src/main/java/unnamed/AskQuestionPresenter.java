package unnamed;

import com.evrator.domain.QuestionTagItemBean;

import java.util.List;

/**
 * Asking or editing a question on its tag screen: tag suggestions, a new tag, and sending the
 * question with its chosen tags.
 */
public interface AskQuestionPresenter {

    List<QuestionTagItemBean> getTagItems();

    void uploadNewQuestion(boolean useViewContext, boolean showLoading);

    void loadTagSuggestions(boolean useViewContext, boolean showLoading);

    void updateQuestion(boolean useViewContext, boolean showLoading);

    void addTag(boolean useViewContext, boolean showLoading, String tagName);
}
