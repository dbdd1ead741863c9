/*
 * View contract for a message screen: showing read, unread, deleted or selected lists,
 * per-operation failures, message updates, progress and toasts, plus a title getter.
 */
package unnamed;

import com.evrator.domain.MessageSelectBean;

import java.util.List;

public interface MessageView  {
    /**
     * Each list and failure callback takes the same two flags, is and isMore, before its payload.
     */
    void showReadList(boolean is, boolean isMore, List<MessageSelectBean> data);
    void showUnreadList(boolean is, boolean isMore, List<MessageSelectBean> data);
    void showDeletedList(boolean is, boolean isMore, List<MessageSelectBean> data);
    void showSelectedList(boolean is, boolean isMore, List<MessageSelectBean> data);
    void showToast(String mag);
    String getTitle();
    void onDeleteFailed(boolean is, boolean isMore, String msg);
    void onMessageUpdated(boolean is, boolean isMore, String data, String title);
    void onReadFailed(boolean is, boolean isMore, String msg);
    void onRefreshFailed(boolean is, boolean isMore, String msg);
    void onSendFailed(boolean is, boolean isMore, String msg);
    void onUnreadFailed(boolean is, boolean isMore, String msg);
    void hideProgress(boolean is, boolean isMore);
}
