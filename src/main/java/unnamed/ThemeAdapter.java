/*
 * Fills each item_live_day_theme row from a LiveDetailThemeItemBean. convert loads the cover image
 * into igvCover through ImageLoader, passing the default banner mipmap, and puts the theme title
 * in txtTitle. The list of themes comes in through the constructor.
 */
package unnamed;

import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.LiveDetailThemeItemBean;
import java.util.List;

/**
 * The themes of a live day on LiveDayDetailActivity: cover and title.
 */
public class ThemeAdapter extends BaseQuickAdapter<LiveDetailThemeItemBean, BaseViewHolder> {

    public ThemeAdapter(List<LiveDetailThemeItemBean> data) {
        super(R.layout.item_live_day_theme, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveDetailThemeItemBean item) {
        ImageLoader.load(mContext, item.getCover_img(), (ImageView) helper.getView(R.id.igvCover), R.mipmap.icon_homebanner_default);
        helper.setText(R.id.txtTitle, item.getTitle());
    }
}
