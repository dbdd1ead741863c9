package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A screen's @Inject2 presenter field gets the app's presenter, attached to the screen, and that
 * presenter's @Inject model field gets the app's model (as UmpushDispatchActivity holds its
 * NoticeVerifyPresenter, which asks its NoticeModel).
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterInjectionTest {

    public static class Screen {
        @Inject2
        public NoticeVerifyPresenter presenter;
    }

    @Test
    public void screenPresenterAndItsModelAreInjected() {
        Screen screen = new Screen();
        ActivityPresenter<Screen> holder = new ActivityPresenter<>(RuntimeEnvironment.getApplication(), screen);
        holder.attach(true);

        assertNotNull(screen.presenter);
        assertNotNull(screen.presenter.model);
        BasePresenter<?> presenter = screen.presenter;
        assertSame(screen, presenter.getView());

        holder.detach();
        assertFalse(presenter.isViewAttached());
    }
}
