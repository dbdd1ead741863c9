package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertTrue;

import com.evrator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /** The scan screen opens (no camera here, so nothing is scanned) and its back button closes it. */
    @Test
    public void scanScreenOpensAndClosesOnBack() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();

        activity.findViewById(R.id.btn_title_left).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The scan result page opens and its back arrow closes it. */
    @Test
    public void scanResultOpensAndClosesOnBack() {
        ScanResoultActivity activity = Robolectric.buildActivity(ScanResoultActivity.class).setup().get();

        activity.igvBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
