/*
 * Fills each row of a BaseQuickAdapter of strings with three tag TextViews inside the row's
 * FluidLayout, spacing every tag after the first 10 dp from the one before.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.view.FluidLayout;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SpecialistTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SpecialistTagAdapter(@Nullable List<String> data) {
        super(R.layout.item_specialist, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        FluidLayout mFluidLayout = holder.getView(R.id.llayoutTag);
        // Rows are recycled, so old tags are cleared first; otherwise each rebind would add three
        // more.
        mFluidLayout.removeAllViews();
        for (int i = 0; i < 3; i++) {
            String tempItemTag = "标签" + i;
            // Inflating against mFluidLayout without attaching gives the TextView layout params
            // from that parent, which the margin step below casts to MarginLayoutParams.
            TextView itemTag = (TextView) LayoutInflater.from(holder.itemView.getContext())
                    .inflate(R.layout.item_news_tag, mFluidLayout, false);
            itemTag.setText(tempItemTag);

            if (i != 0) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) itemTag.getLayoutParams();
                margin.setMargins(ScreenUtils.dp2px(holder.itemView.getContext(), 10), 0, 0, 0);
                itemTag.setLayoutParams(margin);
            }
            mFluidLayout.addView(itemTag);
        }
    }
}
