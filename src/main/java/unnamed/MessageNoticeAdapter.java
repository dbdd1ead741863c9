package unnamed;

import android.text.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.MessageAndNoticeItemBean;
import java.util.List;

/**
 * The notices on MessageListActivity: title, content and time, with a dot on those not read yet
 * (is_look other than "1").
 */
public class MessageNoticeAdapter extends BaseQuickAdapter<MessageAndNoticeItemBean, BaseViewHolder> {

    public MessageNoticeAdapter(List<MessageAndNoticeItemBean> data) {
        super(R.layout.item_message_notice, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageAndNoticeItemBean item) {
        helper.setText(R.id.txtTitle, item.getTitle());
        helper.setText(R.id.txtContent, item.getContent());
        helper.setText(R.id.txtTime, item.getCreate_time());
        helper.setGone(R.id.txtRedPoint, !TextUtils.equals(item.getIs_look(), "1"));
    }
}
