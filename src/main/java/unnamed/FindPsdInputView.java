package unnamed;

import android.os.CountDownTimer;

/**
 * The password-reset step where the code sent to the phone is entered.
 */
public interface FindPsdInputView extends BaseView {

    String getPhone();

    String getCode();

    int getType();

    void showPhoneHint();

    void jumpToSetPassword();

    void startCountDown();

    CountDownTimer getCountDownTimer();
}
