/*
 * Stores one slide chapter entry as a Realm model, keyed by a string id, with a chapter reference,
 * description, remote and local image and audio, ordering, total time, a status and a sync status,
 * separate version numbers for audio and image, and three timestamps. Public accessors forward to
 * the realmGet$ and realmSet$ methods of the proxy interface. Those use the Java fields on a plain
 * instance and the database row on a managed one, where Realm's proxy subclass overrides them.
 * Unlike Slide it has no switch_time or single version field, so code converting between the two
 * must handle those columns itself.
 */
package com.evrator.domain;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evrator_domain_SlideChapterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SlideChapter extends RealmObject implements com_evrator_domain_SlideChapterRealmProxyInterface {

    /**
     * Duplicate ids follow Realm's primary key rule: copyToRealm throws on an existing key and
     * copyToRealmOrUpdate overwrites that row.
     */
    @PrimaryKey
    private String id;
    private String chapter_id;
    private String describe;
    private String image;
    private String audio;
    private int listorder;
    private long total_time;
    /**
     * status and sync_status are independent ints, both 0 when unset; nothing here ties one to the
     * other.
     */
    private int status;
    private int sync_status;
    /**
     * Audio and image carry their own version counters, so one can change without the other; no
     * comparison or increment happens in this class.
     */
    private int audio_version;
    private int image_version;
    /**
     * The local columns are held apart from audio and image, and no code here keeps a local value
     * matching its remote one.
     */
    private String local_audio;
    private String local_image;

    private long update_time;
    private long create_time;
    private long download_time;

    /**
     * For a plain new SlideChapter() the instanceof test fails, so the object stays unmanaged and
     * its accessors use the fields.
     */
    public SlideChapter() {
        // a managed proxy instance binds itself to its Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads go through realmGet$ because a managed proxy leaves the Java fields empty; reading
     * them directly would yield null or 0.
     */
    public String getAudio() {
        return realmGet$audio();

    }

    public int getAudio_version() {
        return realmGet$audio_version();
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

    public int getImage_version() {
        return realmGet$image_version();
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

    public int getSync_status() {
        return realmGet$sync_status();
    }

    /**
     * total_time is a long read as stored; no duration is computed from the slide data here.
     */
    public long getTotal_time() {
        return realmGet$total_time();
    }

    public long getUpdate_time() {
        return realmGet$update_time();
    }

    /**
     * On a managed object every setter must run inside a write transaction, or Realm throws
     * IllegalStateException.
     */
    public void setAudio(String audio) {
        realmSet$audio(audio);
    }

    public void setAudio_version(int audio_version) {
        realmSet$audio_version(audio_version);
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
     * Realm refuses to change the primary key of a managed object, so setId only takes effect on
     * an instance not yet copied into Realm.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setImage_version(int image_version) {
        realmSet$image_version(image_version);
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

    public void setSync_status(int sync_status) {
        realmSet$sync_status(sync_status);
    }

    public void setTotal_time(long total_time) {
        realmSet$total_time(total_time);
    }

    public void setUpdate_time(long update_time) {
        realmSet$update_time(update_time);
    }

    /**
     * This body serves unmanaged instances only; the managed proxy overrides it to read the row.
     */
    @Override
    public String realmGet$audio() {
        return audio;
    }

    @Override
    public int realmGet$audio_version() {
        return audio_version;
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
    public int realmGet$image_version() {
        return image_version;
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
    public int realmGet$sync_status() {
        return sync_status;
    }

    @Override
    public long realmGet$total_time() {
        return total_time;
    }

    @Override
    public long realmGet$update_time() {
        return update_time;
    }

    /**
     * Stores into the field; on a plain object this is the value copyToRealm later reads through
     * realmGet$, while a managed proxy's override writes the row instead.
     */
    @Override
    public void realmSet$audio(String audio) {
        this.audio = audio;
    }

    @Override
    public void realmSet$audio_version(int audio_version) {
        this.audio_version = audio_version;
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
    public void realmSet$image_version(int image_version) {
        this.image_version = image_version;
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
    public void realmSet$sync_status(int sync_status) {
        this.sync_status = sync_status;
    }

    @Override
    public void realmSet$total_time(long total_time) {
        this.total_time = total_time;
    }

    @Override
    public void realmSet$update_time(long update_time) {
        this.update_time = update_time;
    }
}
