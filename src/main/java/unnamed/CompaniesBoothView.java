/*
 * Declares what a company booth screen gives its presenter: the views the presenter fills, calls
 * that show the company info and its live entry, visibility setters for the live, video and
 * content blocks, and callbacks that open a tapped product or video.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evrator.domain.CompaniesBoothLiveBean;
import com.evrator.domain.LiveDetailProductItemBean;
import com.evrator.domain.LiveDetailVideoItemBean;
import com.evrator.utils.ShowAllTextView;

/**
 * What CompaniesBoothPresenter shows on a festival company booth (CompaniesBoothActivity).
 */
public interface CompaniesBoothView extends BaseView {

    String getCompanyId();
    ImageView getCompanyImageView();
    ShowAllTextView getCompanyDescView();
    RecyclerView getRecyclerView();
    RecyclerView getHeaderVideoRecyclerView();
    void showCompanyInfo(String banner, String desc);
    void showLive(CompaniesBoothLiveBean live);
    void setLiveBlockVisibility(int visible);
    void setVideoBlockVisibility(int visible);
    void setContentVisibility(int visible);
    LinearLayout getLiveBlockLayout();
    void openProduct(LiveDetailProductItemBean item);
    void openVideo(LiveDetailVideoItemBean item);
}
