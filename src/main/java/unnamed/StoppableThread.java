/*
 * Thread with a volatile stop flag, set by stopThread and read by isStopped; its run is empty.
 */
package unnamed;

public class StoppableThread extends Thread {

    public volatile boolean stopRequested;

    public StoppableThread(String name) {
        super(name);
    }

    public boolean isStopped() {
        return stopRequested;
    }

    public void stopThread() {
        stopRequested = true;
    }

    @Override
    public void run() {

    }

}
