/*
 * Callbacks an answering screen implements: show load errors, loading state and messages, expose
 * the current answer array and accept a submitted answer with its correct answer and analysis.
 */
package unnamed;

import com.evrator.domain.AnswerArrBean;

public interface LiveView2 {

    void showLoadError(boolean fromWeb, boolean offline, String error);

    void setLoading(boolean enable, boolean autoHide);

    void showMessage(boolean enableSpeedLimit, boolean dontShowDialog, String text);

    //获取数组
    AnswerArrBean getAnswerArr();
    /**
     * 提交答案
     */
    void submitAnswer(boolean noResult, boolean addAnswer, String answer, String correctAnswer, String analysis);
}
