package unnamed;

import com.evrator.domain.UserCourseInfoBean;
import com.evrator.domain.UserCourseInfoDataBean;

/**
 * The course purchase page: its course, the info shown, the collect toggle, and the advert that
 * a free draw opens.
 */
public interface SpeechBuyView extends BaseView {

    String getCourseId();

    void showPurchaseInfo(UserCourseInfoBean bean);

    void showPriceMode();

    void jumpToAdvert(UserCourseInfoDataBean dataBean);

    String getCollectState();

    void setCollectState(String isCollection);

    void setRightClickable(boolean clickable);

    void showCollected();

    void showUncollected();
}
