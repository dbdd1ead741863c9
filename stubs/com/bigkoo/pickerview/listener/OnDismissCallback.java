/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only
 * what the app's copied OptionsPickerController and its callers use.
 */
package com.bigkoo.pickerview.listener;

/** Told when the picker closes, whether confirmed or cancelled. */
public interface OnDismissCallback {
    void onDismiss(Object o);
}
