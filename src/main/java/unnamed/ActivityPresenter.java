package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter a screen holds for itself. attach(true) fills the screen's empty injected presenter
 * fields, attaches the screen to each of its presenters as their view (again, when a fragment's view
 * is made anew) and runs their set-up; detach() detaches them again.
 */
public class ActivityPresenter<V> extends BasePresenter<V> {

    public List<BasePresenter> presenters = new ArrayList<>();

    public ActivityPresenter(Context context, V view) {
        super(context);
        attachView(view);
    }

    @SuppressWarnings("unchecked")
    public void attach(boolean injectPresenters) {
        if (injectPresenters && getView() != null) {
            inject(getView(), context);
            for (Object instance : injectedValues(getView())) {
                if (instance instanceof BasePresenter) {
                    BasePresenter presenter = (BasePresenter) instance;
                    presenter.attachView(getView());
                    presenters.add(presenter);
                }
            }
        }
        for (BasePresenter presenter : presenters) {
            presenter.attach();
        }
    }

    @Override
    public void detach() {
        for (BasePresenter presenter : presenters) {
            presenter.detach();
        }
        presenters.clear();
        super.detach();
    }
}
