/*
 * Supplies media extractors through one shared INSTANCE. The default set comes from
 * ExtractorSource.create, and the per-URI set is delegated to MediaExtractorHelper with this
 * provider passed along.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsProvider implements MediaExtractorProvider {

    public static final ExtractorsProvider INSTANCE = new ExtractorsProvider();

    @Override
    public final Extractor[] createDefaultExtractors() {
        return ExtractorSource.create();
    }

    @Override
    public Extractor[] getExtractorsForUri(Uri p0, Map p1) {
        return MediaExtractorHelper.createExtractors(this, p0, p1);
    }
}
