package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The holder of one slide in a chapter's grid.
 */
public class SlideViewHolder extends BaseViewHolder {

    public SlideViewHolder(View view) {
        super(view);
    }
}
