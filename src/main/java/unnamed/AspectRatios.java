package unnamed;

/**
 * The app's one height-to-width ratio for banners, covers, adverts and video players (16:9), so
 * a view's height is its width times the ratio.
 */
public final class AspectRatios {

    public static final float RATIO = 9f / 16f;

    public static float getRatio() {
        return RATIO;
    }

    public static float getBannerRatio() {
        return RATIO;
    }

    public static float bannerRatio() {
        return RATIO;
    }

    public static float getImageRatio() {
        return RATIO;
    }

    public static float getVideoRatio() {
        return RATIO;
    }

    public static float getHeightRatio() {
        return RATIO;
    }

    public static float getAdvertRatio() {
        return RATIO;
    }

    public static float getCoverRatio() {
        return RATIO;
    }

    public static float getCourseCoverRatio() {
        return RATIO;
    }
}
