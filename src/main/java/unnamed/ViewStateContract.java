/*
 * View contract with three calls for switching between empty, content and error states.
 */
package unnamed;

public interface ViewStateContract extends BaseView {

    void showEmpty();

    void showContent();

    void showError();

}
