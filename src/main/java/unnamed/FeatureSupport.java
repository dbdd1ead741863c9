/*
 * isSupported returns false for any characteristics it is given.
 */
package unnamed;

@RequiresApi(21)
public class FeatureSupport implements FeatureCheck {
    public static boolean isSupported(@NonNull CameraCharacteristicsCompat characteristics) {
        return false;
    }
}
