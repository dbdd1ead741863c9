package unnamed;

import android.os.CountDownTimer;

import com.evrator.domain.CodeLoginBean;
import com.evrator.domain.ThirdLoginMessageBean;

/**
 * Callbacks the login screen implements for the login result, progress, toasts, and the user's
 * entered credentials.
 */
public interface LoginView extends BaseView {

    /**
     * 登录结果的回调
     */
    void onLoginResult(CodeLoginBean loginBean, int accessType, String message);

    /**
     * 显示进度条
     */
    void showLoading();

    /**
     * 隐藏进度条
     */
    void hideLoading();

    /**
     * 弹出提示信息
     */
    void showToast(String message);

    /**
     * 获取第三方登录信息
     */
    ThirdLoginMessageBean getThirdLoginMessage();

    /**
     * 获取 国家 或 地区码
     */
    String getCountryCode();

    /**
     * 获取 电话号码
     */
    String getPhone();

    /**
     * Password as entered by the user.
     */
    String getPassword();

    /**
     * 获取倒计时
     */
    CountDownTimer getCountDownTimer();

}
