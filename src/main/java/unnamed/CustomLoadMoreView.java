package unnamed;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.evrator.R;

/**
 * The lists' load-more footer: loading, failed (tap to retry) and end states.
 */
public class CustomLoadMoreView extends LoadMoreView {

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
