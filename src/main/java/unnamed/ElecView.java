/*
 * Declares what the power-task page must offer its presenter: setters that show or hide blocks and
 * statuses, and dialogs for the new-task, newcomer, first-power, theme-share and unsubscribed-live
 * prompts. It also covers navigation to a theme, video or product, and getters that hand out the
 * page's lists. Apart from those list getters, every method returns nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.evrator.domain.ElecTheme;
import com.evrator.domain.ElecUserInfo;
import com.evrator.domain.ElectNewPersonItemBean;
import com.evrator.domain.GetPrizeElecDataBean;
import com.evrator.domain.LiveDetailProductItemBean;
import com.evrator.domain.LiveDetailVideoItemBean;
import com.evrator.domain.LiveThemeBean;
import com.evrator.domain.SignMessage;
import com.evrator.domain.UnSubescibeLiveBean;
import java.util.List;

/**
 * What ElecPresenter shows on the power-task page (ElecNewActivity): sign-in, new-user tasks, invites, themes, works, prizes and the power dialogs.
 */
public interface ElecView extends BaseView {

    /**
     * Visibility arrives in two forms here: this method and most block setters take an int, while
     * setNewPersonBlockVisible, setInviteCodeVisible and setSignState take a boolean, so a caller
     * must pass the kind each method declares.
     */
    void setInviteEmpty(int showEmpty);
    void setPower(String power);
    /**
     * Each RecyclerView getter returns the page's own list, so the caller can give it a layout
     * manager and adapter, as ExHomePresenter.init does for its view.
     */
    RecyclerView getRecommendRecyclerView();
    void showNewElecTaskDialog(GetPrizeElecDataBean data);
    void showNewComerRecommendDialog(GetPrizeElecDataBean data);
    void setNewPersonBlockVisible(boolean visible);
    void showFirstInputElecDialog(String code);
    void showOldUserFirstElecDialog(String tddlz);
    void setSignState(boolean sign);
    RecyclerView getVideoRecyclerView();
    void setProductVideoEmpty(int show);
    RecyclerView getThemeRecyclerView();
    void openTheme(ElecTheme theme);
    RecyclerView getTargetWorkRecyclerView();
    void openVideo(LiveDetailVideoItemBean item);
    void openProduct(LiveDetailProductItemBean goods);
    void showShareText(String shareUrlBean);
    void setWriteMsgTaskStatus(String status);
    void scrollToTop();
    void setLiveTaskStatus(String status);
    void setNewHandVisibility(int visiableStatus);
    void setThemeBlockVisibility(int show);
    void showUserInfo(ElecUserInfo info);
    void showBanner(String banner);
    void showSignMessage(SignMessage signMessage);
    void setEveryDaySignVisibility(int show);
    void setAppointTaskStatus(String status);
    void setInviteCodeVisible(boolean showInviteCode);
    void showThemeShareDialog(LiveThemeBean data);
    void setElecDesc(String elecDesc);
    void setWorkBlockVisibility(int show);
    void setPrizeBlockVisibility(int show);
    RecyclerView getPdfRecyclerView();
    RecyclerView getPrizeRecyclerView();
    void showFirstElecDialog(ElectNewPersonItemBean item);
    void setContentVisibility(int show);
    void setRemainChance(String remindChance);
    void showUnSubscribeLiveDialog(List<UnSubescibeLiveBean> liveList);
}
