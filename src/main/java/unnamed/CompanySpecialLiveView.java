package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view CompanySpecialLivePresenter fills: the sheet of one company's live albums
 * (CompanySpecialLiveDialog).
 */
public interface CompanySpecialLiveView {

    /** The company whose albums are listed. */
    String getSpecialId();

    RecyclerView getRecyclerView();

    void openSpecialDetail(String specialId);
}
