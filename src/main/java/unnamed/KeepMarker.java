/*
 * Empty marker interface; @Keep tells code shrinking to retain it.
 */
package unnamed;

import androidx.annotation.Keep;

@Keep
public interface KeepMarker {
}
