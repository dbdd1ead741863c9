/*
 * Supplies the live id and net type a guest request needs, the list and swipe layout to fill,
 * switches for refreshing and swiping, and showGuestSpeaker for one guest.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.LiveDetailGuestSpeakerItemBean;

/**
 * What LiveDetailGuestSpeakerPresenter shows on the festival guest list (LiveDayGuestSpeakerActivity).
 */
public interface GuestSpeakerView extends BaseView {

    String getLiveId();
    String getNetType();
    RecyclerView getRecyclerView();
    void setRefreshing(boolean refreshing);
    SwipeRefreshLayout getSwipeLayout();
    void setSwipeEnabled(boolean enabled);
    void showGuestSpeaker(LiveDetailGuestSpeakerItemBean item);
}
