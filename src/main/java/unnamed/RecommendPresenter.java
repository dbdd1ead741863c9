package unnamed;

import android.content.Context;

/**
 * Presenter of the Q&A home's recommend tab. The tab calls none of its members yet: it is injected and
 * attached to the tab like every presenter.
 */
public class RecommendPresenter extends BasePresenter<RecommendView> {

    public RecommendPresenter(Context context) {
        super(context);
    }
}
