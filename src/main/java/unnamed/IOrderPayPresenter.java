package unnamed;

/**
 * What the payment screen of a shop order asks of its presenter.
 */
public interface IOrderPayPresenter {
    void payOrder(boolean useActivityContext, boolean showLoading);

    void queryOrderStatus(boolean useActivityContext, boolean showLoading);
}
