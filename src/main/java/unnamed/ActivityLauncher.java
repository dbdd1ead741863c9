/*
 * Abstracts starting an activity, with or without a request code, and supplies a Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface ActivityLauncher {
  void startActivityForResult(Intent intent, int requestCode);

  void startActivity(Intent intent);

  Context getContext();
}
