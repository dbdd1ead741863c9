/*
 * Supplies the list and header that WelfarePresenter wires once, and opens a tapped item's link.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.evrator.domain.WelfareItemBean;

/**
 * What the presenter asks of WelfareActivity.
 */
public interface WelfareView {

    RecyclerView getRecyclerView();

    View getHeadView();

    void openWelfareLink(WelfareItemBean link);
}
