package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.AnswerItem;
import com.evrator.domain.QuestionDetailBean;

/**
 * A question's page, as QuestionDetailPresenter drives it: the header with the question and its
 * answer count, the answer list, collect state, the best-answer choice, and the question's
 * deletion.
 */
public interface QuestionDetailViewContract extends BaseView, AnswerActionListener {

    View getHeaderView(LinearLayout parent);

    void showQuestionDetail(QuestionDetailBean detailBean);

    void setAnswerNumber(int answerNum);

    void showCollected();

    void showUncollected();

    void setCollectClickable(boolean clickable);

    void hideTitleBar();

    void openAnswerInput();

    int getOrderType();

    void onQuestionDeleted();

    RecyclerView getRecyclerView();

    String getQuestionId();

    void toAnswerDetail(AnswerItem answerItem);

    void showSetBestDialog(AnswerItem answerItem, int position);
}
