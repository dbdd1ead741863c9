package unnamed;

/**
 * The four choice lists the select screen asks for, by its type.
 */
public interface MessageSelectPresenterContract {

    void requestMessagesFirst(boolean isEncrypted, boolean needFilter);

    void requestMessagesCached(boolean isEncrypted, boolean needFilter);

    void requestMessagesPage(boolean isEncrypted, boolean needFilter);

    void requestMessagesSorted(boolean isEncrypted, boolean needFilter);
}
