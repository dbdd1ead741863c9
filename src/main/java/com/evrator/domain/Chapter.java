/*
 * Chapter record stored in a Realm database. Realm persists it because it extends RealmObject, and
 * each stored row is identified by its id. It holds descriptive fields (title, type, resource,
 * content), ordering and ownership fields (listorder, course_id), three long timestamps, and
 * local-state fields such as local_resource, watch_num and sync_status. The class holds no logic
 * beyond getters and setters, so any rule about these values is applied by the callers.
 */
package com.evrator.domain;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Chapter extends RealmObject{
    @PrimaryKey
    private String id;
    private String title;
    /**
     * The int fields type, status and sync_status are stored exactly as given. Nothing in this
     * class limits their range or gives them meaning.
     */
    private int type;
    private String resource;
    private int listorder;
    /**
     * The owning course is referenced only by this string id, not by a Realm link, so nothing here
     * checks that such a course exists.
     */
    private String course_id;
    private String content;
    private long update_time;
    private long download_time;
    private long create_time;
    private int status;
    /**
     * The local_resource field is kept alongside the remote resource field, and the two are
     * independent. Setting one never changes the other.
     */
    private String local_resource;
    private int total_time_length;
    private int watch_num;
    private int sync_status;

    /**
     * Realm creates model instances through a public no-argument constructor, so this empty
     * constructor has to stay.
     */
    public Chapter() {
    }

    public String getContent() {
        return content;
    }

    public String getCourse_id() {
        return course_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getDownload_time() {
        return download_time;
    }

    public String getId() {
        return id;
    }

    public int getListorder() {
        return listorder;
    }

    public String getLocal_resource() {
        return local_resource;
    }

    public String getResource() {
        return resource;
    }

    public int getStatus() {
        return status;
    }

    public int getSync_status() {
        return sync_status;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_time_length() {
        return total_time_length;
    }

    public int getType() {
        return type;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public int getWatch_num() {
        return watch_num;
    }

    /**
     * Once the object is managed by a Realm, each setter writes to the database and must run
     * inside a write transaction. On an unmanaged instance a setter only changes the Java field.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDownload_time(long download_time) {
        this.download_time = download_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListorder(int listorder) {
        this.listorder = listorder;
    }

    public void setLocal_resource(String local_resource) {
        this.local_resource = local_resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSync_status(int sync_status) {
        this.sync_status = sync_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_time_length(int total_time_length) {
        this.total_time_length = total_time_length;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setWatch_num(int watch_num) {
        this.watch_num = watch_num;
    }
}
