package unnamed;

import com.evrator.domain.CodeLoginBean;

public interface LoginCodeView2 extends BaseView {
    CodeLoginBean getCodeLoginInfo();

    String getCode();

    int getCountdownSeconds();

    String getCountryCode();

    String getPhoneNumber();

    void resetCountdown();
}
