/*
 * Loads the live home categories and hands them to a CollegeHomeView. loadCategories sends an
 * empty parameter map through the injected model. On success, it stores the returned data, sets
 * the view's search text, keeps the full category list and shows the home categories. Until that
 * callback runs, the loaded flag stays false and the bean and category getters return null.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.HomeCategoryTypeBean;
import com.evrator.domain.HomeLiveCategoryBean;
import com.evrator.domain.HomeLiveCategoryDataBean;

import java.util.HashMap;
import java.util.List;

/**
 * 直播主页面 p
 **/
public class LiveHomePresenter extends BasePresenter<CollegeHomeView> implements LiveHomeContract {
    public boolean categoryLoaded;

    @Inject
    public HomeLiveCategoryModel model;
    public HomeLiveCategoryBean categoryBean;
    public List<HomeCategoryTypeBean> categoryTypes;

    public LiveHomePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean isCategoryLoaded() {
        return categoryLoaded;
    }

    @Override
    public HomeLiveCategoryBean getCategoryBean() {
        return categoryBean;
    }

    @Override
    public void loadCategories(boolean useActivityCt, boolean refresh) {
        HashMap<String, String> params = new HashMap<>();
        // Passing false uses the application context instead of the presenter's context for the
        // request.
        Context context = useActivityCt ? mContext : mContext.getApplicationContext();
        model.getHomeLiveCategoryList(context, params, refresh,
                HomeLiveCategoryDataBean.class,
                new ResponseCallback<HomeLiveCategoryDataBean>() {

                    @Override
                    public void onSuccess(HomeLiveCategoryDataBean bean) {
                        categoryLoaded = true;
                        categoryBean = bean.getData();
                        // The view is reached only inside the callback, after categoryBean has
                        // been assigned from the response.
                        LiveHomePresenter.this.getView().setSearchText(categoryBean.getSearchWord());
                        categoryTypes = categoryBean.getCategory_all();
                        LiveHomePresenter.this.getView().showCategories(categoryBean.getCategory_home());
                    }
                });
    }

    @Override
    public List<HomeCategoryTypeBean> getCategoryTypes() {
        return categoryTypes;
    }
}
