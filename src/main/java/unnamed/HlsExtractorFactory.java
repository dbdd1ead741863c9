/*
 * Chooses the extractor for one HLS media chunk by testing candidate container types in turn
 * against the start of the input. createChunkExtractor orders the candidates: first the types
 * inferred from the sample MIME type, the response headers and the URI, then the fixed
 * EXTRACTOR_ORDER. It builds each candidate through createExtractor. The first extractor whose
 * sniff succeeds is wrapped in an HlsChunkExtractor; if none succeeds, a fallback kept during the
 * loop is used. The static helpers build the fragmented MP4 and TS extractors, with flags taken
 * from the playlist format and the caption formats.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HlsExtractorFactory implements HlsChunkExtractorFactory {

    /**
     * Lists every type that createExtractor can build. It also acts as the filter in
     * addIfSupported, so an inferred type missing from this array is never tried.
     */
    public static final int[] EXTRACTOR_ORDER =
            new int[] {8, 13, 11, 2, 0, 1, 7};

    public final int extractorFlags;
    public final boolean exposeCea608WhenMissingDeclarations;

    public HlsExtractorFactory() {
        this(0, true);
    }

    public HlsExtractorFactory(int extractorFlags, boolean exposeCea608WhenMissingDeclarations) {
        this.extractorFlags = extractorFlags;
        this.exposeCea608WhenMissingDeclarations = exposeCea608WhenMissingDeclarations;
    }

    @Override
    public HlsChunkExtractor createChunkExtractor(
            Uri uri,
            Format format,
            @Nullable List<Format> muxedCaptionFormats,
            TimestampAdjuster timestampAdjuster,
            Map<String, List<String>> responseHeaders,
            ExtractorInput input,
            PlayerId playerId)
            throws IOException {

        int formatInferredFileType = FileTypes.inferFileTypeFromMimeType(format.sampleMimeType);
        int responseHeadersInferredFileType = FileTypes.inferFileTypeFromResponseHeaders(responseHeaders);
        int uriInferredFileType = FileTypes.inferFileTypeFromUri(uri);

        // Example: the MIME type infers 2, the headers infer a type not in EXTRACTOR_ORDER, and
        // the URI infers 8. The ordering is then [2, 8, 13, 11, 0, 1, 7], because duplicates and
        // unsupported types are dropped.
        List<Integer> fileTypeOrdering = new ArrayList<>(EXTRACTOR_ORDER.length);
        addIfSupported(formatInferredFileType, fileTypeOrdering);
        addIfSupported(responseHeadersInferredFileType, fileTypeOrdering);
        addIfSupported(uriInferredFileType, fileTypeOrdering);
        for (int fileType : EXTRACTOR_ORDER) {
            addIfSupported(fileType, fileTypeOrdering);
        }

        // Sniffing must start at the chunk's first byte. sniff rewinds the peek position after
        // each attempt, so every candidate sees the same bytes.
        input.resetPeekPosition();

        Extractor previousTsExtractor = null;
        for (int i = 0; i < fileTypeOrdering.size(); i++) {
            int fileType = fileTypeOrdering.get(i);
            // Every type in the ordering comes from EXTRACTOR_ORDER, and createExtractor builds a
            // non-null extractor for each of them, so the value passed here is never null.
            Extractor extractor = Assertions.checkNotNull(createExtractor(fileType, format, muxedCaptionFormats, timestampAdjuster));
            if (sniff(extractor, input)) {
                return new HlsChunkExtractor(extractor, format, timestampAdjuster);
            }
            // Keeps only the first extractor that failed to sniff and is of an inferred type or of
            // type 11. addIfSupported always adds 11, so when no sniff succeeds the loop reaches
            // it and the fallback is set by the end. In the example above, the fallback would be
            // the extractor for type 2.
            if (previousTsExtractor == null
                    && (fileType == formatInferredFileType
                            || fileType == responseHeadersInferredFileType
                            || fileType == uriInferredFileType
                            || fileType == 11)) {
                // Kept as the fallback if no extractor sniffs successfully.
                previousTsExtractor = extractor;
            }
        }

        // No extractor recognized the input, so use the fallback.
        return new HlsChunkExtractor(Assertions.checkNotNull(previousTsExtractor), format, timestampAdjuster);
    }

    @SuppressLint("SwitchIntDef")
    @Nullable
    public final Extractor createExtractor(
            int trackType, Format format, @Nullable List<Format> muxedCaptionFormats,
            TimestampAdjuster timestampAdjuster) {
        switch (trackType) {
            case 0:
                return new Ac3Extractor();
            case 1:
                return new Ac4Extractor();
            case 2:
                return new AdtsExtractor();
            case 7:
                return new Mp3Extractor(0, 0L);
            case 8:
                return createFmp4Extractor(timestampAdjuster, format, muxedCaptionFormats);
            case 11:
                return createTsExtractor(
                        extractorFlags, exposeCea608WhenMissingDeclarations, format, muxedCaptionFormats, timestampAdjuster);
            case 13:
                return new WebvttExtractor(format.language, timestampAdjuster);
            default:
                return null;
        }
    }

    /**
     * Running out of input during a sniff counts as a non-match, while any other IOException
     * reaches the caller. The finally block rewinds the peek position whether the sniff matched,
     * failed or threw.
     */
    public static boolean sniff(Extractor extractor, ExtractorInput input) throws IOException {
        try {
            return extractor.sniff(input);
        } catch (EOFException e) {
            return false;
        } finally {
            input.resetPeekPosition();
        }
    }

    /**
     * Keeps insertion order, so earlier calls get higher priority, and adds each type at most
     * once.
     */
    public static void addIfSupported(int fileType, List<Integer> fileTypes) {
        if (Ints.indexOf(EXTRACTOR_ORDER, fileType) != -1
                && !fileTypes.contains(fileType)) {
            fileTypes.add(fileType);
        }
    }

    public static FragmentedMp4Extractor createFmp4Extractor(
            TimestampAdjuster timestampAdjuster,
            Format playlistFormat,
            @Nullable List<Format> muxedCaptionFormats) {

        // Starts with no flags; bit 4 is set only when the playlist format carries HLS track
        // metadata that has variants.
        int payloadReaderFactoryFlags = 0 ;
        if (muxedCaptionFormats == null) {
            muxedCaptionFormats = Collections.emptyList();
        }
        if (hasHlsTrackMetadata(playlistFormat)){
            payloadReaderFactoryFlags |= 4;
        }


        return new FragmentedMp4Extractor(payloadReaderFactoryFlags, timestampAdjuster,null,
                muxedCaptionFormats);
    }

    public static TsExtractor createTsExtractor(
            int extractorFlags,
            boolean exposeCea608WhenMissingDeclarations,
            Format playlistFormat,
            @Nullable List<Format> muxedCaptionFormats,
            TimestampAdjuster timestampAdjuster) {
        // Bit 0x10 is always set. Bit 0x20 is added only when the caller supplied caption formats;
        // otherwise the list is replaced by a single CEA-608 format or by an empty list.
        int modifiedExtractorFlags = extractorFlags | 0x10;
        if (muxedCaptionFormats != null) {
            modifiedExtractorFlags |= 0x20;
        } else {
            // No caption formats declared: optionally expose a CEA-608 track.
            muxedCaptionFormats =
                    exposeCea608WhenMissingDeclarations
                            ? Collections.singletonList(
                            new Format.Builder().setSampleMimeType("application/cea-608").build())
                            : Collections.emptyList();
        }
        String codecs = playlistFormat.codecs;
        // Null or empty codecs add no flags. Otherwise, bit 2 is added when no codec matches
        // audio/mp4a-latm and bit 4 when no codec matches video/avc.
        if (!TextUtils.isEmpty(codecs)) {
            if (!MimeTypes.containsCodecsCorrespondingToMimeType(codecs, "audio/mp4a-latm")) {
                modifiedExtractorFlags |= 2;
            }
            if (!MimeTypes.containsCodecsCorrespondingToMimeType(codecs, "video/avc")) {
                modifiedExtractorFlags |= 4;
            }
        }

        return new TsExtractor(
                2,
                timestampAdjuster,
                new DefaultTsPayloadReaderFactory(modifiedExtractorFlags, muxedCaptionFormats));
    }

    public static boolean hasHlsTrackMetadata(Format playlistFormat) {
        Metadata metadata = playlistFormat.metadata;
        if (metadata == null) {
            return false;
        }
        // Returns at the first HlsTrackMetadataEntry, so later entries of that kind are never
        // examined; that entry's variantInfos decides the result.
        for (int i = 0; i < metadata.length(); i++) {
            Metadata.Entry entry = metadata.get(i);
            if (entry instanceof HlsTrackMetadataEntry) {
                HlsTrackMetadataEntry hlsTrackMetadataEntry = (HlsTrackMetadataEntry) entry;
                return !hlsTrackMetadataEntry.variantInfos.isEmpty();
            }
        }
        return false;
    }


}
