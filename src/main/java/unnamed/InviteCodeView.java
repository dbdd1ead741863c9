package unnamed;

import com.evrator.domain.CodeLoginBean;

/**
 * The screen where a new user enters an invite code after the first login.
 */
public interface InviteCodeView extends BaseView {
    CodeLoginBean getCodeLoginInfo();

    String getPhone();

    int getCountdownSeconds();

    String getCountryCode();

    String getPhoneNumber();

    void resetCountdown();
}
