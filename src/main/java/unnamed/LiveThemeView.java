/*
 * Contract that a festival venue screen implements for its presenters. It hands out the
 * RecyclerViews they fill, shows the header picture, the title and a guest speaker, gives the
 * theme id that requests need, and receives item clicks.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.evrator.domain.LiveDetailGuestSpeakerItemBean;
import com.evrator.domain.SpeechLiveItemBean;
import com.evrator.domain.ThemeCompanyItemBean;

/**
 * What ThemePresenter and SpeechPresenter show on a festival venue page (LiveThemeActivity).
 */
public interface LiveThemeView extends BaseView {

    RecyclerView getSpeechRecyclerView();
    RecyclerView getCompanyRecyclerView();
    RecyclerView getGuestSpeakerRecyclerView();
    RecyclerView getPartnerRecyclerView();
    void loadHeadPic(String picUrl);
    void showTitle(String title);
    String getThemeId();
    /**
     * Each section has its own visibility setter taking an int, so one empty section can be hidden
     * on its own.
     */
    void setContentVisibility(int visible);
    void setCompanyVisibility(int visible);
    void setSpeechVisibility(int visible);
    void setGuestSpeakerVisibility(int visible);
    void setPartnerVisibility(int visible);
    void showGuestSpeaker(LiveDetailGuestSpeakerItemBean itemBean);
    void setAdvertVisible(boolean isSpecialLive);
    void setSubscribeState(String isEnded, String isSignedUp);
    void onCompanyItemClick(ThemeCompanyItemBean itemBean);
    void onSpeechLiveClick(SpeechLiveItemBean speechLiveItemBean);
}
