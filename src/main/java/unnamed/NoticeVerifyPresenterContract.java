package unnamed;

/**
 * What a screen asks of the notice check: resolve the notice with the given id.
 */
public interface NoticeVerifyPresenterContract {

    void onResult(boolean isToast, boolean isShowProgress, String id);
}
