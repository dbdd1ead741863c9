package unnamed;

/**
 * Holds a float progress value that callers set and read back.
 */
public interface ProgressTracker {
    /** Sets the progress. */
    void setProgress(float progress);
    /** Returns the progress. */
    float getProgress();
}
