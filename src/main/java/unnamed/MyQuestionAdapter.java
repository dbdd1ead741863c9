/*
 * Binds each question bean to one item_my_question row. Title, creation time and answer count are
 * copied as text, and llayoutItem is registered so its taps reach the adapter's child-click
 * listener.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.MyQuestionItemBean;
import java.util.List;

/**
 * The questions the user asked (MyQuestionFragment): title, time and number of answers;
 * llayoutItem opens the question.
 */
public class MyQuestionAdapter extends BaseQuickAdapter<MyQuestionItemBean, BaseViewHolder> {

    public MyQuestionAdapter(List<MyQuestionItemBean> data) {
        super(R.layout.item_my_question, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyQuestionItemBean item) {
        helper.setText(R.id.txtTitle, item.getTitle());
        helper.setText(R.id.txtTime, item.getCreate_time());
        helper.setText(R.id.txtAnswerNum, item.getAnswer_num());
        // Without this registration, a tap on the row is not passed on to the child-click
        // listener.
        helper.addOnClickListener(R.id.llayoutItem);
    }
}
