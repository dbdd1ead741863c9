/*
 * Screen contract for buying live electricity: it shows fee dialogs, tips and payment results, and
 * supplies the chosen item.
 */
package unnamed;

import com.evrator.domain.LiveElecItemBean;

public interface LiveElecView {

    void showFeeDialog(boolean isFinishActivity, boolean isShowProgress, String msg);

    void showPayResult(boolean paySuccess, boolean isFinishActivity, String payMsg, String orderInfo);

    void showElecTip(boolean isFinishActivity, boolean isShowProgress, String msg);

    LiveElecItemBean getElecItem();
}
