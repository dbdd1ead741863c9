/*
 * Declares a clock whose elapsed milliseconds can be read, set and reset.
 */
package unnamed;

@qj1
@pe2
public interface ClockControl {
    long elapsedMillis();

    void setElapsed(long newElapsed);

    void reset();
}
