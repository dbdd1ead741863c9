package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ForumNoticeItemBean;
import java.util.List;

/**
 * The notices at the top of a forum list (SynthesizeFragment), one title a row behind a "公告"
 * mark. type is the list's type: "1" the forum home, "2" one forum area; it is kept for the
 * caller and does not change the rows.
 */
public class ForumNoticeItemAdapter extends BaseQuickAdapter<ForumNoticeItemBean, BaseViewHolder> {
    public String type;

    public ForumNoticeItemAdapter(List<ForumNoticeItemBean> data, String type) {
        super(R.layout.item_forum_notice, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, ForumNoticeItemBean item) {
        helper.setText(R.id.txtTitle, item.getTitle());
    }
}
