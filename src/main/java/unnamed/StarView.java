/*
 * The directory screen supplies the column's id, header, list and refresh layout, and takes back
 * header details, follow state and the articles or author page to open.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.StarArticalItemBean;
import com.evrator.domain.StarDirectoryBean;

/**
 * A column's directory (SpecialArticleDirectoryActivity): the column's header and its articles.
 */
public interface StarView extends BaseView {

    String getDirectoryId();

    View getHeaderView();

    RecyclerView getRclview();

    SwipeRefreshLayout getSwipeLayout();

    /**
     * setRefreshing shows or hides the spinner, while setRefreshEnabled allows or blocks
     * pull-to-refresh itself.
     */
    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean enabled);

    void showArticleImage(String articleImageUrl);

    void setArticleTitle(String title);

    void showHeadImage(String headImageUrl);

    void showUserTypeAndTime(String userType, String time);

    void setNickName(String name);

    /**
     * The follow state arrives as the server's strings, not a boolean.
     */
    void updateAttention(String type, String isFans);

    void setAttentionEnabled(boolean enabled);

    void openArticle(StarArticalItemBean bean);

    /**
     * Gets the whole directory rather than a uid, so the screen picks the author from it.
     */
    void openPersonalHomePage(StarDirectoryBean directory);
}
