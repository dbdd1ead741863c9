package unnamed;

import com.evrator.domain.PayDataBean;

/**
 * The top-up screen, as TopUpPresenter drives it.
 */
public interface TopUpView extends BaseView {
    void onPayResult(PayDataBean payDataBean, int listPosition);

    void showTopUpSuccessDialog();

    void resetPayState();

    String getOrderNumber();
}
