package unnamed;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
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
            if (takesView(presenter.getClass(), getView())) {
                presenter.attach();
            }
        }
    }

    /**
     * Whether a presenter of this class can have the screen as its view: a screen may hold a
     * presenter written for another screen's view, whose set-up then does not run.
     */
    public static boolean takesView(Class<?> type, Object view) {
        for (; type != null && type != BasePresenter.class; type = type.getSuperclass()) {
            Type parent = type.getGenericSuperclass();
            if (parent instanceof ParameterizedType
                    && ((ParameterizedType) parent).getRawType() == BasePresenter.class) {
                Type viewType = ((ParameterizedType) parent).getActualTypeArguments()[0];
                return !(viewType instanceof Class) || ((Class<?>) viewType).isInstance(view);
            }
        }
        return true;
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
