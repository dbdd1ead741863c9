/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: a screen
 * that implements this is left at the device's own density.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
