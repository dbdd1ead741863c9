package unnamed;

/**
 * What a column list asks of SpecialColumnPresenter.
 */
public interface SpecialColumnContract {

    boolean isHasData();

    void requestData(boolean isRefresh, boolean isShowProgress, boolean isCache, int page);

    void initView();
}
