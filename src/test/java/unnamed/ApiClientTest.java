/*
 * Calls ApiClient directly against CollegeTestServer and collects every answer through one shared
 * callback, which appends either the parsed object or the error code and message to results. await
 * polls until results holds an entry and takes the oldest one, so each call must be followed by
 * exactly one await. The login test chains its steps: request a code, read the issued code from
 * the server store, log in, save the login data, and then fetch the notice counts with that saved
 * login.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evrator.college.CollegeTestServer;
import com.evrator.domain.CodeLoginDataBean;
import com.evrator.domain.NoticeNumberDataBean;
import com.evrator.stub.server.LoginEndpoints;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ApiClient against the backend stand-in: login by code, a parsed bean, the server's error
 * message, and the login-expired event on a stale token.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer(null);
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();

    private final ResponseCallback<Object> callback = new ResponseCallback<Object>() {
        @Override
        public void onSuccess(Object response) {
            results.add(response);
        }

        @Override
        public void onError(String msg, int code) {
            // An error becomes one string of code, space and message, for example "1003 " followed
            // by the message, so a test can compare both at once.
            results.add(code + " " + msg);
        }
    };

    private Object await() {
        CollegeTestServer.await(() -> !results.isEmpty());
        // Removing the head entry keeps the next await from returning this answer again.
        return results.remove(0);
    }

    /**
     * Arguments must come in key and value pairs; with an odd count, pairs[i + 1] is out of range
     * for the last key and throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void loginByCodeThenTheUsersNoticeCountIsParsed() {
        // The phone number is sent encoded with DataDecoder.encode.
        String phone = DataDecoder.encode("13800000001");
        ApiClient.request(this, context, ApiEndpoint.IDENTIFY, params("phone", phone, "area_code", "86"), false, null, callback);
        // With a null bean class, a successful answer comes back as a String.
        assertEquals(String.class, await().getClass());
        // Reads the code the server issued for this phone and encodes it the same way as the
        // phone.
        String code = DataDecoder.encode(stub.server.store.codeFor("13800000001"));
        ApiClient.request(this, context, ApiEndpoint.LOGIN, params("identity_type", "1", "phone", phone, "code", code), false, CodeLoginDataBean.class, callback);
        // Saving the login data lets the later calls run as this user.
        LoginHelper.saveLoginData(context, ((CodeLoginDataBean) await()).getData(), "");
        assertEquals("13800000001", LoginHelper.getPhone(context));

        ApiClient.get(context, ApiEndpoint.NOTICE_NUMBER, null, NoticeNumberDataBean.class, callback);
        NoticeNumberDataBean bean = (NoticeNumberDataBean) await();
        assertEquals(1, bean.getData().getInfo_num());
        assertEquals(2, bean.getData().getTotal_num());
    }

    @Test
    public void wrongCodeGetsTheServersMessage() {
        ApiClient.post(this, context, ApiEndpoint.LOGIN, params("phone", DataDecoder.encode("13800000001"), "code", DataDecoder.encode("000000")), false, null, callback);
        // A wrong code comes back as error 1003 with the server's message.
        assertEquals("1003 验证码错误", await());
    }

    public static class Subscriber {
        /**
         * The codes of every EventMessage received while registered, in arrival order.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onReceiveEvent(EventMessage event) {
            codes.add(event.getCode());
        }
    }

    @Test
    public void staleTokenPostsLoginExpired() {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        // A token the server does not recognise.
        SpUtil.putString(context, "token", "stale");
        ApiClient.request(this, context, ApiEndpoint.USER_INFO, null, false, null, callback);
        // The error carries code 1053, and exactly one event reaches the subscriber.
        assertTrue(((String) await()).startsWith("1053 "));
        assertEquals(1, subscriber.codes.size());
        // Unregistering keeps this subscriber off the shared default EventBus.
        EventBus.getDefault().unregister(subscriber);
    }
}
