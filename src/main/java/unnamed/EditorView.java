/*
 * Declares what an editor screen provides: loading and reward display, access to its rich-text
 * editor, and the question or answer data to submit.
 */
package unnamed;

import com.evrator.domain.AnswerDetailEidtBean;
import com.evrator.domain.QuestionDetailBean;
import com.evrator.domain.RewardBean;
import com.sendtion.xrichtext.RichTextEditor;

public interface  EditorView extends BaseView {
    void showLoading();
    void hideLoading();
    void showReward(RewardBean rewardBean);

    public RichTextEditor getEditor();

    //获取提交的问题数据
    public QuestionDetailBean getQuestionDetail();

    //获取提交的回答数据
    public AnswerDetailEidtBean getAnswerDetail();

}
