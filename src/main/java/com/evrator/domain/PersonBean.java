/*
 * Holds a person's profile as a flat set of String properties on top of whatever BaseBean carries,
 * with one plain getter and setter per field and no validation, conversion or derived values. A
 * caller fills an instance through the setters and reads it back through the getters; nothing is
 * computed between the two. Every field starts as null and stays null until set, so any getter may
 * return null. Because the accessor names follow the underscore field names exactly, renaming a
 * field or its accessors changes the bean property name that any reflection-based reader sees.
 */
package com.evrator.domain;

public class PersonBean extends BaseBean{

    /**
     * qcc_company and company are separate fields; setting one leaves the other untouched, so code
     * that reads a company has to choose which one it means.
     */
    private String qcc_company;
    private String activity_tip;
    /**
     * current_place, city, province and native_place are independent strings; nothing here derives
     * one from another or checks that they agree.
     */
    private String current_place;
    private String city;
    private String province;
    /**
     * dy_uid and id are unrelated strings as far as this class goes; neither is checked against
     * the other.
     */
    private String dy_uid;
    private String id;
    private String username;
    private String email;
    private String image;
    private String wechat;
    private String phone;
    /**
     * password is stored and returned exactly as passed to setPassword, with no transformation of
     * any kind in this class.
     */
    private String password;
    private String post;
    private String nickname;
    /**
     * birthday is a String rather than a date type, so parsing and formatting are left to callers,
     * which must also handle null and text in an unexpected format.
     */
    private String birthday;
    private String name;
    private String company;
    private String duty;
    private String identify;
    private String signature;
    private String sex;
    private String postaddress;
    /**
     * district_name and district_id are held separately, and setting one never updates the other,
     * so keeping them consistent is the caller's job.
     */
    private String district_name;
    private String product;
    private String science;
    private String district_id;
    /**
     * nick_name_type and nick_name_change_day are plain Strings; any numeric or date meaning has
     * to be parsed by the caller.
     */
    private String nick_name_type;
    /**
     * is_sign is a String, not a boolean, so a check on it must compare text and treat null as a
     * case of its own.
     */
    private String is_sign;
    /**
     * sign_star_coin and star_coin are Strings, so arithmetic needs parsing first; for example
     * Integer.parseInt("15") gives 15, while Integer.parseInt(null) or a non-numeric value throws
     * NumberFormatException.
     */
    private String sign_star_coin;
    private String article_user_type;
    private String nick_name_change_day;
    /**
     * area_code is kept apart from phone; nothing here combines the two into one number.
     */
    private String area_code;
    private String star_coin;
    private String native_place;
    /**
     * sign_tip, invite_tip and activity_tip are independent display strings with no formatting
     * applied.
     */
    private String sign_tip;
    private String invite_tip;

    /**
     * Each accessor pair reads or writes one field directly: a setter replaces the previous value,
     * null included, and the getter returns whatever was last set.
     */
    public String getQcc_company() {
        return qcc_company;
    }

    public void setQcc_company(String qcc_company) {
        this.qcc_company = qcc_company;
    }

    public String getActivity_tip() {
        return activity_tip;
    }

    public void setActivity_tip(String activity_tip) {
        this.activity_tip = activity_tip;
    }

    public String getCurrent_place() {
        return current_place;
    }

    public void setCurrent_place(String current_place) {
        this.current_place = current_place;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDy_uid() {
        return dy_uid;
    }

    public void setDy_uid(String dy_uid) {
        this.dy_uid = dy_uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPostaddress() {
        return postaddress;
    }

    public void setPostaddress(String postaddress) {
        this.postaddress = postaddress;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getScience() {
        return science;
    }

    public void setScience(String science) {
        this.science = science;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getNick_name_type() {
        return nick_name_type;
    }

    public void setNick_name_type(String nick_name_type) {
        this.nick_name_type = nick_name_type;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getSign_star_coin() {
        return sign_star_coin;
    }

    public void setSign_star_coin(String sign_star_coin) {
        this.sign_star_coin = sign_star_coin;
    }

    public String getArticle_user_type() {
        return article_user_type;
    }

    public void setArticle_user_type(String article_user_type) {
        this.article_user_type = article_user_type;
    }

    public String getNick_name_change_day() {
        return nick_name_change_day;
    }

    public void setNick_name_change_day(String nick_name_change_day) {
        this.nick_name_change_day = nick_name_change_day;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getStar_coin() {
        return star_coin;
    }

    public void setStar_coin(String star_coin) {
        this.star_coin = star_coin;
    }

    public String getNative_place() {
        return native_place;
    }

    public void setNative_place(String native_place) {
        this.native_place = native_place;
    }

    public String getSign_tip() {
        return sign_tip;
    }

    public void setSign_tip(String sign_tip) {
        this.sign_tip = sign_tip;
    }

    public String getInvite_tip() {
        return invite_tip;
    }

    public void setInvite_tip(String invite_tip) {
        this.invite_tip = invite_tip;
    }
}
