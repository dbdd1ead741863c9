package unnamed;

/**
 * The library list presenters' load call: refresh or the page after currentPage.
 */
public interface MyLibraryMonthContract {

    void loadData(boolean refresh, boolean isCurrentActivity, boolean showDialog, int currentPage);
}
