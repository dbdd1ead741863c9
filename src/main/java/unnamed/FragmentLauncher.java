/*
 * Adapts a framework Fragment to ActivityLauncher: both kinds of activity start go to the wrapped
 * fragment, and the context it hands out is the fragment's host activity.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

public class FragmentLauncher implements ActivityLauncher {
    public Fragment fragment;

    public FragmentLauncher(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivity(Intent intent) {
        fragment.startActivity(intent);
    }

    @Override
    public Context getContext() {
        return fragment.getActivity();
    }
}
