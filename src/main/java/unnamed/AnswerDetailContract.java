package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrator.domain.AnswerDetailContentBean;

/**
 * One answer's page presenter: the answer with its comments, and adding, reporting and deleting a
 * comment, and adopting the answer as the best one.
 */
public interface AnswerDetailContract {

    int resetLoadType();

    void loadComments(boolean backgroundRefresh, boolean appContext, boolean showDialog, int nextPage);

    void addComment(boolean appContext, boolean backgroundRefresh, String stuId, String content);

    void adoptAnswer(boolean appContext, boolean backgroundRefresh, int ansId);

    LinearLayoutManager getLayoutManager();

    void refreshAdapter();

    AnswerDetailContentBean getAnswer();

    boolean isLoaded();

    void reportComment(boolean appContext, boolean backgroundRefresh, String id, String reason, String type);

    void deleteComment(boolean appContext, boolean backgroundRefresh, int id);
}
