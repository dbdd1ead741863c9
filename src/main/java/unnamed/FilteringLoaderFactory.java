package unnamed;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

/** A {@link PlaylistParserFactory} that filters to include only relevant streams. */
public final class FilteringLoaderFactory implements PlaylistParserFactory {

  public final PlaylistParserFactory delegate;
  /**
   * Stored as given, not copied; the same list filters every loader this factory creates.
   */
  public final List<StreamKey> streamKeys;

  /**
   * Creates a {@link FilteringLoaderFactory}.
   *
   * @param delegate The factory to wrap.
   * @param streamKeys The {@link StreamKey StreamKeys} to include.
   */
  public FilteringLoaderFactory(PlaylistParserFactory delegate, List<StreamKey> streamKeys) {
    this.delegate = delegate;
    this.streamKeys = streamKeys;
  }

  @Override
  public ParsedLoad.Parser<NamedItemList> createLoader(
      MultivariantPlaylistInfo dataSourceFactory,
      @Nullable MediaPlaylistSnapshot playlistSnapshot) {
    // Each delegate parser is wrapped so its result keeps only streamKeys; the default loader is
    // wrapped the same way.
    return new StreamKeyParserFactory<>(
        delegate.createLoader(dataSourceFactory, playlistSnapshot), streamKeys);
  }

  @Override
  public ParsedLoad.Parser<NamedItemList> createDefaultLoader() {
    return new StreamKeyParserFactory<>(
        delegate.createDefaultLoader(), streamKeys);
  }


}
