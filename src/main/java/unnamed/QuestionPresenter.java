package unnamed;

/**
 * The question list's presenter: loads a page of questions (page 1 on a refresh, else the page
 * after currpage).
 */
public interface QuestionPresenter {

    void loadQuestions(boolean isRefresh, boolean isLoading, boolean isCache, int currpage);
}
