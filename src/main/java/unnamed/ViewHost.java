/*
 * Reports a host view's attachment, visibility, hardware acceleration, size and frame time, and
 * clears it.
 */
package unnamed;

import android.content.Context;

public interface ViewHost {

    boolean isAttached();

    long getFrameTimeNs();

    boolean isVisible();

    boolean isHardwareAccelerated();

    int getViewWidth();

    int getViewHeight();

    void clear();

    Context getContext();
}
