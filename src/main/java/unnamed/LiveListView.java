/*
 * Defines the view side of a live list screen: it exposes its RecyclerView and item count, updates
 * a single item, shows a check-living form, and shows loading and empty states.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.LiveListItemBean;

public interface LiveListView extends BaseView {

    /**
     * 返回recyclerview布局
     */
    RecyclerView getRecyclerView();

    /**
     * 返回列表总的item条数
     */
    int getListCount();

    void showCheckLivingForm(CheckLivingFormBean mBean);

    /**
     * 更新局部item
     */
    void updateLiveItem(int position, LiveListItemBean bean);

    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void hideLoading();

    /**
     * 显示空白图案
     */
    void showEmptyState();

}
