/*
 * Stores content, id and question_id as a persistable Realm object. Its public getters and setters
 * go through the realmGet$ and realmSet$ methods instead of reading or writing the fields
 * directly, so a subclass that overrides those methods intercepts every access made through the
 * public API. The id field is the primary key, so two stored instances cannot share an id.
 * Serializable lets instances pass through Java serialization with all three fields.
 */
package com.evrator.domain;

import java.io.Serializable;

import unnamed.AnswerQuestionAccessors;
import unnamed.RealmBaseObject;
import io.realm.annotations.PrimaryKey;
import unnamed.RealmInitializer;

public class AnswerQuestion extends RealmBaseObject implements AnswerQuestionAccessors,Serializable{
   private String  content;
   @PrimaryKey 
   private String id;
   private String  question_id;
public AnswerQuestion() {
	// generated proxies need their object context set up on creation
	if (this instanceof RealmInitializer) {
		((RealmInitializer) this).injectObjectContext();
	}
}
public String getContent() {
	return realmGet$content();
}
public String getId() {
	return realmGet$id();
}
public String getQuestion_id() {
	return realmGet$question_id();
}
public void setContent(String content) {
	realmSet$content(content);
}
public void setId(String id) {
	realmSet$id(id);
}
public void setQuestion_id(String question_id) {
	realmSet$question_id(question_id);
}
@Override
public String realmGet$content() {
	return content;
}
@Override
public String realmGet$id() {
	return id;
}
@Override
public String realmGet$question_id() {
	return question_id;
}
@Override
public void realmSet$content(String content) {
	this.content=content;
}
@Override
public void realmSet$id(String id) {
	this.id=id;
}
@Override
public void realmSet$question_id(String question_id) {
	this.question_id=question_id;
}

}
