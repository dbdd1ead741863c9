package unnamed;

/**
 * What the older power page (ElecActivity) asks of its presenter, ElecHomePresenter.
 */
public interface ElecHomeContract {

    void loadElecData(boolean isCache, boolean isShowLoading);

    void loadUserPower(boolean isCache, boolean isShowLoading);
}
