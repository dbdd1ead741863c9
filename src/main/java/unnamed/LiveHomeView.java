/*
 * Callbacks for a live home page: its title, configuration changes, destruction, resuming and the
 * refreshing indicator.
 */
package unnamed;

import android.content.res.Configuration;

public interface LiveHomeView extends BaseView {
    String getPageTitle();

    void onConfigChanged(Configuration configuration, boolean first);

    void onPageDestroy();

    void onResume2();

    void setRefreshing(boolean clickable);
}
