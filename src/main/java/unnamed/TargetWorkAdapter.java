/*
 * Binds ElecWork items to item_target_work rows, showing title and description with nulls as empty
 * text and spacing the rows apart. Every row except the last shows a txtFinish button, whose
 * clicks go to the adapter's child click listener.
 */
package unnamed;

import android.view.ViewGroup;
import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.domain.ElecWork;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TargetWorkAdapter extends BaseQuickAdapter<ElecWork, BaseViewHolder> {


    public TargetWorkAdapter(@Nullable List<ElecWork> data) {
        super(R.layout.item_target_work, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ElecWork item) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        // Both branches set all four margins, so a recycled row never keeps a top margin from
        // another position; only the first row has no 15dp top gap.
        if (helper.getAdapterPosition() == 0) {
            params.setMargins(ScreenUtils.dp2px(mContext, 16.0), 0, ScreenUtils.dp2px(mContext, 16.0), 0);
        } else {
            params.setMargins(ScreenUtils.dp2px(mContext, 16.0), ScreenUtils.dp2px(mContext, 15.0), ScreenUtils.dp2px(mContext, 16.0), 0);
        }
        helper.itemView.setLayoutParams(params);
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.txtDesc, StringUtils.nullToEmpty(item.getDescribe()));
        // The last row hides txtFinish; with 4 items, position 3 hides it and positions 0 to 2
        // show it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.txtFinish, false);
        } else {
            helper.setVisible(R.id.txtFinish, true);
        }
        helper.addOnClickListener(R.id.txtFinish);
    }
}
