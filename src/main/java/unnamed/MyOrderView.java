/*
 * Declares the calls an order screen takes: refresh indicator, empty view, page load state and
 * messages.
 */
package unnamed;

public interface MyOrderView {
    void showRefreshing();

    void showEmptyView();

    void showPageState(boolean isSuccess, boolean isField, boolean isNetwork, int error);

    void showMessage(boolean isShowLoadView,boolean isNetWork,String message);

}
