/*
 * Returns an FxModelSource over the given registry for FxModel or any subtype, and null for every
 * other class.
 */
package unnamed;

public class FxViewModelFactory implements ProviderFactory {
    @Override
    public <T> ResultSource<T> create(Class<T> modelClass, CodecRegistry source) {
        if (FxModel.class.isAssignableFrom(modelClass)) {
            return (ResultSource<T>) new FxModelSource(source);
        }
        return null;
    }
}
