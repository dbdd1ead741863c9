/*
 * Declares a session's state, storage, network, token and optional status code, with start and
 * stop calls that report through a CompletionListener.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.Executor;

/**
 * Requires API level 21 or higher.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public interface SessionHandle extends SessionInfo {

  @Override
  @NonNull
  SessionState getState();

  @NonNull
  SessionStorage getStorage();

  @NonNull
  SessionNetwork getNetwork();

  @NonNull
  public String getToken();

  /**
   * May be null.
   */
  public @Nullable Integer getStatusCode();

  /**
   * Start takes an executor together with the completion listener, while stop takes only the
   * listener.
   */
  void start(@NonNull Executor executor, @NonNull CompletionListener completedListener);

  void stop(@NonNull CompletionListener completedListener);

}
