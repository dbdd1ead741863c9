/*
 * Binds LiveItemBean items into item_live_special_bottom rows, showing each title and styling it
 * as checked or unchecked.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.domain.LiveItemBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveSpecialBottomAdapter extends BaseQuickAdapter<LiveItemBean, BaseViewHolder> {

    public LiveSpecialBottomAdapter(@Nullable List<LiveItemBean> data) {
        super(R.layout.item_live_special_bottom, data);
    }
    @Override
    public void convert(BaseViewHolder helper, LiveItemBean item) {
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));
        // Only the exact string "1" counts as checked. TextUtils.equals accepts null, so a null
        // flag gets the unchecked style.
        if (TextUtils.equals(item.getIs_checked(),"1")){
            // Both branches set the color and the background, so a recycled row never keeps the
            // previous item's style.
            helper.setTextColor(R.id.txtTitle,mContext.getResources().getColor(R.color.color_purple));
            helper.setBackgroundRes(R.id.txtTitle,R.drawable.bg_ece5ff_stroke_purple_radius_5);

        }else {
            helper.setTextColor(R.id.txtTitle,mContext.getResources().getColor(R.color.textGray));
            helper.setBackgroundRes(R.id.txtTitle,R.drawable.bg_rect_stroke_eee_sloid_f5f5_radius_5);
        }
    }
}
