/*
 * Version-guarded wrappers over DocumentsContract: each top-level method checks the running SDK
 * level and forwards to a nested Api19, Api21 or Api24 helper, or returns null or false when the
 * platform is too old. Keeping the newer calls in those helpers, marked DoNotInline, means they
 * are reached only after the guard passes and are not folded back into the guarded method by the
 * optimizer. isTreeUri also has its own fallback for API 21 to 23 that inspects the path.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;
import java.util.List;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class DocumentsCompat {
    /**
     * Equals the literal first path segment that isTreeUri checks on API 21 to 23.
     */
    public static final String TREE_SEGMENT = "tree";

    @Nullable
    public static Uri childDocumentsUri(@NonNull final String authority, @Nullable final String parentDocumentId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Api21.buildChildDocumentsUri(authority, parentDocumentId);
        }
        return null;
    }

    @Nullable
    public static Uri childDocumentsUriInTree(@NonNull final Uri uri, @NonNull final String parentDocumentId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Api21.buildChildDocumentsUriUsingTree(uri, parentDocumentId);
        }
        return null;
    }

    @Nullable
    public static Uri documentUri(@NonNull final String authority, @NonNull final String documentId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Api19.buildDocumentUri(authority, documentId);
        }
        return null;
    }

    @Nullable
    public static Uri documentUriInTree(@NonNull final Uri uri, @NonNull final String documentId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Api21.buildDocumentUriUsingTree(uri, documentId);
        }
        return null;
    }

    @Nullable
    public static Uri treeDocumentUri(@NonNull final String authority, @NonNull final String documentId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Api21.buildTreeDocumentUri(authority, documentId);
        }
        return null;
    }

    @Nullable
    public static Uri createDocument(@NonNull final ContentResolver contentResolver, @NonNull final Uri uri, @NonNull final String mimeType, @NonNull final String displayName) throws FileNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Api21.createDocument(contentResolver, uri, mimeType, displayName);
        }
        return null;
    }

    @Nullable
    public static String documentId(@NonNull final Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Api19.getDocumentId(uri);
        }
        return null;
    }

    @Nullable
    public static String treeDocumentId(@NonNull final Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Api21.getTreeDocumentId(uri);
        }
        return null;
    }

    public static boolean isDocumentUri(@NonNull final Context context, @Nullable final Uri uri) {
        // The && short-circuits, so the Api19 class is not reached below API 19 and the answer
        // there is false; a null uri is handed on to the platform.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Api19.isDocumentUri(context, uri);
    }

    public static boolean isTreeUri(@NonNull final Uri uri) {
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        // From API 24 the platform answers directly.
        if (sdkInt >= Build.VERSION_CODES.N) {
            return Api24.isTreeUri(uri);
        }
        // before API 24 a tree uri is recognised by its first path segment
        final List<String> pathSegments = uri.getPathSegments();
        // Example: path /tree/abc gives segments [tree, abc], so true; a bare /tree has one
        // segment and /document/abc starts with another segment, and both give false.
        return pathSegments.size() >= 2 && "tree".equals(pathSegments.get(0));
    }

    /**
     * From API 24 this removes uri from the parent parentDocumentUri. On 19 to 23 it deletes uri
     * itself and ignores parentDocumentUri. Below 19 it returns false.
     */
    public static boolean removeDocument(@NonNull final ContentResolver contentResolver, @NonNull final Uri uri, @NonNull final Uri parentDocumentUri) throws FileNotFoundException {
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.N) {
            return Api24.removeDocument(contentResolver, uri, parentDocumentUri);
        }
        // Short-circuit keeps Api19 unreached below API 19, where the result is false.
        return sdkInt >= Build.VERSION_CODES.KITKAT && Api19.deleteDocument(contentResolver, uri);
    }

    @Nullable
    public static Uri renameDocument(@NonNull final ContentResolver contentResolver, @NonNull final Uri uri, @NonNull final String displayName) throws FileNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Api21.renameDocument(contentResolver, uri, displayName);
        }
        return null;
    }

    public static final class Limits
    {
        public static final int BUFFER_SIZE = 512;
    }

    @RequiresApi(19)
    public static class Api19
    {
        @DoNotInline
        public static Uri buildDocumentUri(final String authority, final String documentId) {
            return DocumentsContract.buildDocumentUri(authority, documentId);
        }

        @DoNotInline
        public static String getDocumentId(final Uri uri) {
            return DocumentsContract.getDocumentId(uri);
        }

        @DoNotInline
        public static boolean isDocumentUri(final Context context, @Nullable final Uri uri) {
            return DocumentsContract.isDocumentUri(context, uri);
        }

        @DoNotInline
        public static boolean deleteDocument(final ContentResolver contentResolver, final Uri uri) throws FileNotFoundException {
            return DocumentsContract.deleteDocument(contentResolver, uri);
        }
    }

    @RequiresApi(21)
    public static class Api21
    {
        @DoNotInline
        public static Uri buildTreeDocumentUri(final String authority, final String documentId) {
            return DocumentsContract.buildTreeDocumentUri(authority, documentId);
        }

        @DoNotInline
        public static Uri buildDocumentUriUsingTree(final Uri uri, final String documentId) {
            return DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
        }

        @DoNotInline
        public static Uri buildChildDocumentsUri(final String authority, final String parentDocumentId) {
            return DocumentsContract.buildChildDocumentsUri(authority, parentDocumentId);
        }

        @DoNotInline
        public static Uri buildChildDocumentsUriUsingTree(final Uri uri, final String parentDocumentId) {
            return DocumentsContract.buildChildDocumentsUriUsingTree(uri, parentDocumentId);
        }

        @DoNotInline
        public static Uri createDocument(final ContentResolver contentResolver, final Uri uri, final String mimeType, final String displayName) throws FileNotFoundException {
            return DocumentsContract.createDocument(contentResolver, uri, mimeType, displayName);
        }

        @DoNotInline
        public static Uri renameDocument(@NonNull final ContentResolver contentResolver, @NonNull final Uri uri, @NonNull final String displayName) throws FileNotFoundException {
            return DocumentsContract.renameDocument(contentResolver, uri, displayName);
        }

        @DoNotInline
        public static String getTreeDocumentId(final Uri uri) {
            return DocumentsContract.getTreeDocumentId(uri);
        }
    }

    @RequiresApi(24)
    public static class Api24
    {
        @DoNotInline
        public static boolean isTreeUri(@NonNull final Uri uri) {
            return DocumentsContract.isTreeUri(uri);
        }

        @DoNotInline
        public static boolean removeDocument(final ContentResolver contentResolver, final Uri uri, final Uri parentDocumentUri) throws FileNotFoundException {
            return DocumentsContract.removeDocument(contentResolver, uri, parentDocumentUri);
        }
    }
}
