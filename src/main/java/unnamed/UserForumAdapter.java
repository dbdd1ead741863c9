package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.UserForumItemBean;
import java.util.List;

/**
 * Rows of a user's published works on MyWorkingActivity: title, publish time and the view,
 * comment and like counts.
 */
public class UserForumAdapter extends BaseQuickAdapter<UserForumItemBean, BaseViewHolder> {

    public UserForumAdapter(List<UserForumItemBean> data) {
        super(R.layout.item_user_forum, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserForumItemBean item) {
        helper.setText(R.id.txtTitle, item.getTitle());
        helper.setText(R.id.txtTime, item.getPublish_time());
        helper.setText(R.id.txtLookNum, item.getWatch_num());
        helper.setText(R.id.txtCommentNum, item.getComment_num());
        helper.setText(R.id.txtGreateNum, item.getPraise_num());
    }
}
