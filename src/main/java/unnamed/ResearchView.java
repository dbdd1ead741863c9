/*
 * Gives ResearchPresenter the list to fill and the activity for its parameters, and takes its
 * callbacks for picking, uploading and leaving.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.evrator.domain.ActiveBean;
import com.evrator.domain.ResearchUpLoadImageBean;

/**
 * What the presenter asks of ResearchActivity.
 */
public interface ResearchView {

    RecyclerView getRecyclerView();

    ActiveBean getActiveBean();

    void startLotteryActivity();

    void navigateAfterSubmit();

    void startSucceedActivity();

    void openPicker(int position);

    void onUploadSuccess(ResearchUpLoadImageBean imageBean);
}
