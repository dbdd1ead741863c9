/*
 * Turns a server profile into a fresh User and hands it to UserSession.setUser, which keeps it as
 * the local user. The String overload only parses the JSON into a PersonBean and delegates, so
 * both paths store the same set of fields.
 */
package unnamed;

import com.evrator.domain.PersonBean;
import com.evrator.domain.User;

/**
 * Keeps the profile that the server sends (a PersonBean, or its JSON in a user_info field) as the
 * local user (Realm, private_id 0) that UserSession reads.
 */
public class UserInfoStore {

    /**
     * person must not be null, because its first getter is called straight away.
     */
    public static void save(PersonBean person) {
        // A new User is made on every call, so any field not copied below keeps the User's default
        // rather than a value from the previous user.
        User user = new User();
        user.setQcc_company(person.getQcc_company());
        user.setActivity_tip(person.getActivity_tip());
        user.setCurrent_place(person.getCurrent_place());
        user.setCity(person.getCity());
        user.setProvince(person.getProvince());
        user.setDy_uid(person.getDy_uid());
        user.setId(person.getId());
        user.setUsername(person.getUsername());
        user.setEmail(person.getEmail());
        user.setImage(person.getImage());
        user.setWechat(person.getWechat());
        user.setPhone(person.getPhone());
        user.setPassword(person.getPassword());
        user.setPost(person.getPost());
        user.setNickname(person.getNickname());
        user.setBirthday(person.getBirthday());
        user.setName(person.getName());
        user.setCompany(person.getCompany());
        user.setDuty(person.getDuty());
        user.setIdentify(person.getIdentify());
        user.setSignature(person.getSignature());
        user.setSex(person.getSex());
        user.setPostaddress(person.getPostaddress());
        user.setDistrict_name(person.getDistrict_name());
        user.setProduct(person.getProduct());
        user.setScience(person.getScience());
        user.setDistrict_id(person.getDistrict_id());
        user.setNick_name_type(person.getNick_name_type());
        user.setIs_sign(person.getIs_sign());
        user.setSign_star_coin(person.getSign_star_coin());
        user.setArticle_user_type(person.getArticle_user_type());
        user.setNick_name_change_day(person.getNick_name_change_day());
        user.setArea_code(person.getArea_code());
        user.setStar_coin(person.getStar_coin());
        user.setNative_place(person.getNative_place());
        user.setSign_tip(person.getSign_tip());
        user.setInvite_tip(person.getInvite_tip());
        // Called last, so the session only ever receives a fully filled User.
        UserSession.getInstance().setUser(user);
    }

    public static void save(String userInfo) {
        // Parses with GsonHelper into a PersonBean, then stores it exactly as the other overload
        // does.
        save(new GsonHelper().fromJson(userInfo, PersonBean.class));
    }
}
