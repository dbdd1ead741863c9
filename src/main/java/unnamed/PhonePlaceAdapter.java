/*
 * Binds each PhonePlaceItemBean to an item_phone_place row, writing its name and code as text,
 * with null shown as empty.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.domain.PhonePlaceItemBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PhonePlaceAdapter extends BaseQuickAdapter<PhonePlaceItemBean, BaseViewHolder> {
    public PhonePlaceAdapter(@Nullable List<PhonePlaceItemBean> data) {
        super(R.layout.item_phone_place, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PhonePlaceItemBean item) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        // Only the first row shows txtLine; setGone with true hides it on every later position.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.txtLine, false);
        } else {
            helper.setGone(R.id.txtLine, true);
        }

        helper.setText(R.id.txtTiltle, StringUtils.nullToEmpty(item.getName()));
        helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getCode()));
        helper.getView(R.id.llayoutItem);
    }

}
