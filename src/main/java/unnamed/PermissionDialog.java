/*
 * Provides static helpers that build CommenDialog prompts for runtime permissions. The rationale
 * dialog settles a pending PermissionRequest: its sure button calls resume() and its cancel button
 * calls cancel(). It is built non-cancelable, so one of those buttons is meant to answer. The
 * settings dialog settles no request; it only offers to open the app's page in the system
 * settings. The remaining methods are aliases of these two dialogs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.evrator.R;
import com.evrator.dialog.CommenDialog;

/**
 * The permission prompts. The rationale dialog explains why permissions are needed and answers
 * the request: allow asks Android (resume), cancel reports them denied. The settings dialog is
 * for permissions the user denied for good: it opens the app's page in the system settings.
 */
public final class PermissionDialog {

    /**
     * The request must still be open. Whichever button is tapped, the dialog is dismissed first,
     * and then the request is resumed or cancelled, which ends in a report to the request's
     * callback.
     */
    public static void showRationaleDialog(Context context, final PermissionRequest request, String message) {
        final CommenDialog dialog = new CommenDialog(context);
        dialog.withContentText(message)
                .withSureText(context.getString(R.string.core_permission_allow))
                .withCancelable(false)
                .withCanceledOnTouchOutside(false)
                .withSureClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Asks Android now for the permissions that are still missing.
                        request.resume();
                    }
                })
                .withCancelClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Reports the missing permissions as denied to the request's callback
                        // without asking Android.
                        request.cancel();
                    }
                });
        dialog.show();
    }

    public static void showRationale(Context context, PermissionRequest request, String message) {
        showRationaleDialog(context, request, message);
    }

    /**
     * Unlike the rationale dialog, this one is left cancelable and settles no request. It suits a
     * denial that only the system settings can undo.
     */
    public static void showSettingDialog(final Context context, String message) {
        final CommenDialog dialog = new CommenDialog(context);
        dialog.withContentText(message)
                .withSureText(context.getString(R.string.core_permission_settings))
                .withSureClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Addresses the app's details page in the system settings through a
                        // package: URI built from this app's package name.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        // Starting an activity from a context that is not an Activity, such as the
                        // application context, requires FLAG_ACTIVITY_NEW_TASK, or Android throws.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                })
                .withCancelClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * showSettingsDialog, showSettingsHint and showPermissionDeniedDialog all show the same
     * settings dialog as showSettingDialog.
     */
    public static void showSettingsDialog(Context context, String message) {
        showSettingDialog(context, message);
    }

    public static void showSettingsHint(Context context, String message) {
        showSettingDialog(context, message);
    }

    public static void showPermissionDeniedDialog(Context context, String message) {
        showSettingDialog(context, message);
    }
}
