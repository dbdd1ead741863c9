/*
 * Binds each document bean to one item_library_grid cell, with one cell per list entry and in list
 * order.
 */
package unnamed;

import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.MyLibraryMonthDataBean;
import java.util.List;

/**
 * Cells of the three-column document grid on MyLibraryActivity: cover and title.
 */
public class GridAdapter extends BaseQuickAdapter<MyLibraryMonthDataBean.DataBean.ListBean, BaseViewHolder> {

    public GridAdapter(List<MyLibraryMonthDataBean.DataBean.ListBean> data) {
        super(R.layout.item_library_grid, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyLibraryMonthDataBean.DataBean.ListBean item) {
        // The cover URL is loaded into igvCover through ImageLoader, with icon_placeholder_list
        // shown as the placeholder; the title goes to txtTitle unchanged.
        ImageLoader.load(mContext, item.getCover_img(), (ImageView) helper.getView(R.id.igvCover), R.mipmap.icon_placeholder_list);
        helper.setText(R.id.txtTitle, item.getTitle());
    }
}
