package unnamed;

/**
 * Called on the UI thread only (same as androidx.annotation.UiThread).
 */
public @interface RunsOnUiThread {
}
