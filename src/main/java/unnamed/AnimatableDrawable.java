package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/** Provides methods to register and manage animation callbacks. */
public interface AnimatableDrawable extends Animatable {
  /**
   * Registers an animation callback to observe the animation.
   *
   * @see AnimationCallbackWrapper
   */
  void registerCallback(@NonNull AnimationCallbackWrapper callback);

  /** Removes the specified animation callback. */
  boolean unregisterCallback(@NonNull AnimationCallbackWrapper callback);

  /** Removes all existing animation callbacks. */
  void clearCallbacks();

  /**
   * Callback whose start and end handlers are invoked from an {@link
   * android.graphics.drawable.Animatable2.AnimationCallback}.
   */
  abstract class AnimationCallbackWrapper {
    /**
     * The platform callback is cached so the same object can be passed both when registering and
     * when unregistering.
     */
    public Animatable2.AnimationCallback animationCallback;

    /** Handles when the animation enters the start position. */
    public void onAnimationStart(Drawable drawable) {}

    /** Handles when the animation enters the end position. */
    public void onAnimationEnd(Drawable drawable) {}

    /**
     * Returns an instance of {@link android.graphics.drawable.Animatable2.AnimationCallback}.
     *
     * <p>If a previous instance of the callback is created, the cached version returns directly.
     */
    @RequiresApi(23)
    public Animatable2.AnimationCallback getAnimationCallback() {
      // The callback is created on first use. Animatable2 exists only from API 23, which is why
      // this method requires that level.
      if (animationCallback == null) {
        animationCallback =
            new Animatable2.AnimationCallback() {
              @Override
              public void onAnimationStart(Drawable drawable) {
                // The platform callback forwards to these overridable methods. Their default
                // bodies are empty, so subclasses override only the events they need.
                AnimationCallbackWrapper.this.onAnimationStart(drawable);
              }

              @Override
              public void onAnimationEnd(Drawable drawable) {
                AnimationCallbackWrapper.this.onAnimationEnd(drawable);
              }
            };
      }
      return animationCallback;
    }
  }
}
