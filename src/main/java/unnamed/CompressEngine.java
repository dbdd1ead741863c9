package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Compresses the pictures chosen for a forum post: each is written again as a JPEG at quality 80
 * in the cache folder, and its compress path points there. A picture that can't be read keeps its
 * own path.
 */
public class CompressEngine implements com.luck.picture.lib.engine.CompressEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> listener) {
        for (int i = 0; i < list.size(); i++) {
            LocalMedia media = list.get(i);
            String path = media.getRealPath() != null ? media.getRealPath() : media.getPath();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + i + ".jpg");
            if (bitmap != null) {
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    media.setCompressPath(out.getAbsolutePath());
                    media.setCompressed(true);
                    continue;
                } catch (IOException e) {
                    Logger.error("CompressEngine", e.getMessage());
                }
            }
            media.setCompressPath(path);
        }
        listener.onCall(list);
    }
}
