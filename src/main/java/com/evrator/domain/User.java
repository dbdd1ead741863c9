/*
 * Holds one user profile as a Realm-storable object with a single int primary key and 37 text
 * attributes. Each public getX/setX calls the matching realmGet$/realmSet$ method instead of
 * touching the field, and in this class those methods just read and write the plain Java fields.
 * Because those calls are dispatched virtually, a subclass that implements RealmObjectProxy and
 * overrides the realmGet$/realmSet$ pairs takes over every public accessor without any change
 * here. Such a subclass has its object context injected in the constructor, so the injection
 * happens before any accessor can be called on the instance.
 */
package com.evrator.domain;

import io.realm.com_evrator_domain_UserRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Extends RealmObject so Realm can store it, and implements the proxy interface so the
 * realmGet$/realmSet$ pairs below form the contract a RealmObjectProxy subclass overrides; on a
 * plain new User() no such override exists and all state lives in the fields below.
 */
public class User extends RealmObject implements com_evrator_domain_UserRealmProxyInterface {
    /**
     * Every field except private_id is a String, so values such as is_sign, star_coin or birthday
     * are kept as text exactly as set; a field never set stays null, and nothing in this class
     * parses or checks its format.
     */
    private String activity_tip;
    private String area_code;
    private String article_user_type;
    private String birthday;
    private String city;
    private String company;
    private String current_place;
    private String district_id;
    private String district_name;
    private String duty;
    private String dy_uid;
    private String email;
    /**
     * id is a separate text field and not the primary key: Realm tells records apart only by
     * private_id, so two User objects may carry the same id string.
     */
    private String id;
    private String identify;
    private String image;
    private String invite_tip;
    private String is_sign;
    private String name;
    private String native_place;
    private String nick_name_change_day;
    private String nick_name_type;
    private String nickname;
    private String password;
    private String phone;
    private String post;
    private String postaddress;
    /**
     * As a primitive int the key is 0 until set, and Realm requires it to be unique across stored
     * User objects, so two new instances left at 0 collide on key 0 once both are put into Realm.
     */
    @PrimaryKey
    private int private_id;
    private String product;
    private String province;
    private String qcc_company;
    private String science;
    private String sex;
    private String sign_star_coin;
    private String sign_tip;
    private String signature;
    private String star_coin;
    private String username;
    private String wechat;

    /**
     * Realm needs a public no-argument constructor on its model classes, and this is the only
     * constructor, so every User, plain or proxied, passes through the check below.
     */
    public User() {
        // Only a subclass instance that also implements RealmObjectProxy can pass this check. The call runs
        // inside this constructor, before that subclass's own field initialisers and constructor
        // body, so realm$injectObjectContext() cannot rely on any state they set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Like every public getter below, this reads through realmGet$ rather than the field: on a
     * plain instance it returns the stored field, null until set, and on an overriding subclass it
     * returns whatever that override reads.
     */
    public String getActivity_tip() {
        return realmGet$activity_tip();
    }

    public String getArea_code() {
        return realmGet$area_code();
    }

    public String getArticle_user_type() {
        return realmGet$article_user_type();
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getCompany() {
        return realmGet$company();
    }

    public String getCurrent_place() {
        return realmGet$current_place();
    }

    public String getDistrict_id() {
        return realmGet$district_id();
    }

    public String getDistrict_name() {
        return realmGet$district_name();
    }

    public String getDuty() {
        return realmGet$duty();
    }

    public String getDy_uid() {
        return realmGet$dy_uid();
    }

    public String getEmail() {
        return realmGet$email();
    }

    /**
     * Returns the text id, which is unrelated to the int key returned by getPrivate_id.
     */
    public String getId() {
        return realmGet$id();
    }

    public String getIdentify() {
        return realmGet$identify();
    }

    public String getImage() {
        return realmGet$image();
    }

    public String getInvite_tip() {
        return realmGet$invite_tip();
    }

    /**
     * Returned as text; there is no boolean form on this class, so callers compare or parse the
     * string themselves.
     */
    public String getIs_sign() {
        return realmGet$is_sign();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getNative_place() {
        return realmGet$native_place();
    }

    public String getNick_name_change_day() {
        return realmGet$nick_name_change_day();
    }

    public String getNick_name_type() {
        return realmGet$nick_name_type();
    }

    /**
     * nickname, name and username are three independent fields; setting one never updates the
     * others.
     */
    public String getNickname() {
        return realmGet$nickname();
    }

    public String getPassword() {
        return realmGet$password();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getPost() {
        return realmGet$post();
    }

    public String getPostaddress() {
        return realmGet$postaddress();
    }

    /**
     * Returns a primitive, so an unset key reads as 0 rather than null, and 0 is the only sign
     * that no key was assigned.
     */
    public int getPrivate_id() {
        return realmGet$private_id();
    }

    public String getProduct() {
        return realmGet$product();
    }

    public String getProvince() {
        return realmGet$province();
    }

    public String getQcc_company() {
        return realmGet$qcc_company();
    }

    public String getScience() {
        return realmGet$science();
    }

    public String getSex() {
        return realmGet$sex();
    }

    public String getSign_star_coin() {
        return realmGet$sign_star_coin();
    }

    public String getSign_tip() {
        return realmGet$sign_tip();
    }

    public String getSignature() {
        return realmGet$signature();
    }

    public String getStar_coin() {
        return realmGet$star_coin();
    }

    public String getUsername() {
        return realmGet$username();
    }

    public String getWechat() {
        return realmGet$wechat();
    }

    /**
     * Like every public setter below, this forwards to realmSet$, so null is stored as given and
     * no trimming or validation takes place; on an overriding subclass the write goes wherever
     * that override sends it.
     */
    public void setActivity_tip(String activity_tip) {
        realmSet$activity_tip(activity_tip);
    }

    public void setArea_code(String area_code) {
        realmSet$area_code(area_code);
    }

    public void setArticle_user_type(String article_user_type) {
        realmSet$article_user_type(article_user_type);
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setCompany(String company) {
        realmSet$company(company);
    }

    public void setCurrent_place(String current_place) {
        realmSet$current_place(current_place);
    }

    public void setDistrict_id(String district_id) {
        realmSet$district_id(district_id);
    }

    public void setDistrict_name(String district_name) {
        realmSet$district_name(district_name);
    }

    public void setDuty(String duty) {
        realmSet$duty(duty);
    }

    public void setDy_uid(String dy_uid) {
        realmSet$dy_uid(dy_uid);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIdentify(String identify) {
        realmSet$identify(identify);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setInvite_tip(String invite_tip) {
        realmSet$invite_tip(invite_tip);
    }

    public void setIs_sign(String is_sign) {
        realmSet$is_sign(is_sign);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setNative_place(String native_place) {
        realmSet$native_place(native_place);
    }

    /**
     * Stored as the raw string; no date parsing or range check happens here.
     */
    public void setNick_name_change_day(String nick_name_change_day) {
        realmSet$nick_name_change_day(nick_name_change_day);
    }

    public void setNick_name_type(String nick_name_type) {
        realmSet$nick_name_type(nick_name_type);
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setPost(String post) {
        realmSet$post(post);
    }

    public void setPostaddress(String postaddress) {
        realmSet$postaddress(postaddress);
    }

    /**
     * Sets the primary key; assign it before the object is handed to Realm, because the key is
     * what Realm matches records by, and a value already used by another stored User makes the two
     * collide.
     */
    public void setPrivate_id(int private_id) {
        realmSet$private_id(private_id);
    }

    public void setProduct(String product) {
        realmSet$product(product);
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public void setQcc_company(String qcc_company) {
        realmSet$qcc_company(qcc_company);
    }

    public void setScience(String science) {
        realmSet$science(science);
    }

    public void setSex(String sex) {
        realmSet$sex(sex);
    }

    public void setSign_star_coin(String sign_star_coin) {
        realmSet$sign_star_coin(sign_star_coin);
    }

    public void setSign_tip(String sign_tip) {
        realmSet$sign_tip(sign_tip);
    }

    public void setSignature(String signature) {
        realmSet$signature(signature);
    }

    public void setStar_coin(String star_coin) {
        realmSet$star_coin(star_coin);
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public void setWechat(String wechat) {
        realmSet$wechat(wechat);
    }

    /**
     * Base implementation of the proxy-interface getter: it reads the Java field directly, which
     * is the only storage a plain instance has; the other 37 realmGet$ methods below follow the
     * same pattern.
     */
    @Override
    public String realmGet$activity_tip() {
        return this.activity_tip;
    }

    @Override
    public String realmGet$area_code() {
        return this.area_code;
    }

    @Override
    public String realmGet$article_user_type() {
        return this.article_user_type;
    }

    @Override
    public String realmGet$birthday() {
        return this.birthday;
    }

    @Override
    public String realmGet$city() {
        return this.city;
    }

    @Override
    public String realmGet$company() {
        return this.company;
    }

    @Override
    public String realmGet$current_place() {
        return this.current_place;
    }

    @Override
    public String realmGet$district_id() {
        return this.district_id;
    }

    @Override
    public String realmGet$district_name() {
        return this.district_name;
    }

    @Override
    public String realmGet$duty() {
        return this.duty;
    }

    @Override
    public String realmGet$dy_uid() {
        return this.dy_uid;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$identify() {
        return this.identify;
    }

    @Override
    public String realmGet$image() {
        return this.image;
    }

    @Override
    public String realmGet$invite_tip() {
        return this.invite_tip;
    }

    @Override
    public String realmGet$is_sign() {
        return this.is_sign;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$native_place() {
        return this.native_place;
    }

    @Override
    public String realmGet$nick_name_change_day() {
        return this.nick_name_change_day;
    }

    @Override
    public String realmGet$nick_name_type() {
        return this.nick_name_type;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    @Override
    public String realmGet$password() {
        return this.password;
    }

    @Override
    public String realmGet$phone() {
        return this.phone;
    }

    @Override
    public String realmGet$post() {
        return this.post;
    }

    @Override
    public String realmGet$postaddress() {
        return this.postaddress;
    }

    /**
     * Same direct field read as the string getters, but for the int key; getPrivate_id reaches it
     * through this method.
     */
    @Override
    public int realmGet$private_id() {
        return this.private_id;
    }

    @Override
    public String realmGet$product() {
        return this.product;
    }

    @Override
    public String realmGet$province() {
        return this.province;
    }

    @Override
    public String realmGet$qcc_company() {
        return this.qcc_company;
    }

    @Override
    public String realmGet$science() {
        return this.science;
    }

    @Override
    public String realmGet$sex() {
        return this.sex;
    }

    @Override
    public String realmGet$sign_star_coin() {
        return this.sign_star_coin;
    }

    @Override
    public String realmGet$sign_tip() {
        return this.sign_tip;
    }

    @Override
    public String realmGet$signature() {
        return this.signature;
    }

    @Override
    public String realmGet$star_coin() {
        return this.star_coin;
    }

    @Override
    public String realmGet$username() {
        return this.username;
    }

    @Override
    public String realmGet$wechat() {
        return this.wechat;
    }

    /**
     * Base implementation of the proxy-interface setter: it assigns the field with no check, so
     * the last call wins and null clears the value; each realmSet$ method below works the same
     * way.
     */
    @Override
    public void realmSet$activity_tip(String activity_tip) {
        this.activity_tip = activity_tip;
    }

    @Override
    public void realmSet$area_code(String area_code) {
        this.area_code = area_code;
    }

    @Override
    public void realmSet$article_user_type(String article_user_type) {
        this.article_user_type = article_user_type;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    @Override
    public void realmSet$current_place(String current_place) {
        this.current_place = current_place;
    }

    @Override
    public void realmSet$district_id(String district_id) {
        this.district_id = district_id;
    }

    @Override
    public void realmSet$district_name(String district_name) {
        this.district_name = district_name;
    }

    @Override
    public void realmSet$duty(String duty) {
        this.duty = duty;
    }

    @Override
    public void realmSet$dy_uid(String dy_uid) {
        this.dy_uid = dy_uid;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$identify(String identify) {
        this.identify = identify;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$invite_tip(String invite_tip) {
        this.invite_tip = invite_tip;
    }

    @Override
    public void realmSet$is_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$native_place(String native_place) {
        this.native_place = native_place;
    }

    @Override
    public void realmSet$nick_name_change_day(String nick_name_change_day) {
        this.nick_name_change_day = nick_name_change_day;
    }

    @Override
    public void realmSet$nick_name_type(String nick_name_type) {
        this.nick_name_type = nick_name_type;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$post(String post) {
        this.post = post;
    }

    @Override
    public void realmSet$postaddress(String postaddress) {
        this.postaddress = postaddress;
    }

    /**
     * Writes the key field directly; on a plain instance nothing here checks uniqueness, which
     * Realm enforces only when the object is stored.
     */
    @Override
    public void realmSet$private_id(int private_id) {
        this.private_id = private_id;
    }

    @Override
    public void realmSet$product(String product) {
        this.product = product;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$qcc_company(String qcc_company) {
        this.qcc_company = qcc_company;
    }

    @Override
    public void realmSet$science(String science) {
        this.science = science;
    }

    @Override
    public void realmSet$sex(String sex) {
        this.sex = sex;
    }

    @Override
    public void realmSet$sign_star_coin(String sign_star_coin) {
        this.sign_star_coin = sign_star_coin;
    }

    @Override
    public void realmSet$sign_tip(String sign_tip) {
        this.sign_tip = sign_tip;
    }

    @Override
    public void realmSet$signature(String signature) {
        this.signature = signature;
    }

    /**
     * star_coin and sign_star_coin are separate text fields; writing one leaves the other
     * unchanged.
     */
    @Override
    public void realmSet$star_coin(String star_coin) {
        this.star_coin = star_coin;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$wechat(String wechat) {
        this.wechat = wechat;
    }
}
