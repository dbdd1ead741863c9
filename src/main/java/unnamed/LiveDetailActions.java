/*
 * Contract for loading a live session's detail, viewer count, task item, share info and live info,
 * each with refresh and UI-update flags, plus a getter for the live theme.
 */
package unnamed;

import com.evrator.domain.LiveThemeBean;

public interface LiveDetailActions {
    void loadLiveDetail(boolean refresh, boolean isUpdataUI);

    void loadPeopleCount(boolean refresh, boolean isUpdataUI) ;

    void loadElecItem(boolean refresh, boolean isUpdataUI) ;

    LiveThemeBean getLiveTheme();

    void loadShareInfo(boolean refresh, boolean isUpdataUI) ;

    void requestLiveInfo(boolean refresh, boolean isUpdataUI);
}
