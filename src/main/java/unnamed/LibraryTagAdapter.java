/*
 * Binds each library tag to a rounded chip whose text colour and background follow the tag's
 * select flag. The adapter only reads that flag, so the highlight moves only when the items change
 * and are bound again.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.MyLibraryTagDataBean;
import java.util.List;

/**
 * The tag chips above the library documents on MyLibraryActivity; the selected tag is purple.
 */
public class LibraryTagAdapter extends BaseQuickAdapter<MyLibraryTagDataBean.DataBean.ListBean, BaseViewHolder> {

    public LibraryTagAdapter(List<MyLibraryTagDataBean.DataBean.ListBean> data) {
        super(R.layout.item_library_tag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyLibraryTagDataBean.DataBean.ListBean item) {
        helper.setText(R.id.txtName, item.getName());
        // Selected chips get white text and others black, and the background below switches in
        // step between the purple shape and the bg_rect_eee shape.
        helper.setTextColor(R.id.txtName, mContext.getResources().getColor(item.isSelect() ? R.color.white : R.color.black));
        helper.setBackgroundRes(R.id.txtName, item.isSelect() ? R.drawable.bg_rect_purple_radius_90 : R.drawable.bg_rect_eee_radius_90);
    }
}
