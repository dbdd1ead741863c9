/*
 * Every ImageView load goes through into, which adds the placeholder only when it is not 0, while
 * the bitmap-target loads go straight to Glide. Many public methods are plain aliases that call
 * load, loadLocalImage or loadBitmap with the same arguments, so a change to one of those three
 * reaches all its aliases. saveImage writes to the device's pictures and tells the user the
 * result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.evrator.R;

import java.io.File;

/**
 * Image loading over Glide: a url, a local file path (a video's gives its first frame) or a
 * resource id into an ImageView, with a placeholder resource while it loads (0 for none), or a
 * bitmap into a Glide target.
 */
public final class ImageLoader {

    /**
     * Glide.with(context) ties the request to the context's lifecycle; the fragment form below
     * ties it to the fragment's.
     */
    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        into(Glide.with(context).load(url), imageView, placeholder);
    }

    public static void load(Fragment fragment, String url, ImageView imageView, int placeholder) {
        into(Glide.with(fragment).load(url), imageView, placeholder);
    }

    /**
     * Resource loads take no placeholder and bypass into.
     */
    public static void load(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Loads the url as a bitmap into the target, with the placeholder shown first.
     */
    public static void load(Context context, String url, int placeholder, Target<Bitmap> target) {
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        request.into(target);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, placeholder);
    }

    public static void display(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, placeholder);
    }

    public static void displayImage(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, placeholder);
    }

    public static void loadNetworkImage(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, placeholder);
    }

    public static void loadInto(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, placeholder);
    }

    public static void loadLocalImage(Context context, String path, ImageView imageView, int placeholder) {
        // nullToEmpty keeps a null path from reaching new File, which would throw; the two video
        // aliases below rely on Glide decoding a frame from a video file.
        into(Glide.with(context).load(new File(StringUtils.nullToEmpty(path))), imageView, placeholder);
    }

    public static void loadVideoFrame(Context context, String path, ImageView imageView, int placeholder) {
        loadLocalImage(context, path, imageView, placeholder);
    }

    public static void loadVideoCover(Context context, String path, ImageView imageView, int placeholder) {
        loadLocalImage(context, path, imageView, placeholder);
    }

    /**
     * Unlike the four-argument bitmap form above, this one sets no placeholder.
     */
    public static void loadBitmap(Context context, String url, Target<Bitmap> target) {
        Glide.with(context).asBitmap().load(url).into(target);
    }

    public static void loadInto(Context context, String url, Target<Bitmap> target) {
        loadBitmap(context, url, target);
    }

    /**
     * Saves the bitmap into the device's pictures and says so.
     */
    public static void saveImage(Context context, Bitmap bitmap) {
        // insertImage returns null when the write fails, which picks the failure text; the title
        // carries the current time so each save gets its own name.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "evrator_" + System.currentTimeMillis(), null);
        ToastUtils.show(context.getString(uri != null ? R.string.core_image_saved : R.string.core_image_save_failed));
    }

    /**
     * request is reassigned because placeholder returns the builder to carry on with.
     */
    public static void into(RequestBuilder<?> request, ImageView imageView, int placeholder) {
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        request.into(imageView);
    }
}
