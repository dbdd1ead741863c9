package unnamed;

/**
 * The screen where a new password is entered twice, for the phone and code of the step before.
 */
public interface SetPsdView extends BaseView {

    String getPhone();

    String getPhonePlace();

    String getCode();

    String getPassword();

    String getConfirmPassword();

    void onSetPasswordSuccess();

    void showCancelAccountDialog(String token);
}
