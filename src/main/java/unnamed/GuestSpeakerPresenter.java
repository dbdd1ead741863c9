package unnamed;

/**
 * What the festival guest list (LiveDayGuestSpeakerActivity) asks of its presenter,
 * LiveDetailGuestSpeakerPresenter.
 */
public interface GuestSpeakerPresenter {

    void loadGuestSpeakers(boolean isRefresh, boolean isToast, boolean isShowProgress, int pNumber);
}
