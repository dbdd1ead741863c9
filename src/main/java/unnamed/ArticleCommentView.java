/*
 * Declares what a comment screen must provide: its list and content views, a reply prompt with
 * hint and position, messages, reply and comment counts, like updates, a report popup, and removal
 * or replacement of a comment by index.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.ArticleCommentItemBean;

public interface ArticleCommentView extends BaseView {
    RecyclerView getRecyclerView();

    View getContentView();

    /**
     * 显示回复的输入框
     */
    void showReplyTo(String hint, int position);

    void showMessage(String msg);

    void removeCommentAt(int index);

    void showReplyCount(int totalNum);

    ArticleCommentItemBean getCurrentComment();

    void updateCommentCount(int commentCount);

    void updateLike(String id, int like);

    void showReportPopu(View parent);

    void replaceComment(int index, String commentId, ArticleCommentItemBean newComment, int likeCount);
}
