/*
 * Declares what AcafeListPresenter needs from its screen: the two recycler views and the footer it
 * fills, a visibility switch for the list, and the navigation, dialog and live-check callbacks its
 * responses trigger.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.LiveLecturerBean;
import com.evrator.domain.LiveListItemBean;

/**
 * What AcafeListPresenter shows on a company's lecturer list (AcafeListActivity).
 */
public interface AcafeListView extends BaseView {

    void onItemAction(int id, LiveListItemBean item);
    void openPlayback(String live_id);
    void openLecturerSearch(LiveLecturerBean lecturer);
    void openLogin();
    View getFootView();
    RecyclerView getAllTeacherRecyclerView();
    RecyclerView getReclview();
    /**
     * This receives a View visibility constant; the presenter passes GONE or VISIBLE.
     */
    void setListVisibility(int visibility);
    void showImportDialog();
    void onCheckLiving(CheckLivingFormBean bean);
}
