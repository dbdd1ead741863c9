package unnamed;

/**
 * What an author's, search or history article list asks of StarArticleListPresenter.
 */
public interface StarArticleListContract {

    void loadData(boolean refresh, boolean isOrignal, boolean isLoading, int pageNum);

    void init();

    boolean isDataLoaded();
}
