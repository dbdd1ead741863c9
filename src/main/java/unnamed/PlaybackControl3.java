/*
 * Contract for playback settings: volume, speed, mode, a left-right range and source, plus getters
 * for position, source and title.
 */
package unnamed;

public interface PlaybackControl3 {

    void setVolume(int volume);

    void setSpeed(float speed);

    void setMode(int mode);

    void setRange(int left, int right);

    long getPosition();

    void setSource(String source);
    String getSource();

    String getTitle();

}
