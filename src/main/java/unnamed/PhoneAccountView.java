package unnamed;

import com.evrator.domain.PhoneAcountListItem;

import java.util.List;

/**
 * The screen that lists the accounts bound to one phone, so that the user keeps one of them.
 */
public interface PhoneAccountView extends BaseView {

    void showBindTip(String mobile);

    void showAccounts(List<PhoneAcountListItem> acountLists);

    void openLogin();
}
