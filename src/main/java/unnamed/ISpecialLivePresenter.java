package unnamed;

/**
 * What the albums screen asks of its presenter.
 */
public interface ISpecialLivePresenter {

    void loadData(boolean refresh, boolean refreshUI, boolean loadCache, int index);

    void initView();
}
