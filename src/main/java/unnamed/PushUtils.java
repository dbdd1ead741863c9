package unnamed;

import android.content.Context;

/**
 * Stand-in for the push service's alias binding (the Umeng push SDK is not part of this build):
 * the alias the user's pushes would be addressed to is kept in the preferences ("push_alias").
 */
public class PushUtils {

    public static void bindAlias(Context context, String alias) {
        SpUtil.putString(context, "push_alias", alias);
    }
}
