package unnamed;

/**
 * What the code screen asks of its presenter: send and check the SMS code, then log in or bind
 * the phone with it.
 */
public interface PhoneCodeView {

    void bindPhone(boolean useActivity, boolean isDialog);

    void loginByCode(boolean useActivity, boolean isDialog);

    void sendCode(boolean useActivity, boolean isDialog);

    void verifyCode(boolean useActivity, boolean isDialog);
}
