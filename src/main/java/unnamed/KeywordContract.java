package unnamed;

/**
 * A search result page that reports its keyword (KeywordPresenter): the user's note that a search
 * found nothing useful is sent with the page's keyword. A page gives its keyword under either
 * name.
 */
public interface KeywordContract extends BaseView {

    default String getKeyword() {
        return getSearchKeyword();
    }

    default String getSearchKeyword() {
        return "";
    }

    /** The note was sent; KeywordPresenter has already thanked the user. */
    default void onFeedbackSuccess() {
    }
}
