package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface MediaExtractorProvider {

    /**
     * One shared instance; every reference to DEFAULT yields the same DefaultExtractorProvider
     * object.
     */
    MediaExtractorProvider DEFAULT = DefaultExtractorProvider.INSTANCE;

    /**
     * Returns extractor instances for the given uri.
     *
     * @param uri             The uri.
     * @param responseHeaders The response headers.
     * @return The extractor instances.
     */
    Extractor[] getExtractorsForUri(Uri uri, Map<String, List<String>> responseHeaders);

    /**
     * Returns extractor instances.
     */
    Extractor[] createDefaultExtractors();
}
