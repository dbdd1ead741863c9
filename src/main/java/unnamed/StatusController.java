/*
 * Reports whether it is enabled, and accepts a single state update with inject, waiting-data and
 * network-error flags plus an error type.
 */
package unnamed;

public interface StatusController {
    boolean isEnabled();

    void updateState(boolean canInject, boolean showWaitingCourseData, boolean netWorkError, int errorType);
}
