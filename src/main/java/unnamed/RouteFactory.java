/*
 * Shared MediaExtractorProvider that hands URI lookups to MediaExtractorHelper with this instance
 * and takes its default extractors from DefaultExtractors.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class RouteFactory implements MediaExtractorProvider {

    public static final RouteFactory INSTANCE = new RouteFactory();

    @Override
    public MediaExtractor[] getExtractorsForUri(Uri uri, Map headers) {
        return MediaExtractorHelper.getExtractorsForUri(this, uri, headers);
    }

    @Override
    public final MediaExtractor[] createDefaultExtractors() {
        return DefaultExtractors.createDefaultExtractors();
    }
}
