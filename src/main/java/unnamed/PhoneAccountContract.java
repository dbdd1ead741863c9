package unnamed;

import com.evrator.domain.PhoneAcountBean;

/**
 * What the multi-account screen asks of its presenter.
 */
public interface PhoneAccountContract {

    PhoneAcountBean getAccount();

    void loadAccounts(boolean showLoading, boolean sticky);

    void deleteAccount(boolean showLoading, boolean sticky, String id);
}
