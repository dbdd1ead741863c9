package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 根据场景中心到场景边缘的距离来确定每个View播放Transition的时间
 */
public class GravityPropagation extends Transition2 {
    public float propagationSpeed = 3.0f;
    public int gravity = Gravity.BOTTOM;

    /**
     * Views closer to the starting side begin first. Appearing views get a positive delay and
     * disappearing views a negative one.
     */
    @Override
    public long getStartDelay(ViewGroup sceneRoot, androidx.transition.Transition transition, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        int directionMultiplier = 1;
        Rect epicenter = transition.getEpicenter();
        // For a disappearing view (no end state, or visible at the start) the start state supplies
        // the position and the delay is negated.
        if (endValues == null || getViewVisibility(startValues) == 0) {
            TransitionValues tempValues = startValues;
            startValues = endValues;
            endValues = tempValues;
            directionMultiplier = -1;
        }

        int viewPosX = getViewX(endValues);
        int viewPosY = getViewY(endValues);
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // The scene bounds are in screen coordinates and include the root's translation.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // Without an epicenter from the transition, the center of the scene is used.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        // distance from the view to the chosen side, plus its offset from the epicenter
        float distance = distanceToEdge(sceneRoot, viewPosX, viewPosY, epicenterX, epicenterY,
                left, top, right, bottom);

        // Example: BOTTOM gravity, height 1000 and distance 500 give a fraction of 0.5.
        float maxDistance = getSideLength(sceneRoot);

        float fraction = distance / maxDistance;

        long duration = transition.getDuration();
        //未设置duration(小于0)时默认300毫秒
        if (duration < 0) {
            duration = 300;
        }
        // Example: duration 300, speed 3 and fraction 0.5 give 50 ms, or -50 for a disappearing
        // view.
        return Math.round(duration * directionMultiplier / propagationSpeed * fraction);
    }

    public final int distanceToEdge(View sceneRoot, int posX, int posY, int epicenterX, int epicenterY,
                               int left, int top, int right, int bottom) {
        int distance = 0;
        int gravity = this.gravity;
        boolean isRtl = (ViewCompat.getLayoutDirection(sceneRoot) == View.LAYOUT_DIRECTION_RTL);
        // START/END follow the layout direction
        if (gravity == Gravity.START) {
            gravity = isRtl ? Gravity.RIGHT : Gravity.LEFT;
        } else if (gravity == Gravity.END) {
            gravity = isRtl ? Gravity.LEFT : Gravity.RIGHT;
        }
        // Gravity values other than these four leave the distance at 0, so every view gets zero
        // delay.
        switch (gravity) {
            case Gravity.RIGHT:
                // The distance grows toward the gravity side, plus the view's perpendicular offset
                // from the epicenter.
                distance = posX - left + Math.abs(epicenterY - posY);
                break;
            case Gravity.LEFT:
                distance = right - posX + Math.abs(epicenterY - posY);
                break;
            case Gravity.TOP:
                distance = bottom - posY + Math.abs(epicenterX - posX);
                break;
            case Gravity.BOTTOM:
                distance = posY - top + Math.abs(epicenterX - posX);
                break;
        }
        return distance;
    }

    public final int getSideLength(ViewGroup sceneRoot) {
        // START and END are not resolved here; they use the width, as LEFT and RIGHT do.
        switch (gravity) {
            case Gravity.START:
            case Gravity.END:
            case Gravity.LEFT:
            case Gravity.RIGHT:
                return sceneRoot.getWidth();
            default:
                return sceneRoot.getHeight();
        }
    }

    /**
     * Sets the speed at which the propagation progresses from the epicenter to the edges. A speed
     * of 1 will travel from the center of the scene to the edge in the period of time that it takes
     * to run the transition.
     * 默认值3。
     *
     * @param propagationSpeed how many times the length of the transition it takes for the
     *                         propagation to travel across the scene width. A value of 0 is not
     *                         allowed.
     */
    public void setPropagationSpeed(float propagationSpeed) {
        // The speed is a divisor in getStartDelay, so zero is refused.
        if (propagationSpeed == 0) {
            throw new IllegalArgumentException("propagationSpeed may not be 0");
        }
        this.propagationSpeed = propagationSpeed;
    }

    /**
     * Sets the side of the scene to use for calculating epicenter-based times.
     * START and END are resolved by the layout direction.
     *
     * @param gravity The gravity to use to propagate the transition. Defaults to {@link Gravity#BOTTOM}
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

}
