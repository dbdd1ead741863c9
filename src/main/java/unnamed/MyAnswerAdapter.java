package unnamed;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.MyAnswerItemBean;
import java.util.List;

/**
 * The user's answers on MyAnswerFragment. Item type 0 is an answer whose question stands
 * (llayoutItem opens it); type 1 is one whose question was deleted, with only txtDelete to remove
 * the answer.
 */
public class MyAnswerAdapter extends BaseMultiItemQuickAdapter<MyAnswerItemBean, BaseViewHolder> {

    public MyAnswerAdapter(List<MyAnswerItemBean> data) {
        super(data);
        addItemType(0, R.layout.item_my_answer);
        addItemType(1, R.layout.item_my_answer_delete);
    }

    @Override
    public void convert(BaseViewHolder helper, MyAnswerItemBean item) {
        helper.setText(R.id.txtTitle, item.getQuestion_title());
        if (helper.getItemViewType() == 1) {
            helper.addOnClickListener(R.id.txtDelete);
            return;
        }
        helper.setText(R.id.txtContent, item.getText());
        helper.setText(R.id.txtTime, item.getCreate_time());
        helper.setText(R.id.txtGreateNum, String.valueOf(item.getFabulous_num()));
        helper.setGone(R.id.igvBest, item.getIs_best() == 1);
        helper.addOnClickListener(R.id.llayoutItem);
    }
}
