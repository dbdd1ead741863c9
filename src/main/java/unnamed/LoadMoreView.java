package unnamed;

import com.evrator.R;

/**
 * The footer a list shows while it loads its next page, when that page fails, and when no page is
 * left (layout view_custom_load_more).
 */
public class LoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.llayoutLoadMoreLoading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.txtLoadMoreFail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.txtLoadMoreEnd;
    }
}
