package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.CustomIntentKey;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Crops the picked avatar to its centre square, in the picker's cache, and hands the file back to
 * the picker as a finished crop.
 */
public class ImageCropEngine implements CropEngine {

    @Override
    public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode) {
        String path = currentLocalMedia.getRealPath() != null ? currentLocalMedia.getRealPath() : currentLocalMedia.getPath();
        File out = new File(fragment.requireContext().getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            try (FileOutputStream stream = new FileOutputStream(out)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            } catch (IOException e) {
                Logger2.error("ImageCropEngine", e.getMessage());
            }
        }
        Intent data = new Intent();
        data.putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, Uri.fromFile(bitmap != null ? out : new File(path)));
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
    }
}
