/*
 * Stores one slide as a Realm model: a string primary key, a chapter reference, description,
 * remote and local image and audio, ordering, status, timestamps and a version. Each public getter
 * and setter forwards to the matching realmGet$ or realmSet$ method of the proxy interface. On a
 * plain instance those read and write the Java fields directly, while on a managed instance
 * Realm's proxy subclass overrides them to read and write the database row. The constructor binds
 * a managed proxy to its Realm before any accessor runs.
 */
package com.evrator.domain;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evrator_domain_SlideRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Slide extends RealmObject implements com_evrator_domain_SlideRealmProxyInterface {

    /**
     * Realm keeps primary keys unique: copyToRealm with an id already stored throws, while
     * copyToRealmOrUpdate replaces the existing row.
     */
    @PrimaryKey
    private String id;
    private String chapter_id;
    private String describe;
    private String image;
    private String audio;
    /**
     * Only stored here; no sorting by listorder happens in this class.
     */
    private int listorder;
    private long download_time;
    private int status;

    /**
     * Local copies sit in separate columns from audio and image, and nothing here keeps the pairs
     * consistent.
     */
    private String local_audio;
    private String local_image;

    private long update_time;
    private long switch_time;
    private long create_time;
    private int version;

    /**
     * The check is false for an object made with new Slide(), so plain instances skip the context
     * injection and stay unmanaged.
     */
    public Slide() {
        // a managed proxy instance binds itself to its Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through realmGet$ rather than the field matters: on a managed proxy the Java fields
     * are not filled in, so direct field access would return null or 0 instead of the stored
     * value.
     */
    public String getAudio() {
        return realmGet$audio();
    }

    public String getChapter_id() {
        return realmGet$chapter_id();
    }

    public long getCreate_time() {
        return realmGet$create_time();
    }

    public String getDescribe() {
        return realmGet$describe();
    }

    public long getDownload_time() {
        return realmGet$download_time();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getImage() {
        return realmGet$image();
    }

    public int getListorder() {
        return realmGet$listorder();
    }

    public String getLocal_audio() {
        return realmGet$local_audio();
    }

    public String getLocal_image() {
        return realmGet$local_image();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public long getSwitch_time() {
        return realmGet$switch_time();
    }

    public long getUpdate_time() {
        return realmGet$update_time();
    }

    public int getVersion() {
        return realmGet$version();
    }

    /**
     * Setters also go through realmSet$, so on a managed object they must run inside a write
     * transaction or Realm throws IllegalStateException.
     */
    public void setAudio(String audio) {
        realmSet$audio(audio);
    }

    public void setChapter_id(String chapter_id) {
        realmSet$chapter_id(chapter_id);
    }

    public void setCreate_time(long create_time) {
        realmSet$create_time(create_time);
    }

    public void setDescribe(String describe) {
        realmSet$describe(describe);
    }

    public void setDownload_time(long download_time) {
        realmSet$download_time(download_time);
    }

    /**
     * Once an object is managed, Realm rejects a change to its primary key, so setId is only
     * useful before the object is copied into Realm.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setListorder(int listorder) {
        realmSet$listorder(listorder);
    }

    public void setLocal_audio(String local_audio) {
        realmSet$local_audio(local_audio);
    }

    public void setLocal_image(String local_image) {
        realmSet$local_image(local_image);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setSwitch_time(long switch_time) {
        realmSet$switch_time(switch_time);
    }

    public void setUpdate_time(long update_time) {
        realmSet$update_time(update_time);
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    /**
     * On an unmanaged instance this returns the plain field; the managed proxy replaces this body
     * with a read from the row.
     */
    @Override
    public String realmGet$audio() {
        return audio;
    }

    @Override
    public String realmGet$chapter_id() {
        return chapter_id;
    }

    @Override
    public long realmGet$create_time() {
        return create_time;
    }

    @Override
    public String realmGet$describe() {
        return describe;
    }

    @Override
    public long realmGet$download_time() {
        return download_time;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public int realmGet$listorder() {
        return listorder;
    }

    @Override
    public String realmGet$local_audio() {
        return local_audio;
    }

    @Override
    public String realmGet$local_image() {
        return local_image;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public long realmGet$switch_time() {
        return switch_time;
    }

    @Override
    public long realmGet$update_time() {
        return update_time;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    /**
     * Writes only the Java field here; for a managed object the proxy override writes the row
     * instead.
     */
    @Override
    public void realmSet$audio(String audio) {
        this.audio = audio;
    }

    @Override
    public void realmSet$chapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    @Override
    public void realmSet$create_time(long create_time) {
        this.create_time = create_time;
    }

    @Override
    public void realmSet$describe(String describe) {
        this.describe = describe;
    }

    @Override
    public void realmSet$download_time(long download_time) {
        this.download_time = download_time;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$listorder(int listorder) {
        this.listorder = listorder;
    }

    @Override
    public void realmSet$local_audio(String local_audio) {
        this.local_audio = local_audio;
    }

    @Override
    public void realmSet$local_image(String local_image) {
        this.local_image = local_image;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$switch_time(long switch_time) {
        this.switch_time = switch_time;
    }

    @Override
    public void realmSet$update_time(long update_time) {
        this.update_time = update_time;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }
}
