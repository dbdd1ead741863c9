/*
 * The Realm proxy interface of VideoChapter: the realmGet$/realmSet$ accessors of its stored fields.
 */
package unnamed;

public interface RealmAccessors {

    /**
     * Each realmGet$ below has a realmSet$ of the same name and type, for 16 fields in all. The $
     * is an ordinary identifier character in Java.
     */
    String realmGet$chapter_id();

    long realmGet$create_time();

    String realmGet$describe();

    long realmGet$download_time();

    String realmGet$id();

    String realmGet$image();

    int realmGet$listorder();

    String realmGet$local_image();

    String realmGet$local_video();

    int realmGet$status();

    int realmGet$sync_status();

    String realmGet$title();

    long realmGet$total_time();

    long realmGet$update_time();

    String realmGet$video();

    int realmGet$video_version();

    /**
     * The setters take the same types as their getters: the four times as long; listorder, status,
     * sync_status and video_version as int; and the rest as String.
     */
    void realmSet$chapter_id(String chapter_id);

    void realmSet$create_time(long create_time);

    void realmSet$describe(String describe);

    void realmSet$download_time(long download_time);

    void realmSet$id(String id);

    void realmSet$image(String image);

    void realmSet$listorder(int listorder);

    void realmSet$local_image(String local_image);

    void realmSet$local_video(String local_video);

    void realmSet$status(int status);

    void realmSet$sync_status(int sync_status);

    void realmSet$title(String title);

    void realmSet$total_time(long total_time);

    void realmSet$update_time(long update_time);

    void realmSet$video(String video);

    void realmSet$video_version(int video_version);
}
