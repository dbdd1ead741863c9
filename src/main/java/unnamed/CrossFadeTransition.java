/*
 * Replaces a view's drawable with a two-layer TransitionDrawable that goes from whatever the view
 * showed before to the new drawable. It starts the transition for the configured duration before
 * installing it on the view.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.Transition.ViewAdapter;

/**
 * Cross fades from the view's current drawable (or a transparent one) to the new drawable
 * using a {@link android.graphics.drawable.TransitionDrawable}.
 */
public class CrossFadeTransition implements Transition<Drawable> {
    public final int durationMillis;
    public final boolean crossFade;

    public CrossFadeTransition(int durationMillis, boolean crossFade) {
        this.durationMillis = durationMillis;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable currentResource, ViewAdapter view) {
        Drawable previous = view.getCurrentDrawable();

        // When the view shows nothing, a fully transparent ColorDrawable (color 0) becomes the
        // first layer, so the new image fades in from empty.
        if (previous == null) {
            previous = new ColorDrawable(0);
        }

        TransitionDrawable transitionDrawable =
                new TransitionDrawable(new Drawable[]{previous, currentResource});
        // With cross-fading off, the first layer stays drawn beneath the second one while the
        // second fades in.
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(durationMillis);
        view.setDrawable(transitionDrawable);
        // Returning true tells Glide that the view was already updated here, so Glide does not set
        // the resource itself.
        return true;
    }
}
