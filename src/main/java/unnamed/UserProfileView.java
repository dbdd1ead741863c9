/*
 * View contract for a user profile screen: string getters and setters for fields such as nickname,
 * avatar URL, bio, contact details, school, company and hometown, plus refresh. Birthday has only
 * a setter and position only a getter.
 */
package unnamed;

public interface UserProfileView extends BaseView {
    String getAvatarUrl();

    void setCompany(String company);

    void setSchool(String school);

    void setHometown(String hometown);

    String getHometown();

    String getCompany();

    void setBio(String bio);

    String getBio();

    void setAvatarUrl(String avatarUrl);

    void setNickname(String nickname);

    String getSchool();

    void setEmail(String email);

    void setPhone(String phone);

    String getPosition();

    String getEmail();

    void refresh();

    String getNickname();

    void setBirthday(String birthday);

    String getPhone();
}
