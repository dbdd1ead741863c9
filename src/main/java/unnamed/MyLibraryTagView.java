/*
 * Declares the calls a library-tag screen takes from its presenter: refresh state, load result,
 * empty state, adding a tag, and the screen's title.
 */
package unnamed;

import com.evrator.domain.MyLibraryTagDataBean;

public interface MyLibraryTagView {

    void setRefreshing(boolean refresh, boolean isLoadMore);

    void showLoadState(boolean isSuccess, boolean isField, boolean isNetwork, int error);

    void setEmptyState(boolean isEmpty, boolean isFail);

    void addTag(MyLibraryTagDataBean.DataBean.ListBean bean);

    String getTitle();
}
