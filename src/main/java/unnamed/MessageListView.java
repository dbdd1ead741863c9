package unnamed;

import com.evrator.domain.MessageAndNoticeItemBean;

public interface MessageListView {

    /**
     * refresh and loadingMore tell the view which kind of load each callback answers.
     */
    void onMessagesLoaded(boolean refresh, boolean loadingMore, MessageAndNoticeItemBean messageData);
    void onUnreadUpdated(boolean refresh, boolean loadingMore, boolean hasUnread, int unreadCount);
    void onLoadFinished();
    void onLoadFailed(boolean refresh, boolean loadingMore, String error);
    void onDataEmpty();
}
