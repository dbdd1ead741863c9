/*
 * Presenter that requests the bound-account list through the injected model, keeps the returned
 * bean in account and pushes its mobile number and list to the view. deleteAccount sends an id
 * and, on success, shows the server message and asks the view to open login.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;
import com.evrator.domain.PhoneAccountDataBean;
import com.evrator.domain.PhoneAcountBean;
import com.evrator.domain.PhoneAcountListItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneAccountPresenter extends BasePresenter<PhoneAccountView> implements PhoneAccountContract {
    @Inject
    public NetworkRequestDispatcher model;
    /**
     * Null until the first successful loadAccounts, so getAccount returns null before that.
     */
    public PhoneAcountBean account;
    public PhoneAccountPresenter(Context context) {
        super(context);
    }
    @Override
    public PhoneAcountBean getAccount() {
        return account;
    }

    @Override
    public void loadAccounts(boolean showLoading, boolean sticky) {
        HashMap<String, String> params = new HashMap<>();
        // The presenter's own context is passed when showLoading is true, otherwise the
        // application context, with an empty parameter map.
        model.requestBindAccountList(showLoading?context: context.getApplicationContext(), params, sticky, PhoneAccountDataBean.class, new ResponseCallback<PhoneAccountDataBean>(){
            @Override
            public void onSuccess(PhoneAccountDataBean accountBean) {
                // Replaces the stored account on each success, then reads mobile and list from the
                // new value.
                account = accountBean.getData();

                String mobile = account.getMobile();
                List<PhoneAcountListItem> list = account.getAccount_list();

                getView().showBindTip(mobile);
                getView().showAccounts(list);
            }
        });
    }

    @Override
    public void deleteAccount(boolean showLoading, boolean sticky, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id",id);

        // The id goes as the only parameter, and the result is parsed as a plain BaseBean.
        model.requestMobileUnique(showLoading?context: context.getApplicationContext(), params, sticky, BaseBean.class, new ResponseCallback<BaseBean>(){
            @Override
            public void onSuccess(BaseBean data) {
                // Appending "" turns a null message into the text "null" rather than passing null
                // to the toast.
                ToastUtils.show(data.getMsg() + "");

                getView().openLogin();
            }
        });
    }
}
