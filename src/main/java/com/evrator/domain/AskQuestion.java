/*
 * Stores a question's content, id, money and title as a persistable Realm object, with id as the
 * primary key, so stored instances need distinct ids. Its public getters and setters call
 * realmGet$ and realmSet$ instead of the fields, so overriding those methods changes what every
 * public access reads and writes. The layout matches AnswerQuestion. money is kept as a String, so
 * an amount must be parsed before any arithmetic.
 */
package com.evrator.domain;

import java.io.Serializable;

import unnamed.AskQuestionAccessors;
import unnamed.RealmBaseObject;
import io.realm.annotations.PrimaryKey;
import unnamed.RealmInitializer;

public class AskQuestion extends RealmBaseObject implements AskQuestionAccessors,Serializable{
	private String content;
	@PrimaryKey
	private String id;
	private String money;
	private String  title;
	public AskQuestion() {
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
	public String getMoney() {
		return realmGet$money();
	}
	public String getTitle() {
		return realmGet$title();
	}
	public void setContent(String content) {
		realmSet$content(content);
	}
	public void setId(String id) {
		realmSet$id(id);
	}
	public void setMoney(String money) {
		realmSet$money(money);
	}
	public void setTitle(String title) {
		realmSet$title(title);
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
	public String realmGet$money() {
		return money;
	}
	@Override
	public String realmGet$title() {
		return title;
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
	public void realmSet$money(String money) {
		this.money=money;
	}
	@Override
	public void realmSet$title(String title) {
		this.title=title;
	}


}
