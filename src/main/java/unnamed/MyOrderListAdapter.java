/*
 * Binds each order bean to one item_my_order row. ImageLoader loads the cover into igvCover, with
 * the default course icon as the image argument. Title, amount, order number, pay time and status
 * are copied as text just as the bean gives them. Taps on rlitem are reported to the adapter's
 * child-click listener.
 */
package unnamed;

import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.MyOrderListItemBean;
import java.util.List;

/**
 * The user's orders on MyOrderActivity: course cover and title, amount, order number, pay time and
 * status; rlitem opens the order.
 */
public class MyOrderListAdapter extends BaseQuickAdapter<MyOrderListItemBean, BaseViewHolder> {

    public MyOrderListAdapter(List<MyOrderListItemBean> data) {
        super(R.layout.item_my_order, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyOrderListItemBean item) {
        ImageLoader.load(mContext, item.getCourse_image(), (ImageView) helper.getView(R.id.igvCover), R.mipmap.icon_course_default);
        helper.setText(R.id.txtTitle, item.getCourse_title());
        helper.setText(R.id.txtMoney, item.getPay_amount());
        helper.setText(R.id.txtNumber, item.getNumber());
        helper.setText(R.id.txtTime, item.getPay_time());
        helper.setText(R.id.txtStatus, item.getTrade_status());
        // This only registers rlitem for child clicks. The listener set on the adapter decides
        // what opening an order does.
        helper.addOnClickListener(R.id.rlitem);
    }
}
