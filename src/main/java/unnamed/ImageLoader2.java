/*
 * Deprecated contract with one load call taking a Context, a com.bumptech.glide.a value and a
 * ComponentRegistry.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface ImageLoader2 {


    public void load(@NeverNull Context context, @NeverNull com.bumptech.glide.a config, @NeverNull ComponentRegistry into);

}
