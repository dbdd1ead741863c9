/*
 * Declares the contract for a danmaku renderer: setting a parser, per-frame drawDanmaku calls
 * driven by a timer, visibility and playback control, release, and a listener for shown items. The
 * nested DanmakuStatistics collects per-frame counters and a cache of danmakus. That cache is
 * filled by addToCache and swapped out whole by takeCache. The nested DanmakuBounds holds a
 * four-value box plus a width and height.
 */
package unnamed;

public interface DanmakuController {
    int STATE_IDLE = 0;
    int STATE_PLAYING = 1;
    int STATE_PAUSED = 2;

    void setParser(DanmakuParser parser);

    void drawDanmaku(DanmakuTimer timer,
                     Danmakus danglingDanmakus,
                     long itemEnterTime,
                     DanmakuStatistics statistics);

    void setDanmakuVisibility(boolean visible);

    void clear();

    void setPlaying(boolean playing);

    void resume();

    void pause();

    void release();

    void setOnDanmakuShownListener(OnDanmakuShownListener listener);

    interface OnDanmakuShownListener {
        void onShown(Danmaku danmaku);
    }

    class DanmakuStatistics {
        public static final int INVALID_ID = -1;
        public int lastSkippedCount;
        public int normalCount;
        public int topCount;
        public int bottomCount;
        public int reverseCount;
        public int specialCount;
        public int skippedCount;
        public int shownCount;
        public int droppedCount;
        public long startTime;
        public long endTime;
        public long lastTime;
        public boolean isFinished;
        public long elapsedTime;
        public long drawTime;
        public long renderTime;
        public Danmaku currentDanmaku;
        public DanmakuPool pool = new DanmakuPool();
        public boolean hasData;
        public Danmakus cache = new DanmakuList(4);
        public boolean cacheLocked;

        /**
         * Adds count to the counter for type 1 (normal), 4 (reverse), 5 (bottom), 6 (top) or 7
         * (special) and returns that counter's new total. Any other type changes nothing and
         * returns 0. For example, with normalCount 3, addCountByType(1, 2) returns 5.
         */
        public int addCountByType(int type, int count) {
            int targetCount = 0;
            switch (type) {
                case 1:
                    targetCount = (normalCount += count);
                    break;
                case 4:
                    targetCount = (reverseCount += count);
                    break;
                case 5:
                    targetCount = (bottomCount += count);
                    break;
                case 6:
                    targetCount = (topCount += count);
                    break;
                case 7:
                    targetCount = (specialCount += count);
                    break;
            }
            return targetCount;
        }

        public int addSkipped(int count) {
            skippedCount += count;
            return skippedCount;
        }

        /**
         * Adds are dropped while takeCache is swapping the cache out.
         */
        public void addToCache(Danmaku danmaku) {
            if (!cacheLocked) cache.add(danmaku);
        }

        /**
         * Under the lock, returns the whole current cache and installs a new DanmakuList(4), so
         * the caller owns the returned list. cacheLocked stays set for the duration, so addToCache
         * skips adding.
         */
        public Danmakus takeCache() {
            cacheLocked = true;
            Danmakus take;
            synchronized (this) {
                take = cache;
                cache = new DanmakuList(4);
            }
            cacheLocked = false;
            return take;
        }

        /**
         * Keeps the old skippedCount in lastSkippedCount, zeroes the type counters and timings,
         * and empties the cache. shownCount, droppedCount, drawTime, renderTime, currentDanmaku
         * and hasData are left unchanged.
         */
        public void reset() {
            lastSkippedCount = skippedCount;
            skippedCount = normalCount = topCount
                    = bottomCount = reverseCount
                    = specialCount = 0;
            startTime = lastTime = endTime = 0;

            elapsedTime = 0;
            isFinished = false;
            synchronized (this) {
                cache.clear();
            }
        }

        /**
         * Copies the counters and timings but not shownCount, droppedCount, currentDanmaku, pool,
         * hasData, cache or cacheLocked. A null src leaves this object unchanged.
         */
        public void copyFrom(DanmakuStatistics src) {
            if (src == null) return;
            this.lastSkippedCount = src.lastSkippedCount;
            this.normalCount = src.normalCount;
            this.topCount = src.topCount;
            this.bottomCount = src.bottomCount;
            this.reverseCount = src.reverseCount;
            this.specialCount = src.specialCount;
            this.skippedCount = src.skippedCount;
            this.startTime = src.startTime;
            this.endTime = src.endTime;
            this.lastTime = src.lastTime;
            this.isFinished = src.isFinished;
            this.elapsedTime = src.elapsedTime;
            this.drawTime = src.drawTime;
            this.renderTime = src.renderTime;
        }
    }

    class DanmakuBounds {
        /**
         * Holds left, top, right and bottom, in that order, as written by setValues.
         */
        public final float[] values = new float[4];
        public int width;
        public int height;

        /**
         * Puts width and height in the left and top slots and zeros in right and bottom;
         * setBottomRightSize does the reverse.
         */
        public void setTopLeftSize() {
            setValues(width, height, 0, 0);
        }

        public void setBottomRightSize() {
            setValues(0, 0, width, height);
        }

        public void setValues(float left, float top, float right, float bottom) {
            values[0] = left;
            values[1] = top;
            values[2] = right;
            values[3] = bottom;
        }


        public void setSize(int w, int h) {
            this.width = w;
            this.height = h;
        }
    }
}
