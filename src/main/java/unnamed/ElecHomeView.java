package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.evrator.domain.ElecTheme;
import com.evrator.domain.ElecUserInfo;
import com.evrator.domain.LiveDetailProductItemBean;
import com.evrator.domain.LiveDetailVideoItemBean;

/**
 * What ElecHomePresenter shows on the older power page (ElecActivity): the user's power, the task, product/video, prize and theme blocks and their lists.
 */
public interface ElecHomeView extends BaseView {

    void setPower(String power);
    void showUserInfo(ElecUserInfo userInfo);
    void setWorkBlockVisibility(int visible);
    void setProductVideoBlockVisibility(int visible);
    void setPrizeBlockVisibility(int visible);
    void setThemeBlockVisibility(int visible);
    void setContentVisibility(int visible);
    void scrollToTop();
    RecyclerView getTargetWorkRecyclerView();
    RecyclerView getWorkPdfRecyclerView();
    RecyclerView getWorkVideoRecyclerView();
    RecyclerView getPrizeRecyclerView();
    RecyclerView getThemeRecyclerView();
    void openProduct(LiveDetailProductItemBean item);
    void openVideo(LiveDetailVideoItemBean item);
    void openTheme(ElecTheme elecTheme);
}
