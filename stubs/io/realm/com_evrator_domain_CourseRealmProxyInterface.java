/*
 * Stand-in for the io.realm.com_evrator_domain_CourseRealmProxyInterface that Realm's annotation processor generates: the realmGet$/realmSet$ accessors of Course's stored fields.
 */
package io.realm;

public interface com_evrator_domain_CourseRealmProxyInterface {

    int realmGet$chapter_num();

    int realmGet$coin_amount();

    int realmGet$collect_num();

    int realmGet$comment_num();

    long realmGet$create_time();

    long realmGet$download_time();

    String realmGet$fail_reason();

    String realmGet$id();

    String realmGet$identification();

    String realmGet$image();

    int realmGet$image_version();

    String realmGet$intro_url();

    String realmGet$introduce();

    double realmGet$price();

    long realmGet$publish_time();

    int realmGet$status();

    int realmGet$sync_status();

    String realmGet$tag_id();

    String realmGet$title();

    long realmGet$update_time();

    int realmGet$watch_num();

    void realmSet$chapter_num(int chapter_num);

    void realmSet$coin_amount(int coin_amount);

    void realmSet$collect_num(int collect_num);

    void realmSet$comment_num(int comment_num);

    void realmSet$create_time(long create_time);

    void realmSet$download_time(long download_time);

    void realmSet$fail_reason(String fail_reason);

    void realmSet$id(String id);

    void realmSet$identification(String identification);

    void realmSet$image(String image);

    void realmSet$image_version(int image_version);

    void realmSet$intro_url(String intro_url);

    void realmSet$introduce(String introduce);

    void realmSet$price(double price);

    void realmSet$publish_time(long publish_time);

    void realmSet$status(int status);

    void realmSet$sync_status(int sync_status);

    void realmSet$tag_id(String tag_id);

    void realmSet$title(String title);

    void realmSet$update_time(long update_time);

    void realmSet$watch_num(int watch_num);
}
