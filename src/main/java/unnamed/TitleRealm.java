/*
 * View contract extending BaseView with title and subtitle accessors plus string setters for
 * image, url, icon and summary.
 */
package unnamed;

public interface TitleRealm extends BaseView {
    String getTitle();

    String getSubtitle();


    void setTitle(String title);

    void setSubtitle(String subtile);


    void setImage(String image);

    void setUrl(String url);

    void setIcon(String icon);

    void setSummary(String summary);

}
