/*
 * Glide transition that hands the target's view to the callback when the adapter has one.
 */
package unnamed;

import android.view.View;
import com.bumptech.glide.request.transition.Transition;

public class ViewFilter<R> implements Transition<R> {
    public final ViewCallback callback;

    public ViewFilter(ViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean transition(R model, Transition.ViewAdapter viewAdapter) {
        if (viewAdapter.getView() != null) {
            this.callback.onView(viewAdapter.getView());
        }
        // Returning false tells Glide that this transition did not set the resource, so the target
        // sets it itself.
        return false;
    }

    public interface ViewCallback {
        void onView(View view);
    }
}
