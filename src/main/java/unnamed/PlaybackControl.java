package unnamed;

/**
 * Drives an animated number. setNumber gives the final value, and start runs the change.
 */
public interface PlaybackControl {
    /**
     * @return true if the animation is playing, false otherwise
     */
    boolean isRunning();
    void setDuration(long duration);
    void start();//启动数字变化
    void setNumber(int number);//设置动画最后显示的数字
    void setNumber(float number);//设置动画最后显示的小数点数字
}
