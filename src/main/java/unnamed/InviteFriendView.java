package unnamed;

import com.evrator.domain.ShareInfoDataBean;

/**
 * What the presenter asks of InviteFrieldActivity.
 */
public interface InviteFriendView {

    void showShareInfo(ShareInfoDataBean shareInfoDataBean);
}
