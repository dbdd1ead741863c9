/*
 * Holds six public int counters that can be reset together, raised together by one, or raised one
 * at a time.
 */
package unnamed;

public class EventCounter {
    public int zetaCount = 0;
    public int alphaCount = 0;
    public int epsilonCount = 0;
    public int betaCount = 0;
    public int gammaCount = 0;
    public int deltaCount = 0;


    /**
     * Reset counter.
     */
    public void reset() {
        // Sets all six counters back to zero.
        alphaCount = 0;
        betaCount = 0;
        gammaCount = 0;
        deltaCount = 0;
        zetaCount = 0;
        epsilonCount = 0;
    }

    /**
     * Increment all counters.
     */
    public void incrementAll() {
        // Adds one to each of the six counters. There is no overflow check, so a counter past
        // Integer.MAX_VALUE wraps to a negative value.
        alphaCount++;
        betaCount++;
        gammaCount++;
        deltaCount++;
        zetaCount++;
        epsilonCount++;
    }

    public void incrementBetaCount() {

        betaCount++;
    }

    public void incrementAlphaCount() {

        alphaCount++;
    }

    public void incrementDeltaCount() {

        deltaCount++;
    }

    public void incrementGammaCount() {

        gammaCount++;
    }

    public void incrementZetaCount() {

        zetaCount++;
    }

    public void incrementEpsilonCount() {

        epsilonCount++;
    }
}
