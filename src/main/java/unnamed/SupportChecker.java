/*
 * Asks the FeatureProvider once, at construction, whether SupportFeature is present, and always
 * returns that fixed result.
 */
package unnamed;

@RequiresApi(21)
public class SupportChecker {

    public final boolean supported;

    public SupportChecker(@NonNull FeatureProvider featureProvider) {
        supported = featureProvider.has(SupportFeature.class);
    }

    public boolean getSupported() {
        return supported;
    }
}
