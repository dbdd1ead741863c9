package unnamed;

import com.evrator.domain.ChatBean;

/**
 * What the live room's chat tab (ChatFragment) asks of its presenter, ChatPresenter.
 */
public interface ChatPresenterContract {

    void prependChatMessage(ChatBean stringMessage);

    void sendQuestion(boolean pageBlock, boolean uiBlock, String question);

    void loadChatHistory(boolean pageBlock, boolean uiBlock);

    void addChatMessage(ChatBean stringMessage, boolean scrollBottm);

    void loadLuckyWinners(boolean pageBlock, boolean uiBlock, String actId);

    void sendLiveType(boolean pageBlock, boolean uiBlock, String liveId, String liveType);
}
