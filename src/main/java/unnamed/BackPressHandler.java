package unnamed;

/**
 * Back presses are not handled here; every one is passed to ApiClient along with this
 * handler.
 */
public class BackPressHandler implements ChapterListener {
    public void onBackPressed() {
        ApiClient.cancel(this);
    }
}
