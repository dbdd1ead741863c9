package unnamed;

/**
 * What the payment screen of a shop order asks of its presenter.
 */
public interface IOrderPayPresenter {
    void payOrder(boolean z, boolean z2);

    void queryOrderStatus(boolean z, boolean z2);
}
