/*
 * View contract that displays one phone-place item and exposes its RecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.PhonePlaceItemBean;

public interface PhonePlaceView extends BaseView {

    void showPhonePlace(PhonePlaceItemBean phonePlaceItemBean);

    RecyclerView getRecyclerView();
}
