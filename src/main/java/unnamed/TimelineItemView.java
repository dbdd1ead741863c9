/*
 * Timeline item placed by the time of its current event: an event due within config.duration is
 * mapped to an x that moves from just off the left edge toward the viewport's right edge as the
 * event nears. onLayoutChanged must run first, since it sets pixelsPerMilli. The y position is
 * taken from the update that makes the item valid and kept after that.
 */
package unnamed;

public class TimelineItemView extends TimelineItemBase {
    public static final long MIN_DURATION = 100;
    public static final long MIN_WIDTH = 40;

    public int width;
    public float pixelsPerMilli;
    public long lastTime;

    public float startX = 0;
    public float startY = -1;

    public float[] rectBuffer = null;

    public TimelineItemView(TimelineConfig config) {
        this.config = config;
    }

    @Override
    public void onLayoutChanged(TimelineViewport viewport, boolean viewportChanged) {
        super.onLayoutChanged(viewport, viewportChanged);
        // E.g. viewport 960, itemWidth 40 and duration 1000 give width 1000 and pixelsPerMilli
        // 1.0, so an event 250 ms away sits at x 710.
        width = (int)(viewport.getWidth() + itemWidth);
        pixelsPerMilli = width / (float)config.duration;
    }

    @Override
    public void updatePosition(TimelineViewport viewport, float updateTimeX, float updateValueY) {
        TimeEvent currentEvent = this.currentEvent;
        if (currentEvent != null) {
            long nextTime = currentEvent.time;
            long diffTime = nextTime - currentTime();
            // Only events strictly in the future and under config.duration away are placed; others
            // still update lastTime but leave the item invalid.
            if (diffTime > 0 && diffTime < config.duration) {
                startX = computeX(viewport, nextTime);
                if (!isValid()) {
                    // Set only on the transition to valid, so later updateValueY values do not
                    // move a visible item.
                    startY = updateValueY;

                    setValid(true);
                }
                lastTime = nextTime;

                return;
            } else {
                lastTime = nextTime;
            }
        }

        setValid(false);
    }

    public float computeX(TimelineViewport viewport, long eventTime) {
        long diff = eventTime - currentTime();
        // Events at or beyond the duration are parked at -itemWidth, the same x the formula gives
        // at exactly the duration.
        if (diff >= config.duration) {
            return -itemWidth;
        } else {
            return viewport.getWidth() - diff * pixelsPerMilli;
        }
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public float getLeft() {
        return startX;
    }

    @Override
    public float getTop() {
        return startY;
    }

    @Override
    public float getRight() {
        return startX + itemWidth;
    }

    @Override
    public float getBottom() {
        return startY + itemHeight;
    }

    @Override
    public float[] getRect(TimelineViewport viewport, long currentTime) {
        if (!isVisible()) {
            return null;
        }

        float x = computeX(viewport, lastTime);

        // The buffer is reused, so each getRect call overwrites the array returned by the previous
        // one; x is recomputed from lastTime.
        if (rectBuffer == null) {
            rectBuffer = new float[4];
        }
        rectBuffer[0] = x;
        rectBuffer[1] =  startY;
        rectBuffer[2] =  x + itemWidth;
        rectBuffer[3] = startY + itemHeight;

        return rectBuffer;
    }
}
