/*
 * Recycler adapter that shows a list of LiveQuestionListItemBean items, one row per item, with
 * each row inflated from the item_live_ppt_data layout through BaseQuickAdapter.
 */
package unnamed;

import android.widget.ImageView;
import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.domain.LiveQuestionListItemBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LivePptAdapter extends BaseQuickAdapter<LiveQuestionListItemBean, BaseViewHolder> {
    public LivePptAdapter(@Nullable final List<LiveQuestionListItemBean> list) {
        // The list, possibly null, is handed to BaseQuickAdapter as the data source.
        super(R.layout.item_live_ppt_data, list);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final LiveQuestionListItemBean liveQuestionListItemBean) {
        final ImageView imageView = baseViewHolder.getView(R.id.igvPPT);
    }
}
