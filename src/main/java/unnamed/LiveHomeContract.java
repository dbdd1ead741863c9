package unnamed;

import com.evrator.domain.HomeCategoryTypeBean;
import com.evrator.domain.HomeLiveCategoryBean;

import java.util.List;

/**
 * What the college tab asks of its presenter: load the categories and hand them out.
 */
public interface LiveHomeContract {

    void onDestroy();

    boolean isCategoryLoaded();

    HomeLiveCategoryBean getCategoryBean();

    void loadCategories(boolean useActivityCt, boolean refresh);

    List<HomeCategoryTypeBean> getCategoryTypes();
}
