package unnamed;

/**
 * Utilities for players.
 */
@RequiresApi(21 /* android.os.Build.VERSION_CODES.LOLLIPOP */)
public final class PlayerUtils {

  /**
   * If {@code player} is a {@link PlayerWrapper}, returns {@link PlayerWrapper#getPlaybackState()}.
   *
   * @see PlayerWrapper
   */
  @Nullable
  public static PlaybackState unwrapPlayer(@NonNull ImageProxyContract player) {
    // Any other implementation gives null, so callers must handle a missing state.
    return (player instanceof PlayerWrapper) ? ((PlayerWrapper) player).getPlaybackState() : null;
  }
}
