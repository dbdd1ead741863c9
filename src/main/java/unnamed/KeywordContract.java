package unnamed;

/**
 * A search result page that reports its keyword (KeywordPresenter): the user's note that a search
 * found nothing useful is sent with the page's keyword.
 */
public interface KeywordContract extends BaseView {

    String getKeyword();

    /** The note was sent; KeywordPresenter has already thanked the user. */
    default void onFeedbackSuccess() {
    }
}
