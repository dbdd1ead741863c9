/*
 * Lists the presenter actions the power-task page can start. Each void method takes a showDialog
 * flag and an isBackground flag, and a few also take a prize type, an invite code or an id.
 */
package unnamed;

import com.evrator.domain.ElecBean;

/**
 * What the power-task page (ElecNewActivity) asks of its presenter, ElecPresenter.
 */
public interface ElecContract {

    void loadPageData(boolean showDialog, boolean isBackground);

    void signIn(boolean showDialog, boolean isBackground);

    void getPrize(boolean showDialog, boolean isBackground, int type, String inviteCode);

    void addPower(boolean showDialog, boolean isBackground);

    /**
     * The one member that returns data instead of taking the two flags, so the page can read the
     * presenter's current bean.
     */
    ElecBean getElecBean();

    void loadElecData(boolean showDialog, boolean isBackground);

    void loadThemeDetail(boolean showDialog, boolean isBackground);

    void completeShare(boolean showDialog, boolean isBackground);

    void loadShareCommand(boolean showDialog, boolean isBackground);

    void loadUnSubLive(boolean showDialog, boolean isBackground);

    void loadNewPerson(boolean showDialog, boolean isBackground, String inviteCode);

    void loadPowerMsg(boolean showDialog, boolean isBackground, String id);

    void loadUserPower(boolean showDialog, boolean isBackground);
}
