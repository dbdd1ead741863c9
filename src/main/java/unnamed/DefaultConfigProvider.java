/*
 * Keeps one shared pa0 instance, an EmptyConfig, which getDefaultConfig returns on every call.
 * EmptyConfig returns ic4.a0() as its gr0 config and a zl2 built once per instance from a fresh
 * Object. Every other interface method passes this instance to a static helper in fw4 or oa0, so
 * those answers come from whatever the helpers read through getConfig and R.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Set;

/**
 * Provides a default {@link pa0} instance.
 */
@b25(21)
public class DefaultConfigProvider {

    /**
     * Created once when the class initialises, so every caller of getDefaultConfig shares this
     * same object.
     */
    public static final pa0 defaultConfig = new EmptyConfig();

    @NonNull
    public static pa0 getDefaultConfig() {
        return defaultConfig;
    }

    public static final class EmptyConfig implements pa0 {

        /**
         * Built when the EmptyConfig is constructed and returned unchanged by each R() call.
         */
        public final zl2 optionsBundle = zl2.a(new Object());

        @Override
        @NonNull
        public gr0 getConfig() {
            return ic4.a0();
        }

        @Override
        @NonNull
        public zl2 R() {
            return optionsBundle;
        }

        @Override
        public rc5 Y(rc5 fallback) {
            return oa0.b(this, fallback);
        }

        @Override
        public Set b(gr0.a option) {
            return fw4.d(this, option);
        }

        @Override
        public Object c(gr0.a option, Object defaultValue) {
            return fw4.g(this, option, defaultValue);
        }

        @Override
        public Set d() {
            return fw4.e(this);
        }

        @Override
        public Object e(gr0.a option) {
            return fw4.f(this, option);
        }

        @Override
        public boolean f(gr0.a option) {
            return fw4.a(this, option);
        }

        @Override
        public gr0.c g(gr0.a option) {
            return fw4.c(this, option);
        }

        @Override
        public Object h(gr0.a option, gr0.c priority) {
            return fw4.h(this, option, priority);
        }

        @Override
        public void i(String searchString, gr0.b matcher) {
            fw4.b(this, searchString, matcher);
        }

        @Override
        public eg6 k() {
            return oa0.d(this);
        }

        @Override
        public int r() {
            return oa0.c(this);
        }

        @Override
        public rc5 u() {
            return oa0.a(this);
        }
    }
}
