/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: a screen
 * that implements this names the design size (in dp, of its width or its height) that it was
 * drawn for. The stand-in does not rescale screens; they show at the device's own density.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
