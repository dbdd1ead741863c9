/*
 * Declares a player's control surface: lifecycle calls, seeking and time updates, a data source,
 * queued MediaEntry items, statistics from a renderer, and a nested listener for playback events.
 */
package unnamed;

public interface MediaPlayer {

    void pause();

    void setRepeatMode(int repeatMode);

    void prepare();

    void start();

    void reset();


    void release();

    void stop();

    DanmakuController.DanmakuStatistics getStatistics(BaseRenderer render);

    PositionInfo getPositionInfo(long positionMs);

    void update(long positionMs, long requestedPositionMs,long delayMs);

    void seekTo(long positionMs);

    void resume();

    void flush();

    void setTime(long timeMs);

    void refresh();

    void setDataSource(DataSource dataSource);


    void play(MediaEntry mediaPeriodHolder, boolean seek);

    void add(MediaEntry progressive);

    void setPlayWhenReady(boolean playWhenReady);

    /**
     * Two int constants; setRepeatMode is the interface's only method taking a repeat mode.
     */
    int REPEAT_OFF = 1;
    int REPEAT_ONE = 2;

    interface PlayerListener {

        void onPrepared(MediaEntry item);

        void onStarted(MediaEntry item);

        void onPause();

        void onResume();

        void onCompletion();
    }
}
