/*
 * Posts an empty request for the invite share content and hands the whole reply to
 * InviteFriendView.showShareInfo. fromActivity picks the activity's context or the application's,
 * and showDialog goes into the request's progress slot.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.ShareInfoDataBean;

import java.util.HashMap;

/**
 * Loads the invite share content (poster url and reward) for InviteFrieldActivity.
 */
public class InviteFriendPresenter extends BasePresenter<InviteFriendView> {

    public InviteFriendPresenter(Context context) {
        super(context);
    }

    public void loadInvites(boolean fromActivity, boolean showDialog) {
        ApiClient.post(this, fromActivity ? context : context.getApplicationContext(), ApiEndpoint.SHARE_IMAGE, new HashMap<String, String>(), showDialog, ShareInfoDataBean.class, new ResponseCallback<ShareInfoDataBean>() {
            @Override
            public void onSuccess(ShareInfoDataBean data) {
                getView().showShareInfo(data);
            }
        });
    }
}
