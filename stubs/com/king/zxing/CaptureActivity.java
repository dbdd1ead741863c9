// Stand-in for zxing-lite's CaptureActivity, under the minified names the app overrides: Uj() is
// the layout, Tj() the ViewfinderView id (0 for none), f9(String) the result callback. Scanning
// needs a camera, which this host lacks, so f9 is never called here; a test hands a code to f9
// itself.
package com.king.zxing;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    private final CaptureHelper captureHelper = new CaptureHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Uj());
    }

    public int Uj() {
        return 0;
    }

    public int Tj() {
        return 0;
    }

    public CaptureHelper Sj() {
        return captureHelper;
    }

    /**
     * @return true when the subclass has handled the result
     */
    public boolean f9(String result) {
        return false;
    }
}
