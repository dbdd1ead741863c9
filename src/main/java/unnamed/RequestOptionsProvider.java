/*
 * Supplies a priority and a qe0 options object. DefaultProvider builds its options once with the
 * qe0 builder and reports priority 0.
 */
package unnamed;

import android.os.Build;

@b25(Build.VERSION_CODES.LOLLIPOP)
public interface RequestOptionsProvider {
    int getPriority();

    qe0 getOptions();

    final class DefaultProvider implements RequestOptionsProvider {
        public final qe0 options;

        public DefaultProvider() {
            // Built once per provider, so every getOptions() call returns the same instance.
            this.options = new qe0.a().h();
        }

        @Override
        public qe0 getOptions() {
            return options;
        }

        @Override
        public int getPriority() {
            return 0;
        }
    }
}
