package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.LiveCompanyBean;

/**
 * The invited companies' grid, and the company a tap opens.
 */
public interface SpecialInviteCompanyView extends BaseView {

    RecyclerView getRecyclerView();

    void openCompanySearch(LiveCompanyBean item, int type);
}
