/*
 * Stand-in for the io.realm.com_evrator_domain_SlideRealmProxyInterface that Realm's annotation processor generates: the realmGet$/realmSet$ accessors of Slide's stored fields.
 */
package io.realm;

public interface com_evrator_domain_SlideRealmProxyInterface {

    String realmGet$audio();

    String realmGet$chapter_id();

    long realmGet$create_time();

    String realmGet$describe();

    long realmGet$download_time();

    String realmGet$id();

    String realmGet$image();

    int realmGet$listorder();

    String realmGet$local_audio();

    String realmGet$local_image();

    int realmGet$status();

    long realmGet$switch_time();

    long realmGet$update_time();

    int realmGet$version();

    void realmSet$audio(String audio);

    void realmSet$chapter_id(String chapter_id);

    void realmSet$create_time(long create_time);

    void realmSet$describe(String describe);

    void realmSet$download_time(long download_time);

    void realmSet$id(String id);

    void realmSet$image(String image);

    void realmSet$listorder(int listorder);

    void realmSet$local_audio(String local_audio);

    void realmSet$local_image(String local_image);

    void realmSet$status(int status);

    void realmSet$switch_time(long switch_time);

    void realmSet$update_time(long update_time);

    void realmSet$version(int version);
}
