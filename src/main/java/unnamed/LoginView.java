package unnamed;

import com.evrator.domain.CodeLoginBean;

import java.util.Map;

/**
 * Callbacks the login screen implements: where to go after a login (code entry, invite code,
 * binding a phone, back to where the user came from), the account-deletion notice, and the
 * user's entered credentials.
 */
public interface LoginView extends BaseView {

    /**
     * 打开 验证码
     */
    void goToInputCode();

    /**
     * 第三方登录后的跳转 邀请码
     */
    void openInviteCode(CodeLoginBean bean, int type, String unionid);

    /**
     * 手机登录后的跳转 邀请码
     */
    void openInviteCodeWithPhone(CodeLoginBean bean, int type);

    /**
     * 登录完的跳转
     */
    void resetCountdown();

    /**
     * 微信登录未绑定手机
     */
    void goToBindPhone(Map<String, String> map);

    /**
     * 帐号已申请注销的提示
     */
    void showCancelDialog(String unionid);

    /**
     * 获取 国家 或 地区码
     */
    String getPhonePlace();

    /**
     * 获取 电话号码
     */
    String getPhone();

    /**
     * Password as entered by the user.
     */
    String getPassword();

}
