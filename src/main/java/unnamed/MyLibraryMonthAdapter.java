/*
 * Binds each library document to one item_library_month row. The cover is loaded through
 * ImageLoader with a list placeholder, and the title, tag text and creation time are set as text.
 */
package unnamed;

import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.MyLibraryMonthDataBean;
import java.util.List;

/**
 * Rows of the library documents (MyLibraryActivity, MyLibraryMonthFragment): cover, title, tag
 * and upload time.
 */
public class MyLibraryMonthAdapter extends BaseQuickAdapter<MyLibraryMonthDataBean.DataBean.ListBean, BaseViewHolder> {

    public MyLibraryMonthAdapter(List<MyLibraryMonthDataBean.DataBean.ListBean> data) {
        super(R.layout.item_library_month, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyLibraryMonthDataBean.DataBean.ListBean item) {
        ImageLoader.load(mContext, item.getCover_img(), (ImageView) helper.getView(R.id.igvCover), R.mipmap.icon_placeholder_list);
        helper.setText(R.id.txtTitle, item.getTitle());
        // A document without a tag gets an empty label, so a recycled row never keeps the previous
        // document's tag.
        helper.setText(R.id.txtTag, item.getTag() == null ? "" : item.getTag().getStr());
        helper.setText(R.id.txtTime, item.getCreated());
    }
}
