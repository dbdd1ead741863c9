package unnamed;

import android.content.Context;

/**
 * Presenter of the Q&A home's reward tab. The tab calls none of its members yet: it is injected and
 * attached to the tab like every presenter.
 */
public class ArewardPresenter extends BasePresenter<ListScreen> {

    public ArewardPresenter(Context context) {
        super(context);
    }
}
