/*
 * Supplies the AssetLoader hooks for assets read as ParcelFileDescriptor: open gets a descriptor
 * for the path through AssetManager.openFd, and close closes it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class AssetFileDescriptorLoader extends AssetLoader<ParcelFileDescriptor> {

    public AssetFileDescriptorLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public ParcelFileDescriptor open(AssetManager assetManager, String assetPath) throws IOException {
        // openFd throws IOException when the path cannot be opened as a descriptor, for example
        // when the asset is missing.
        AssetFileDescriptor afd = assetManager.openFd(assetPath);
        return afd.getParcelFileDescriptor();
    }
}
