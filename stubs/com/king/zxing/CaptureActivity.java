// Stand-in for zxing-lite's CaptureActivity, with the members the app overrides: getLayoutId() is
// the layout, getViewfinderViewId() the ViewfinderView id (0 for none), onResultCallback(String)
// the result callback. Scanning needs a camera, which this host lacks, so onResultCallback is never
// called here; a test hands a code to onResultCallback itself.
package com.king.zxing;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    private final CaptureHelper captureHelper = new CaptureHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    public int getLayoutId() {
        return 0;
    }

    public int getViewfinderViewId() {
        return 0;
    }

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }

    /**
     * @return true when the subclass has handled the result
     */
    public boolean onResultCallback(String result) {
        return false;
    }
}
