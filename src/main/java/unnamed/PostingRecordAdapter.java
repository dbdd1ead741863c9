/*
 * Adapter for a list of strings shown in item_posting_record rows. convert binds nothing, so each
 * row shows the layout as inflated.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.evrator.R;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PostingRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PostingRecordAdapter(@Nullable List<String> data) {
        super(R.layout.item_posting_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }

}
