/*
 * Declares what SelectPayPresenter reads from the pay screen, such as ids, order type, method and
 * order number. It also declares what it sets there: prices, balance, shown rows and post-order
 * steps.
 */
package unnamed;

import com.evrator.domain.PayDataBean;

/**
 * The pay-method screen of a course or a playback, as SelectPayPresenter drives it.
 */
public interface SelectPayView extends BaseView {
    String getCourseId();

    String getLiveId();

    /**
     * SelectPayPresenter treats "2" as a playback and anything else as a course.
     */
    String getOrderType();

    String getPayMethod();

    String getOrderNumber();

    void setTopUpVisibility(int visibility);

    void setPayStarBVisibility(int visibility);

    void setCourseTitle(String title);

    void setCoursePrice(String price);

    void setNoYuEVisibility(int visibility);

    void setPayVisibility(int visibility);

    void setBalanceIconVisibility(int visibility);

    void showBalance(String text);

    void setBalance(String balance);

    void setPayEnabled(boolean enabled);

    void submitPay(PayDataBean bean, String payMethod);

    void resetPayState();

    void showPaySuccessDialog();

    void loadPic(String path);

    void setBalanceEnabled(boolean enabled);

    void setPayText(String balance);

    void selectPayType(int method);
}
