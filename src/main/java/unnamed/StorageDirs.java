package unnamed;

import android.content.Context;

import com.evrator.application.EvratorApplication;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The app's folders under its own files directory (voice recordings, slide and course images,
 * downloaded images, the update apk), and file helpers: delete a file or a folder's contents,
 * a folder's size and a size as text.
 */
public final class StorageDirs {

    public static final String APK_NAME = "evrator.apk";

    public static String getDir(String name) {
        Context context = EvratorApplication.getInstance();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        dir.mkdirs();
        return dir.getPath();
    }

    public static String getVoiceDir() {
        return getDir("voice");
    }

    public static String getImageDir() {
        return getDir("image");
    }

    public static String getSlideImageDir() {
        return getDir("slide_image");
    }

    public static String getCourseImageDir() {
        return getDir("course_image");
    }

    public static String getDownloadDir() {
        return getDir("download");
    }

    public static String getApkName() {
        return APK_NAME;
    }

    /**
     * A new path in the voice folder for an AMR recording.
     */
    public static String newRecordFilePath() {
        return getVoiceDir() + "/" + System.currentTimeMillis() + ".amr";
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /**
     * Deletes what the folder holds, recursively, and the folder itself when deleteSelf is set.
     */
    public static void deleteDir(String path, boolean deleteSelf) {
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDir(file.getPath(), true);
                } else {
                    file.delete();
                }
            }
        }
        if (deleteSelf) {
            dir.delete();
        }
    }

    /**
     * The bytes of all files under the folder (0 for a missing one).
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }

    /**
     * A size as "0B", "12.50KB", "3.20MB" or "1.05GB".
     */
    public static String formatSize(long bytes) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return format.format(bytes / 1024.0) + "KB";
        } else if (bytes < 1024L * 1024 * 1024) {
            return format.format(bytes / (1024.0 * 1024)) + "MB";
        }
        return format.format(bytes / (1024.0 * 1024 * 1024)) + "GB";
    }
}
