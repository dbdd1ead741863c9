/*
 * List adapter that inflates item_winpeople for each LiveWinPhones entry and fills its txtContent
 * field.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.domain.LiveWinPhones;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WinPhonesAdapter extends BaseQuickAdapter<LiveWinPhones, BaseViewHolder> {
    /**
     * BaseQuickAdapter replaces a null list with an empty one, so passing null is allowed.
     */
    public WinPhonesAdapter(@Nullable List<LiveWinPhones> list) {
        super(R.layout.item_winpeople, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LiveWinPhones liveWinPhones) {
        // Each row shows the winner's mobile number as formatted by StringUtils.nullToEmpty.
        baseViewHolder.setText(R.id.txtContent, StringUtils.nullToEmpty(liveWinPhones.getMobile()));
    }
}
