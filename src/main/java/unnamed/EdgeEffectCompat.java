/*
 * Bridges EdgeEffect across platform levels. The static helpers use the distance-aware calls of
 * API 30 when BuildVersions reports that level, and fall back to older calls or fixed results
 * below it. Api30EdgeEffectImpl catches any Throwable from those calls and falls back again, so
 * callers get an effect or a number rather than an exception. The deprecated instance methods all
 * forward to one EdgeEffect made in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

/**
 * Helper for accessing {@link EdgeEffect}.
 */
public final class EdgeEffectCompat {

    /**
     * The effect that every deprecated instance method acts on.
     */
    public EdgeEffect edgeEffect;

    @Deprecated
    public EdgeEffectCompat(Context context) {
        this.edgeEffect = new EdgeEffect(context);
    }

    @NonNull
    public static EdgeEffect createEdgeEffect(@NonNull Context context, @Nullable AttributeSet attrs) {
        // On API 30 and up the attributes are applied; below that they are dropped.
        if (BuildVersions.isAtLeastApi30()) {
            return EdgeEffectCompat.Api30EdgeEffectImpl.createEdgeEffect(context, attrs);
        }
        return new EdgeEffect(context);
    }

    public static float getDistanceCompat(@NonNull EdgeEffect edgeEffect) {
        if (BuildVersions.isAtLeastApi30()) {
            return EdgeEffectCompat.Api30EdgeEffectImpl.getDistance(edgeEffect);
        }
        // Below API 30 the distance is always reported as 0.
        return 0;
    }

    public static void pullEdgeEffect(@NonNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // The two-argument onPull, which takes the touch displacement, needs Lollipop; older
        // releases receive only the pull delta.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edgeEffect.onPull(deltaDistance, displacement);
        } else {
            edgeEffect.onPull(deltaDistance);
        }
    }

    public static float pullEdgeEffectWithDistance(@NonNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (BuildVersions.isAtLeastApi30()) {
            return EdgeEffectCompat.Api30EdgeEffectImpl.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        // Below API 30 the whole delta counts as consumed, so a pull of 0.1 returns 0.1.
        pullEdgeEffect(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    @Deprecated
    public boolean drawEdgeEffect(Canvas canvas) {
        return edgeEffect.draw(canvas);
    }

    @Deprecated
    public void finishEdgeEffect() {
        edgeEffect.finish();
    }

    @Deprecated
    public boolean isEdgeEffectFinished() {
        return edgeEffect.isFinished();
    }

    @Deprecated
    public boolean absorbEdgeEffect(int velocity) {
        edgeEffect.onAbsorb(velocity);
        // onAbsorb returns nothing, so true is returned unconditionally.
        return true;
    }

    @Deprecated
    public boolean pullEdgeEffectDistance(float deltaDistance) {
        edgeEffect.onPull(deltaDistance);
        return true;
    }

    @Deprecated
    public boolean pullEdgeEffectWithOffset(float deltaDistance, float displacement) {
        pullEdgeEffect(edgeEffect, deltaDistance, displacement);
        return true;
    }

    @Deprecated
    public boolean releaseEdgeEffect() {
        edgeEffect.onRelease();
        // Reports whether the effect has already finished right after release.
        return edgeEffect.isFinished();
    }

    @Deprecated
    public void setEdgeEffectSize(int width, int height) {
        edgeEffect.setSize(width, height);
    }

    @RequiresApi(30)
    public static class Api30EdgeEffectImpl {
        private Api30EdgeEffectImpl() {
        }

        @DoNotInline
        public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
            // If the attribute constructor throws, an effect without attributes is returned
            // instead.
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable ignored) {
            }
            return new EdgeEffect(context);
        }

        @DoNotInline
        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable ignored) {
                return 0;
            }
        }

        @DoNotInline
        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable ignored) {
                // If onPullDistance throws, the plain pull is applied and 0 is reported as
                // consumed.
                edgeEffect.onPull(deltaDistance, displacement);
                return 0;
            }
        }
    }
}
