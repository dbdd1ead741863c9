package unnamed;

import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.MyAccountItemBean;
import java.util.List;

/**
 * The star coin account list on MyStarCoinAccountActivity: the orders paid with star coins, in
 * the rows of MyOrderListAdapter; rlitem opens the order.
 */
public class MyAccountAdapter extends BaseQuickAdapter<MyAccountItemBean, BaseViewHolder> {

    public MyAccountAdapter(List<MyAccountItemBean> data) {
        super(R.layout.item_my_order, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyAccountItemBean item) {
        ImageLoader.load(mContext, item.getCourse_image(), (ImageView) helper.getView(R.id.igvCover), R.mipmap.icon_course_default);
        helper.setText(R.id.txtTitle, item.getCourse_title());
        helper.setText(R.id.txtMoney, item.getPay_amount());
        helper.setText(R.id.txtNumber, item.getNumber());
        helper.setText(R.id.txtTime, item.getPay_time());
        helper.setText(R.id.txtStatus, item.getTrade_status());
        helper.addOnClickListener(R.id.rlitem);
    }
}
