/*
 * Callback contract for a state change with list, load and page details, or a dismissal.
 */
package unnamed;

public interface CommentCallback {

    void onStateChanged(boolean state, boolean commentList, boolean isLoad, int pageNumber);

    void onDismiss();
}
