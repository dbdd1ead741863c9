/*
 * Stores one course record as a Realm database object that can also be written with Java
 * serialization. Each of the 21 persisted fields has a public getter and setter. Those accessors
 * call matching realmGet$ and realmSet$ methods, which read or write the private field. A
 * Realm-generated proxy subclass overrides that realmGet$/realmSet$ pair, so on a managed object
 * the same public accessors reach the database instead of the Java field. The constructor lets a
 * proxy instance pick up its Realm object context while it is being built.
 */
package com.evrator.domain;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evrator_domain_CourseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Extending RealmObject lets Realm persist the class. The realmGet$/realmSet$ methods from the
 * proxy interface are the only path the public accessors use. The fields stay private, so outside
 * code has to go through those accessors.
 */
public class Course extends RealmObject implements Serializable, com_evrator_domain_CourseRealmProxyInterface {
    private int chapter_num;
    private int coin_amount;
    private int collect_num;
    private int comment_num;
    private long create_time;
    /**
     * download_time and update_time, together with id, are the same three values
     * DifferenceParamsBean carries. They are plain longs with no unit enforced here, and they
     * default to 0 when never set.
     */
    private long download_time;
    private String fail_reason;
    /**
     * Realm treats id as the primary key, so stored courses are found and updated by it and two
     * stored Course objects cannot share an id. A new unmanaged Course has a null id until setId
     * is called.
     */
    @PrimaryKey
    private String id;
    private String identification;
    private String image;
    private int image_version;
    private String intro_url;
    private String introduce;
    /**
     * price is a double, so an amount such as 0.1 is held as a binary approximation; keep that in
     * mind when comparing or summing prices.
     */
    private double price;
    private long publish_time;
    private int status;
    private int sync_status;
    private String tag_id;
    private String title;
    private long update_time;
    private int watch_num;

    /**
     * On a plain new Course the instanceof check fails and nothing more happens. When Realm builds
     * its proxy subclass, the check succeeds and injectObjectContext attaches the new instance to
     * its Realm context.
     */
    public Course() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public getter returns realmGet$ for its field instead of reading the field. That
     * indirection lets a managed proxy return the stored value; reading the field directly would
     * miss database data on managed objects.
     */
    public int getChapter_num() {
        return realmGet$chapter_num();
    }

    public int getCoin_amount() {
        return realmGet$coin_amount();
    }

    public int getCollect_num() {
        return realmGet$collect_num();
    }

    public int getComment_num() {
        return realmGet$comment_num();
    }

    public long getCreate_time() {
        return realmGet$create_time();
    }

    public long getDownload_time() {
        return realmGet$download_time();
    }

    public String getFail_reason() {
        return realmGet$fail_reason();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getIdentification() {
        return realmGet$identification();
    }

    public String getImage() {
        return realmGet$image();
    }

    public int getImage_version() {
        return realmGet$image_version();
    }

    public String getIntro_url() {
        return realmGet$intro_url();
    }

    public String getIntroduce() {
        return realmGet$introduce();
    }

    public double getPrice() {
        return realmGet$price();
    }

    public long getPublish_time() {
        return realmGet$publish_time();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public int getSync_status() {
        return realmGet$sync_status();
    }

    public String getTag_id() {
        return realmGet$tag_id();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public long getUpdate_time() {
        return realmGet$update_time();
    }

    public int getWatch_num() {
        return realmGet$watch_num();
    }

    /**
     * Each setter goes through realmSet$. On a managed proxy, Realm accepts writes only inside a
     * write transaction. On an unmanaged Course the setter simply assigns the field.
     */
    public void setChapter_num(int chapter_num) {
        realmSet$chapter_num(chapter_num);
    }

    public void setCoin_amount(int coin_amount) {
        realmSet$coin_amount(coin_amount);
    }

    public void setCollect_num(int collect_num) {
        realmSet$collect_num(collect_num);
    }

    public void setComment_num(int comment_num) {
        realmSet$comment_num(comment_num);
    }

    public void setCreate_time(long create_time) {
        realmSet$create_time(create_time);
    }

    public void setDownload_time(long download_time) {
        realmSet$download_time(download_time);
    }

    public void setFail_reason(String fail_reason) {
        realmSet$fail_reason(fail_reason);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIdentification(String identification) {
        realmSet$identification(identification);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setImage_version(int image_version) {
        realmSet$image_version(image_version);
    }

    public void setIntro_url(String intro_url) {
        realmSet$intro_url(intro_url);
    }

    public void setIntroduce(String introduce) {
        realmSet$introduce(introduce);
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public void setPublish_time(long publish_time) {
        realmSet$publish_time(publish_time);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setSync_status(int sync_status) {
        realmSet$sync_status(sync_status);
    }

    public void setTag_id(String tag_id) {
        realmSet$tag_id(tag_id);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUpdate_time(long update_time) {
        realmSet$update_time(update_time);
    }

    public void setWatch_num(int watch_num) {
        realmSet$watch_num(watch_num);
    }

    /**
     * These realmGet$ bodies read the Java field and serve only unmanaged instances. The proxy
     * subclass replaces them, so editing them does not change what a managed object returns.
     */
    @Override
    public int realmGet$chapter_num() {
        return chapter_num;
    }

    @Override
    public int realmGet$coin_amount() {
        return coin_amount;
    }

    @Override
    public int realmGet$collect_num() {
        return collect_num;
    }

    @Override
    public int realmGet$comment_num() {
        return comment_num;
    }

    @Override
    public long realmGet$create_time() {
        return create_time;
    }

    @Override
    public long realmGet$download_time() {
        return download_time;
    }

    @Override
    public String realmGet$fail_reason() {
        return fail_reason;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$identification() {
        return identification;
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
    public String realmGet$intro_url() {
        return intro_url;
    }

    @Override
    public String realmGet$introduce() {
        return introduce;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public long realmGet$publish_time() {
        return publish_time;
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
    public String realmGet$tag_id() {
        return tag_id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public long realmGet$update_time() {
        return update_time;
    }

    @Override
    public int realmGet$watch_num() {
        return watch_num;
    }

    /**
     * The realmSet$ bodies assign with no validation, so null strings, negative counts and zero
     * times are all stored as given.
     */
    @Override
    public void realmSet$chapter_num(int chapter_num) {
        this.chapter_num = chapter_num;
    }

    @Override
    public void realmSet$coin_amount(int coin_amount) {
        this.coin_amount = coin_amount;
    }

    @Override
    public void realmSet$collect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    @Override
    public void realmSet$comment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    @Override
    public void realmSet$create_time(long create_time) {
        this.create_time = create_time;
    }

    @Override
    public void realmSet$download_time(long download_time) {
        this.download_time = download_time;
    }

    @Override
    public void realmSet$fail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$identification(String identification) {
        this.identification = identification;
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
    public void realmSet$intro_url(String intro_url) {
        this.intro_url = intro_url;
    }

    @Override
    public void realmSet$introduce(String introduce) {
        this.introduce = introduce;
    }

    @Override
    public void realmSet$price(double price) {
        this.price = price;
    }

    @Override
    public void realmSet$publish_time(long publish_time) {
        this.publish_time = publish_time;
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
    public void realmSet$tag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$update_time(long update_time) {
        this.update_time = update_time;
    }

    @Override
    public void realmSet$watch_num(int watch_num) {
        this.watch_num = watch_num;
    }
}
