/*
 * Tracks capture sessions through pending, active and closing sets and ends them when the camera
 * device reports events. Callers move a session along with markPending, markActive, markClosing,
 * releaseSession and removeSession. markActive and releaseSession also finish every session
 * ordered before the given one. On disconnect or error, the device callback from getStateCallback
 * posts onSessionClosed for pending and active sessions to the executor, then finishes them and
 * clears all three sets. On close it only finishes and clears. mLock guards all three sets.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Tracks capture sessions by state and finishes them when the camera device
 * closes, disconnects or reports an error.
 */
@RequiresApi(21)
public class CaptureSessionTracker {
    /**
     * Runs the onSessionClosed notifications queued by closeAllSessions, away from the caller's
     * thread and the lock.
     */
    @NonNull
    public final Executor executor;

    public final Object mLock = new Object();

    /** Sessions that have been opened */
    @GuardedBy("mLock")
    public final Set<CameraCaptureSessionWrapper2> activeSessions = new LinkedHashSet<>();

    /** Sessions that are closing */
    @GuardedBy("mLock")
    public final Set<CameraCaptureSessionWrapper2> closingSessions = new LinkedHashSet<>();

    /** Sessions that have been created but neither opened nor closed */
    @GuardedBy("mLock")
    public final Set<CameraCaptureSessionWrapper2> pendingSessions = new LinkedHashSet<>();

    /**
     * Calls each session's own state callback. It takes no lock, so it must be given a copy rather
     * than a tracked set.
     */
    public static void closeSessions(@NonNull Set<CameraCaptureSessionWrapper2> sessions) {
        for (CameraCaptureSessionWrapper2 session : sessions) {
            session.getStateCallback().onSessionClosed(session);
        }
    }

    /**
     * Finish every tracked session that comes before the given one.
     *
     * @param session The session to stay open.
     */
    public final void closeSessionsBefore(@NonNull CameraCaptureSessionWrapper2 session) {
        // The list holds active sessions in insertion order, then pending ones. Every active
        // session therefore comes before any pending one. If the given session is absent, every
        // listed session is finished.
        List<CameraCaptureSessionWrapper2> sessions = getAllSessions();
        for (CameraCaptureSessionWrapper2 captureSession : sessions) {
            // Stop once the given session is reached.
            if (captureSession == session) {
                break;
            }

            captureSession.finishSession();
        }
    }

    public CaptureSessionTracker(@NonNull Executor executor) {
        this.executor = executor;
    }

    public final CameraDevice.StateCallback stateCallback =
            new CameraDevice.StateCallback() {

                // The snapshot and clearing happen under the lock, and finishing happens outside
                // it, so finishSession never runs while mLock is held. Closing sessions are
                // dropped from tracking here without being finished.
                public final void finishSessions() {
                    List<CameraCaptureSessionWrapper2> sessions;
                    synchronized (mLock) {
                        sessions = getAllSessions();
                        pendingSessions.clear();
                        activeSessions.clear();
                        closingSessions.clear();
                    }
                    for (CameraCaptureSessionWrapper2 session : sessions) {
                        session.finishSession();
                    }
                }

                /** Report all pending and active sessions as closed on the executor. */
                public final void closeAllSessions() {
                    // Copies are taken under the lock so the executor task never reads the shared
                    // sets. A session found in both sets appears only once.
                    Set<CameraCaptureSessionWrapper2> allOtherSessions = new LinkedHashSet<>();
                    synchronized (mLock) {
                        allOtherSessions.addAll(pendingSessions);
                        allOtherSessions.addAll(activeSessions);
                    }

                    executor.execute(() -> CaptureSessionTracker.closeSessions(allOtherSessions));
                }

                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // The closed notifications must be copied before finishSessions clears the
                    // sets. Reversing these two calls would post an empty set.
                    closeAllSessions();
                    finishSessions();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    closeAllSessions();
                    finishSessions();
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    // A normal close only finishes the sessions and posts no onSessionClosed.
                    finishSessions();
                }
            };

    /** Get the top level state callback to track CameraDevice close and open. */
    @NonNull
    public CameraDevice.StateCallback getStateCallback() {
        return stateCallback;
    }

    /** Get CameraCaptureSession opened but not yet closed. */
    @NonNull
    public List<CameraCaptureSessionWrapper2> getActiveSessions() {
        synchronized (mLock) {
            // Returns a copy, so callers can iterate without holding mLock.
            return new ArrayList<>(activeSessions);
        }
    }

    /** Get CameraCaptureSession requested to close but still in close process. */
    @NonNull
    public List<CameraCaptureSessionWrapper2> getClosingSessions() {
        synchronized (mLock) {
            return new ArrayList<>(closingSessions);
        }
    }

    /** Get CameraCaptureSession created, but not yet opened. */
    @NonNull
    public List<CameraCaptureSessionWrapper2> getPendingSessions() {
        synchronized (mLock) {
            return new ArrayList<>(pendingSessions);
        }
    }

    @NonNull
    public List<CameraCaptureSessionWrapper2> getAllSessions() {
        // mLock is reentrant, so the nested getters take it again. Holding it across both calls
        // keeps the combined list consistent.
        synchronized (mLock) {
            List<CameraCaptureSessionWrapper2> all = new ArrayList<>();
            all.addAll(getActiveSessions());
            all.addAll(getPendingSessions());
            return all;
        }
    }

    public void removeSession(@NonNull CameraCaptureSessionWrapper2 session) {
        synchronized (mLock) {
            // The pending set is left unchanged here.
            activeSessions.remove(session);
            closingSessions.remove(session);
        }
    }

    public void markClosing(@NonNull CameraCaptureSessionWrapper2 session) {
        synchronized (mLock) {
            // A session that was active stays in activeSessions as well until removeSession drops
            // it from both.
            closingSessions.add(session);
        }
    }

    public void releaseSession(@NonNull CameraCaptureSessionWrapper2 session) {
        // Earlier sessions are finished before the lock is taken, and the released session itself
        // is not finished.
        closeSessionsBefore(session);

        synchronized (mLock) {
            pendingSessions.remove(session);
        }
    }

    public void markActive(@NonNull CameraCaptureSessionWrapper2 session) {
        synchronized (mLock) {
            // The move from pending to active happens in one locked step. Example: active {A},
            // pending {B}. markActive(B) gives list [A, B], so A is finished. A session that was
            // already active keeps its old position.
            activeSessions.add(session);
            pendingSessions.remove(session);
        }
        closeSessionsBefore(session);
    }

    public void markPending(@NonNull CameraCaptureSessionWrapper2 session) {
        synchronized (mLock) {
            pendingSessions.add(session);
        }
    }
}
