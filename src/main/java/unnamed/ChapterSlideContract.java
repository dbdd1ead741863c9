/*
 * Operations a chapter list screen exposes: receiving paged chapter data, toggling refresh and
 * load-more, showing an empty state, handling item clicks, and switching an edit mode with
 * select-all and delete controls.
 */
package unnamed;

import com.evrator.adapter.CreateChapterAdapter;
import com.evrator.domain.EditChapterDetailItemBean;

import java.util.List;

public interface ChapterSlideContract {

    void setChapterList(boolean isRefresh, boolean loadMoreEnabled, List<EditChapterDetailItemBean> data, int pageCount);

    String getTitle();

    void setAdapter();

    <T> void setItems(List<T> mDataList);

    void finishRefresh();

    void setRefreshEnabled(boolean isRefresh, boolean isReachBottom);

    void setLoadMoreEnabled(boolean isRefresh, boolean isReachBottom);

    void showEmpty();

    void onItemClick(BaseViewHolder2 holder, int position);

    CreateChapterAdapter getAdapter();

    void setEditMode(boolean isAll, boolean isEdit);

    void setCheckAll(boolean isEdit);

    void showSelectedState(boolean isBottomDeleteAll, boolean isDeleteAll);
}
