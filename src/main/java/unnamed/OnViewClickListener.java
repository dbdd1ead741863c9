package unnamed;

import android.view.View;

/**
 * Single-method callback that receives the clicked View.
 */
public interface OnViewClickListener {
    void onViewClick(View view);
}
