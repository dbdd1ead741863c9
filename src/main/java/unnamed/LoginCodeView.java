package unnamed;

import android.os.CountDownTimer;

import com.evrator.domain.CodeLoginBean;

/**
 * toInputInviteCode receives loginType with the result; onCodeError carries no detail, unlike
 * showPhoneError.
 */
public interface LoginCodeView extends BaseView {
    String getPhone();

    String getCode();

    void startCountDown();

    void showPhoneError(String error);

    void showToast(String error);

    void showLoading();

    void hideLoading();

    CountDownTimer getCountDownTimer();

    String getPassword();

    void toInputInviteCode(CodeLoginBean data, int loginType);

    void onCodeError();

    void showLoginPage();
}
