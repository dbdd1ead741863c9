package unnamed;

import android.content.Context;

/**
 * Presenter of the Q&A home's specialist tab. The tab calls none of its members yet: it is injected and
 * attached to the tab like every presenter.
 */
public class SpecialistPresenter extends BasePresenter<SpecialistView> {

    public SpecialistPresenter(Context context) {
        super(context);
    }
}
