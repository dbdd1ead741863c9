package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Compresses each picked picture for upload: it is scaled so that its longer side is at most
 * MAX_SIDE pixels and saved as a JPEG in the app's cache. A picture that can't be read keeps its
 * own path (the callback gets null for it).
 */
public class ImageCompressEngine implements CompressFileEngine {

    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 80;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            String compressed = null;
            try {
                compressed = compress(context, uri);
            } catch (Exception e) {
                Logger.d("ImageCompressEngine", String.valueOf(e));
            }
            if (call != null) {
                // The picker knows a file by its path, a content URI by the whole URI.
                call.onCallback("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString(), compressed);
            }
        }
    }

    public static String compress(Context context, Uri uri) throws Exception {
        Bitmap bitmap;
        InputStream in = open(context, uri);
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = MAX_SIDE / (float) side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + uri.hashCode() + ".jpg");
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            os.close();
        }
        return out.getAbsolutePath();
    }

    public static InputStream open(Context context, Uri uri) throws Exception {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
