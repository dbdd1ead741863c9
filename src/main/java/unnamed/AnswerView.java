package unnamed;

/**
 * An answer's page (the pager over a question's answers), as AnswerPresenter drives it: which
 * answer and question it shows, in which order, and what to do once the answers or a like have
 * come back.
 */
public interface AnswerView extends BaseView {

    int getIsSetBest();

    int getOrderType();

    String getIntentId();

    void onGreatResult(String status);

    String getAnswerId();

    String getCurrentPage();

    void onAnswerArrLoaded();
}
