/*
 * Broadcasts the lifecycle of a DataSpec-based operation to registered StateListener objects.
 * Every callback receives this notifier and its isSticky flag. setStateAndNotify records the
 * current spec, notifyProgress and notifyStopped report on a snapshot of it, and notifyStopped
 * then clears it. notifyChanged reports a spec without storing it.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Map;

public abstract class AbstractChangeNotifier implements DataSource2 {
    public final boolean isSticky;
    public final ArrayList<StateListener> listeners;
    /**
     * addListener is the only place that grows the list and it keeps this count equal to
     * listeners.size(). Every notify loop is bounded by this count.
     */
    public int listenerCount;
    @Nullable
    public DataSpec currentState = null;

    public AbstractChangeNotifier(boolean isSticky) {
        this.isSticky = isSticky;
        this.listeners = new ArrayList<>(1);
    }

    public final void notifyChanged(DataSpec dataSpec) {
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onChanged(this, dataSpec, this.isSticky);
        }
    }

    public final void setStateAndNotify(DataSpec dataSpec) {
        this.currentState = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onStateSet(this, dataSpec, this.isSticky);
        }
    }

    @Override
    public final void addListener(StateListener listener) {
        Assertions.checkNotNull(listener);
        // Duplicates are ignored, so a listener added twice is still called once per event.
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
        this.listenerCount++;
    }

    public final void notifyProgress(int progress) {
        DataSpec snapshot = Objects4.snapshot(this.currentState);
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onProgress(this, snapshot, this.isSticky, progress);
        }
    }

    public final void notifyStopped() {
        DataSpec snapshot = Objects4.snapshot(this.currentState);
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onStopped(this, snapshot, this.isSticky);
        }
        // The state is cleared only after every listener ran, so each onStopped call receives the
        // same snapshot.
        this.currentState = null;
    }

    @Override
    public Map asMap() {
        return ObservableMaps.toMap(this);
    }
}
