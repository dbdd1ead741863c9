/*
 * Runs a ContentResolver query that can be cancelled through a CancellationToken, and reports
 * cancellation as TaskCanceledException.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

public final class ContentResolverCompat {
    public static Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationToken cancellationToken) {
        if (Build.VERSION.SDK_INT >= 16) {
            try {
                return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder, cancellationToken != null ? (CancellationSignal) cancellationToken.getCancellationSignal() : null);
            } catch (Exception e) {
                // Platform cancellation is rethrown as TaskCanceledException, so callers handle
                // one exception type on every API level. Other exceptions pass through unchanged.
                if (e instanceof OperationCanceledException) {
                    throw new TaskCanceledException();
                }
                throw e;
            }
        }
        // Before API 16 the query itself cannot be interrupted, so cancellation is checked only
        // once, before the query starts.
        if (cancellationToken != null) {
            cancellationToken.throwIfCanceled();
        }
        return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
