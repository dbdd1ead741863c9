/*
 * Wraps an IBinder so that two holders compare and hash by the binder they hold.
 */
package unnamed;

import android.os.IBinder;

public class BinderHolder implements BinderToken {
    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Both equals and hashCode read binder directly, so a holder built with null throws on either
     * call.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BinderHolder && ((BinderHolder)o).binder.equals(this.binder);
    }

    @Override
    public int hashCode() {
        return this.binder.hashCode();
    }
}
