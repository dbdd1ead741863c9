/*
 * A column's directory screen asks its presenter to set up its views, load the directory header
 * and its article pages, follow or unfollow the author, and read back the loaded directory.
 */
package unnamed;

import com.evrator.domain.StarDirectoryBean;

/**
 * What a column's directory asks of StarListPresenter.
 */
public interface StarPresenterContract {

    StarDirectoryBean getDirectory();

    /**
     * page_index is the paging position the article list continues from.
     */
    void loadArticles(boolean refresh, boolean is_show_dialog, boolean refresh_request, int page_index);

    void loadDirectory(boolean is_show_dialog, boolean refresh_request);

    void toggleFollow(boolean is_show_toast, boolean refresh_request, String type, String id);

    void initViews();
}
