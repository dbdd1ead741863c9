/*
 * Single callback that reports a load result with refresh and init flags and a message.
 */
package unnamed;

public interface LoadCallback2 {
	void onResult(boolean refresh, boolean requireInit, String message);
}
