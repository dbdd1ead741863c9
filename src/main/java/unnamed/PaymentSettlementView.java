package unnamed;

import com.evrator.domain.PayDataBean;

/**
 * The payment screen of a shop order, as OrderPayPresenter drives it.
 */
public interface PaymentSettlementView extends BaseView {
    String getOrderId();

    String getOrderNumber();

    String getPrice();

    String getPaymentType();

    void resetPayState();

    void openPayResult(int state);

    void handlePayData(PayDataBean bean, String payType);
}
