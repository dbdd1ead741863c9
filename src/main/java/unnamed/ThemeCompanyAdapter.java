/*
 * Binds company items to rows with 16dp side margins. Adapter position 0 gets no top margin and
 * every other position gets 15dp. Each row loads the logo with no fallback image and shows the
 * company and content text, with null shown as blank.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.evrator.R;
import com.evrator.domain.ThemeCompanyItemBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ThemeCompanyAdapter extends BaseQuickAdapter<ThemeCompanyItemBean, BaseViewHolder> {

    public ThemeCompanyAdapter(@Nullable List<ThemeCompanyItemBean> data) {
        super(R.layout.item_live_theme_company, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ThemeCompanyItemBean item) {

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)helper.itemView.getLayoutParams();
        // getAdapterPosition counts any header rows, so with a header the first item still gets
        // 15dp.
        if (helper.getAdapterPosition() == 0) {
            layoutParams.setMargins(ScreenUtils.dp2px(mContext,16.0),0,ScreenUtils.dp2px(mContext,16.0),0);
        } else {
            layoutParams.setMargins(ScreenUtils.dp2px(mContext,16.0),ScreenUtils.dp2px(mContext,15.0),ScreenUtils.dp2px(mContext,16.0),0);
        }

        // The params are set back on every bind, so a reused row always gets the margin for its
        // current position.
        helper.itemView.setLayoutParams(layoutParams);

        // 0 is passed as the fallback resource.
        ImageLoader.load(mContext, item.getLogo(),
                (ImageView) helper.getView(R.id.igvImage), 0);

        helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getCompany()));

        helper.setText(R.id.txtWatchPercent, StringUtils.nullToEmpty(item.getContent()));

    }
}
