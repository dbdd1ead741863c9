/*
 * Robolectric tests that run PermissionUtils' builder (permission, callback, optional rationale,
 * then start) against a resumed FragmentActivity and record each callback as text in one list. The
 * first test captures the request Android receives, answers it by hand, and then checks that an
 * app-level grant is reported with no request at all. The second test makes the rationale listener
 * open PermissionDialog and cancels it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.evrator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A permission request asks Android through the requesting screen and calls back granted or
 * denied; after an earlier denial the rationale dialog answers it first.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    /**
     * Each request in both tests asks for this one runtime permission, so the expected strings all
     * name it.
     */
    private static final String CAMERA = Manifest.permission.CAMERA;

    private FragmentActivity activity;
    /**
     * Records callbacks in arrival order. The first test compares the whole list, so an extra or
     * missing callback fails it, not only a wrong outcome.
     */
    private final List<String> results = new ArrayList<>();

    /**
     * Formats the permission list with List.toString, giving entries like "denied
     * [android.permission.CAMERA]".
     */
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onGranted(int requestCode, List<String> permissions) {
            results.add("granted " + permissions);
        }

        @Override
        public void onDenied(int requestCode, List<String> permissions) {
            results.add("denied " + permissions);
        }
    };

    @Before
    public void setUp() {
        // setup() brings the activity to the resumed state before any request is started on it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void androidsAnswerReachesTheCallback() {
        PermissionUtils.with(activity).permission(CAMERA).callback(callback).start();
        // Runs work posted to the main looper, so the request has reached the activity before the
        // shadow is read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("Android was asked", asked);

        // Echoes the captured request code and permissions, so the result answers exactly what was
        // asked.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("denied [" + CAMERA + "]"), results);

        // With the permission granted at the app level, the assertion below runs without idling
        // the looper, so start() must report granted before it returns.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        PermissionUtils.with(activity).permission(CAMERA).callback(callback).start();
        assertEquals("granted [" + CAMERA + "]", results.get(1));
    }

    @Test
    public void cancellingTheRationaleDialogReportsDenied() {
        // Makes shouldShowRequestPermissionRationale true for the camera, as after an earlier
        // denial, so the rationale listener is used.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        PermissionUtils.with(activity).permission(CAMERA).callback(callback)
                .rationale(new PermissionRationaleListener() {
                    @Override
                    public void onRationale(int requestCode, PermissionRequest request) {
                        PermissionDialog.showRationaleDialog(activity, request, "camera please");
                    }
                }).start();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling the dialog must end the request as denied.
        dialog.findViewById(R.id.txtCancel).performClick();
        assertEquals(Collections.singletonList("denied [" + CAMERA + "]"), results);
        // A null last request shows that Android was never asked after the cancel.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
