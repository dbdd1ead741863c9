/*
 * Interface adding toRealTime and now to Scheduler2; DefaultTimeKeeper ignores its argument and
 * returns zero from toRealTime, and returns -1 from now.
 */
package unnamed;

public interface TimeKeeper extends Scheduler2 {

    long toRealTime(long ms);

    long now();

    public static class DefaultTimeKeeper extends Scheduler2.Worker implements TimeKeeper {

        public DefaultTimeKeeper() {
            super(-9223372036854775807L);
        }

        @Override
        public long toRealTime(long ms) {
            return 0;
        }

        @Override
        public long now() {
            return -1;
        }
    }
}
