package unnamed;

import com.evrator.domain.StarArticalItemBean;

/**
 * What the presenter asks of CollectArticleFragment.
 */
public interface CollectArticleView {

    void openArticle(StarArticalItemBean starArticalItemBean);

    void openAuthorHome(StarArticalItemBean starArticalItemBean);

    void openColumnDirectory(StarArticalItemBean starArticalItemBean);

    void setRefreshEnabled(boolean isrefresh);

    void setRefreshing2(boolean isrefresh);
}
