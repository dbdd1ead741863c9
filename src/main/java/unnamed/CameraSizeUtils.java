package unnamed;

import android.hardware.Camera;

import java.util.List;

public class CameraSizeUtils {

    /**
     * Gets camera size.
     *
     * @param swappedDimensions 果屏幕的方向和相机传感器的方向不一致，也就是横竖相反，则要调用 true
     * @param width             传入预览控件宽
     * @param height            传入预览控件高
     * @param choices           许多想要的输出尺寸回来
     * @return the exactly matching size, else the one with the closest aspect ratio, or null if choices is empty
     */
    public static Camera.Size chooseSize(boolean swappedDimensions,int width, int height, List<Camera.Size> choices) {
        int w = width;
        int h = height;

        // When swapped, the target is compared as height by width; for example, 1080×1920 becomes
        // 1920×1080.
        if(swappedDimensions){
            w = height;
            h = width;
        }

        // 优先返回尺寸完全一致的
        for (Camera.Size option : choices) {
            if(option.width == w && option.height == h)
                return option;
        }
        // 否则返回宽高比最接近的
        float oRadio = (float)w/h ;

        Camera.Size best = null;
        float tempRadio = Float.MAX_VALUE;
        for (Camera.Size option : choices) {
            // For a 1920×1080 target (ratio ≈ 1.778), 1280×720 (1.778) beats 1440×1080 (1.333).
            // Strict < keeps the first of equal matches, and an empty list returns null.
            float r = (float)option.width/option.height;
            float d = Math.abs(oRadio - r);
            if(d < tempRadio){
                best = option;
                tempRadio = d;
            }
        }
        return best;
    }
}
