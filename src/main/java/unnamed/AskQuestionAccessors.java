/*
 * The Realm proxy interface of AskQuestion: the realmGet$/realmSet$ accessors of its stored fields.
 */
package unnamed;

public interface AskQuestionAccessors {

    String realmGet$content();

    String realmGet$id();

    String realmGet$money();

    String realmGet$title();

    void realmSet$content(String content);

    void realmSet$id(String id);

    void realmSet$money(String money);

    void realmSet$title(String title);
}
