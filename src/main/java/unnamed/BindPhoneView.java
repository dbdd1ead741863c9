package unnamed;

import android.os.CountDownTimer;

import com.evrator.domain.CodeLoginBean;
import com.evrator.domain.ThirdLoginMessageBean;

/**
 * The screen that binds a phone to a third-party (WeChat) login: the phone, code and area code
 * entered, the third-party profile, the code countdown, and where to go once bound.
 */
public interface BindPhoneView extends BaseView {

    String getPhone();

    String getCode();

    String getAreaCode();

    ThirdLoginMessageBean getThirdLoginMessage();

    void startCountDown();

    CountDownTimer getCountDownTimer();

    void showCancelAccountDialog(String unionid);

    void jumpToInviteCode(CodeLoginBean loginCodeLoginBean, int loginType, String unionid);

    void jumpAfterLogin();
}
