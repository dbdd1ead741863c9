package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.MyForumItemBean;
import java.util.List;

/**
 * Rows of the user's own forum posts on MyForumActivity: title, time and the view, like and
 * reply counts.
 */
public class ForumAdapter extends BaseQuickAdapter<MyForumItemBean, BaseViewHolder> {

    public ForumAdapter(List<MyForumItemBean> data) {
        super(R.layout.item_my_forum, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyForumItemBean item) {
        helper.setText(R.id.txtTitle, item.getTitle());
        helper.setText(R.id.txtTime, item.getCreated());
        helper.setText(R.id.txtLookNum, item.getClicknum());
        helper.setText(R.id.txtGreateNum, item.getZannum());
        helper.setText(R.id.txtCommentNum, item.getPostnum());
    }
}
