package unnamed;

import android.widget.TextView;
import com.evrator.domain.AttentionData;

/**
 * What LiveTeacherPresenter shows in a live's intro tab (LiveDescFragment).
 */
public interface LiveView extends BaseView {

    void openWebPage(String url);
    String getLiveId();
    void resetAttentionButton(TextView button);
    void onFollowSuccess(TextView button);
    void showAttentionList(AttentionData data);
}
