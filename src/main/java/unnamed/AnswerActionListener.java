package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * What QuestionDetailsAdapter hands on from the comment rows under an answer: a reply (txtReturn,
 * llTwoRoot) opens the comment's answer detail, txtReport opens the report dialog. The question
 * details screen implements it.
 */
public interface AnswerActionListener {

    void toCommentAnswerDetail(BaseQuickAdapter adapter, int position);

    void showReportCommentDialog(BaseQuickAdapter adapter, int position);
}
