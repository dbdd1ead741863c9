package unnamed;

/**
 * What a shop category's product list asks of its presenter (CategoryListPresenter).
 */
public interface ICategoryListPresenter {

    void loadShopList(boolean refresh, boolean isUi, boolean shouldShowProgress);

    void loadLivePlayback(boolean isUi, boolean shouldShowProgress, String liveId);

    void initViews();
}
