package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Finding the password, first step: checks that the phone has an account before going on to the
 * code screen, which sends the SMS code.
 */
public class FindPsdPresenter extends BasePresenter<FindPsdView> {

    @Inject
    public VerifyApi verifyApi;

    public FindPsdPresenter(Context context) {
        super(context);
    }

    public void sendCode(boolean useActivity, boolean isDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", DataDecoder.encode(getView().getPhone()));
        map.put("area_code", StringUtils.nullToEmpty(getView().getPhonePlaceCode()));
        verifyApi.checkPhone(useActivity ? context : context.getApplicationContext(), map, isDialog,
                BaseBean.class, new ResponseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getView().goToInputCode();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }
}
