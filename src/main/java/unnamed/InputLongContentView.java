package unnamed;

/**
 * The long-text input screen: its text, and what follows a sent reply or delete request.
 */
public interface InputLongContentView extends BaseView {

    String getContentText();

    void submitReplyEvent();

    void dispatchSubmitEvent();

    void dispatchCancelEvent();
}
