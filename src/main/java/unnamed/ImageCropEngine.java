/*
 * Does the picker's crop step with no crop screen. It decodes the source picture, cuts the largest
 * centred aspectX:aspectY rectangle and writes it as a quality-90 JPEG to the destination. It then
 * reports back by calling the fragment's onActivityResult directly, with the extras a crop screen
 * would set. Any failure returns the exception under the crop error code instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crops a picked picture to the given aspect ratio (1:1 by default), keeping its centre, writes it
 * where the picker asks and hands the picker the result as a crop screen would.
 */
public class ImageCropEngine implements CropFileEngine {

    /**
     * Neither value may be zero, as each is used as a divisor below.
     */
    public int aspectX;
    public int aspectY;

    public ImageCropEngine() {
        this(1, 1);
    }

    public ImageCropEngine(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Context context = fragment.requireContext();
        Intent data = new Intent();
        try {
            Bitmap bitmap;
            InputStream in = ImageCompressEngine.open(context, srcUri);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            // A picture that can't be decoded leaves bitmap null, so this call throws into the
            // catch below.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int cropWidth = width;
            // The full width is tried first: a 4000x3000 picture at 1:1 asks for height 4000,
            // which is too tall, so it becomes 3000x3000. At 16:9, a 1000x1000 picture gives
            // 1000x562 (integer division) and keeps its width.
            int cropHeight = width * aspectY / aspectX;
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = height * aspectX / aspectY;
            }
            // Halving the spare room centres the cut: cropping 4000x3000 to 3000x3000 gives x 500
            // and y 0.
            int x = (width - cropWidth) / 2;
            int y = (height - cropHeight) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, cropWidth, cropHeight);
            // This follows the same scheme rule as ImageCompressEngine.open: no scheme or a file
            // scheme means a plain path.
            OutputStream os = destinationUri.getScheme() == null || "file".equals(destinationUri.getScheme())
                    ? new java.io.FileOutputStream(destinationUri.getPath())
                    : context.getContentResolver().openOutputStream(destinationUri);
            try {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            } finally {
                os.close();
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropWidth);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropHeight);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y);
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropWidth / (float) cropHeight);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (Exception e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }
}
