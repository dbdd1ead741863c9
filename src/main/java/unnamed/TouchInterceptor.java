/*
 * Single-method callback that takes a MotionEvent and returns a boolean.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchInterceptor {
    boolean handleTouch(MotionEvent motionEvent);
}
