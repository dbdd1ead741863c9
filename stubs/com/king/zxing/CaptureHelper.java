// Stand-in for zxing-lite's capture helper, which CaptureActivity.getCaptureHelper() returns: the
// scan options the app switches on. No camera runs here, so nothing is ever scanned.
package com.king.zxing;

public class CaptureHelper {

    public boolean playBeep;
    public boolean vibrate;

    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }
}
