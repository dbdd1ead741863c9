/*
 * Each onStateChanged call has the injected model fetch an AboutUsDataBean with an empty parameter
 * map, then hands the telephone, email and WeChat values of its data to the view.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.AboutUsDataBean;
import com.evrator.domain.AbuoutUsBean;

import java.util.HashMap;

public class AboutUsPresenter extends BasePresenter<ContentView> implements ScrollCallback {

    /**
     * Field injection must fill this before onStateChanged runs; until then it is null and the
     * call at the top of onStateChanged would throw NullPointerException.
     */
    @Inject
    public AboutUsModel presenter;


    public AboutUsPresenter(Context context) {
        super(context);
    }

    @Override
    public void onStateChanged(boolean networkConnected, boolean autoNetwork) {
        // When networkConnected is true the presenter's own context is passed, otherwise the
        // application context; autoNetwork is forwarded unchanged.
        presenter.jb(networkConnected
                ? context
                : context.getApplicationContext(),
                new HashMap<>(), autoNetwork, AboutUsDataBean.class,
                new ResponseCallback<AboutUsDataBean>() {
                    @Override
                    public void onSuccess(AboutUsDataBean aboutUsDataBean) {
                        AbuoutUsBean data = aboutUsDataBean.getData();
                        // A response without data leaves the view unchanged, and each present
                        // field goes through StringUtils.nullToEmpty before display.
                        if (data != null) {
                            AboutUsPresenter.this.getView().showToast(StringUtils.nullToEmpty(data.getTel()));
                            AboutUsPresenter.this.getView().showMessage(StringUtils.nullToEmpty(data.getEmail()));
                            AboutUsPresenter.this.getView().showTitle(StringUtils.nullToEmpty(data.getWechat()));
                        }
                    }
                }
        );
    }
}
