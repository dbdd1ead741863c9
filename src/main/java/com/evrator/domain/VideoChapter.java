/*
 * Holds one video chapter as a Realm-persisted record keyed by its string id. It stores text such
 * as the title, description, image and video paths, along with numeric times, order and status
 * codes. Every public getter and setter does no work of its own and forwards to the realmGet$ or
 * realmSet$ method of the same field. On this class those accessors read or write the private
 * field directly, so a subclass that overrides them changes what every getter and setter sees. The
 * ManagedProxy check in the constructor runs before any accessor can be reached.
 */
package com.evrator.domain;

import unnamed.RealmAccessors;
import unnamed.BaseRealmObject;
import io.realm.annotations.PrimaryKey;
import unnamed.ManagedProxy;

/**
 * Defines one realmGet$ and one realmSet$ for each of its sixteen fields. Adding a field therefore
 * means adding both accessors plus the public getter and setter that forward to them.
 */
public class VideoChapter extends BaseRealmObject implements RealmAccessors {
    /**
     * Numeric fields start at zero and string fields at null until a setter runs. No setter
     * validates or range-checks its value, so a negative time or order is stored exactly as given.
     */
    private long create_time;
    private long total_time;
    private long download_time;
    private long update_time;
    private int listorder;
    private int status;
    private int video_version;
    private int sync_status;
    private String chapter_id;
    private String describe;
    /**
     * Marks id as the Realm primary key. Each stored VideoChapter must carry a distinct id, and
     * lookups or updates by key match on this value.
     */
    @PrimaryKey
    private String id;
    private String image;
    private String local_image;
    private String title;
    private String video;
    private String local_video;

    /**
     * An instance created with new skips the branch and behaves as an ordinary object holding its
     * own field values. Only an instance whose runtime class also implements ManagedProxy has
     * injectObjectContext called, and that happens before the constructor returns.
     */
    public VideoChapter() {
        // A managed proxy instance needs its object context set up first
        if (this instanceof ManagedProxy) {
            ((ManagedProxy) this).injectObjectContext();
        }
    }

    /**
     * Each public getter and setter below is a one-line delegate. For example, setTitle(t) calls
     * realmSet$title(t), which on this class assigns the title field, and getTitle then returns
     * that value through realmGet$title.
     */
    public String getChapter_id() {
        return realmGet$chapter_id();
    }

    public void setChapter_id(String chapter_id) {
        realmSet$chapter_id(chapter_id);
    }

    public long getCreate_time() {
        return realmGet$create_time();
    }

    public void setCreate_time(long create_time) {
        realmSet$create_time(create_time);
    }

    public String getDescribe() {
        return realmGet$describe();
    }

    public void setDescribe(String describe) {
        realmSet$describe(describe);
    }

    public long getDownload_time() {
        return realmGet$download_time();
    }

    public void setDownload_time(long download_time) {
        realmSet$download_time(download_time);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public int getListorder() {
        return realmGet$listorder();
    }

    public void setListorder(int listorder) {
        realmSet$listorder(listorder);
    }

    public String getLocal_image() {
        return realmGet$local_image();
    }

    public void setLocal_image(String local_image) {
        realmSet$local_image(local_image);
    }

    public String getLocal_video() {
        return realmGet$local_video();
    }

    public void setLocal_video(String local_video) {
        realmSet$local_video(local_video);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getSync_status() {
        return realmGet$sync_status();
    }

    public void setSync_status(int sync_status) {
        realmSet$sync_status(sync_status);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public long getTotal_time() {
        return realmGet$total_time();
    }

    public void setTotal_time(long total_time) {
        realmSet$total_time(total_time);
    }

    public long getUpdate_time() {
        return realmGet$update_time();
    }

    public void setUpdate_time(long update_time) {
        realmSet$update_time(update_time);
    }

    public String getVideo() {
        return realmGet$video();
    }

    public void setVideo(String video) {
        realmSet$video(video);
    }

    public int getVideo_version() {
        return realmGet$video_version();
    }

    public void setVideo_version(int video_version) {
        realmSet$video_version(video_version);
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
    public String realmGet$local_image() {
        return local_image;
    }

    @Override
    public String realmGet$local_video() {
        return local_video;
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public long realmGet$total_time() {
        return total_time;
    }

    @Override
    public long realmGet$update_time() {
        return update_time;
    }

    @Override
    public String realmGet$video() {
        return video;
    }

    @Override
    public int realmGet$video_version() {
        return video_version;
    }

    /**
     * Each realmSet$ method stores its argument directly, with no null check, copy or validation.
     * On a plain instance, passing null for id or chapter_id simply stores null.
     */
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
    public void realmSet$local_image(String local_image) {
        this.local_image = local_image;
    }

    @Override
    public void realmSet$local_video(String local_video) {
        this.local_video = local_video;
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
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$total_time(long total_time) {
        this.total_time = total_time;
    }

    @Override
    public void realmSet$update_time(long update_time) {
        this.update_time = update_time;
    }

    @Override
    public void realmSet$video(String video) {
        this.video = video;
    }

    @Override
    public void realmSet$video_version(int video_version) {
        this.video_version = video_version;
    }
}
