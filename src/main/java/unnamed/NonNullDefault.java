package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Empty marker type whose parameters are treated as non-null by default.
 */
@ParametersAreNonnullByDefault
public interface NonNullDefault {
}
