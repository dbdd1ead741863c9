/*
 * View contract extending BaseView with calls to show a title, toast and tagged message.
 */
package unnamed;

public interface ContentView extends BaseView {
    void showTitle(String title);

    void showToast(String msg);

    void showMessage(String tag);
}
