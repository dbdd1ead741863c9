/*
 * The Realm proxy interface of AnswerQuestion: the realmGet$/realmSet$ accessors of its stored fields.
 */
package unnamed;

public interface AnswerQuestionAccessors {

    String realmGet$content();

    String realmGet$id();

    String realmGet$question_id();

    void realmSet$content(String content);

    void realmSet$id(String id);

    void realmSet$question_id(String question_id);
}
