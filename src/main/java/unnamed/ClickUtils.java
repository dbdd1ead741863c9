package unnamed;

/**
 * Click throttle: a click counts only when the last counted one is at least MIN_INTERVAL ms
 * ago, so a double tap doesn't run an action twice. Each check of an accepted click records it.
 */
public final class ClickUtils {

    public static final long MIN_INTERVAL = 1000;

    public static long lastClickTime;

    /**
     * True when this click counts; it then becomes the last counted click.
     */
    public static synchronized boolean canClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static boolean isValidClick() {
        return canClick();
    }

    public static boolean isNotFastClick() {
        return canClick();
    }

    public static boolean isFastClick() {
        return canClick();
    }
}
