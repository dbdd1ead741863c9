/*
 * Keeps one process-wide User object, read from Realm by the first getInstance call and written
 * back to Realm by the setters. getInstance builds the single instance under a class lock and
 * fills the static user with a detached copy of the stored row whose private_id is 0, or with a
 * new User. Most getters read one property of that shared user, cache it in the matching instance
 * field and return it, or return an empty string when user is null. Each field setter caches the
 * value, sets it on user inside a Realm transaction and saves the whole object with
 * copyToRealmOrUpdate.
 */
package unnamed;

import com.evrator.domain.User;

import io.realm.Realm;

public class UserSession {
    /**
     * volatile, so a thread that sees a non-null instance outside the lock also sees it fully
     * constructed.
     */
    public static volatile UserSession instance = null;
    /**
     * Set by getInstance and setUser and changed in place by every field setter, so all instances
     * and callers share this one object.
     */
    public static User user;

    /**
     * Starts at 0 and is overwritten by getPrivateId and setPrivateId.
     */
    public int privateId = 0;
    /**
     * This and the following String fields only mirror user: getters overwrite them with the value
     * read and setters with the value passed. Only getPassword ever returns one of them directly,
     * and only when user is null.
     */
    public String phone;
    public String email;
    public String username;
    public String password;
    public String nickname;
    public String nativePlace;
    public String area_code;
    public String image;
    public String signature;
    public String article_user_type;
    public String signTip;
    public String activityTip;
    public String inviteTip;
    public String isSign;
    public String starCoin;
    public String signStarCoin;
    public String birthday;
    public String sex;
    public String qccCompany;
    public String product;
    public String science;
    public String id;
    public String name;
    public String identify;
    public String currentPlace;
    public String districtName;
    public String districtId;
    public String city;
    public String duty;
    public String province;
    public String company;
    public String nickNameChangeDay;
    public String nickNameType;
    public String post;
    public String postAddress;
    public String wechat;
    public String dyUid;

    /**
     * The first call does Realm I/O under the class lock; later calls return the stored instance
     * without locking.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from loading twice.
                if (instance == null) {
                    // Load the locally stored user, or start with an empty one
                    Realm mRealm = Realm.getDefaultInstance();
                    // Only the row with private_id 0 is looked up, so a user saved with a
                    // different private_id is not the one loaded here.
                    User userLocal = mRealm.where(User.class).equalTo("private_id", 0).findFirst();
                    if (userLocal != null) {
                        // copyFromRealm returns a detached object, which stays usable after the
                        // Realm is closed below and can be changed outside a transaction.
                        user = mRealm.copyFromRealm(userLocal);
                    }
                    // Also reached when the query finds nothing, so user is not null once the
                    // instance exists unless setUser later stores null.
                    if (user == null) {
                        user = new User();
                    }
                    // Each getDefaultInstance call is balanced by close; the detached user does
                    // not depend on this Realm.
                    mRealm.close();
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * Re-reads user on every call, so a value changed through getUser() without saving is returned
     * as well.
     */
    public String getPost() {
        if (user != null) {
            post = StringUtils.nullToEmpty(user.getPost());
            return post;
        }
        return "";
    }

    /**
     * The parameter is final because the anonymous Transaction captures it.
     */
    public void setPost(final String post) {
        this.post=post;
        Realm mRealm = Realm.getDefaultInstance();
        // executeTransaction runs the body synchronously on this thread, commits when it returns,
        // and cancels and rethrows if it throws.
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setPost(post);
                // Saves every property of user, not only post, so any unsaved in-memory change on
                // the shared object is written too.
                realm.copyToRealmOrUpdate(user);
            }
        });
        // Balances this method's getDefaultInstance call.
        mRealm.close();
    }

    /**
     * Reads User's getPostaddress accessor; a null value is passed through StringUtils.nullToEmpty
     * before it is cached.
     */
    public String getPostAddress() {
        if (user != null) {
            postAddress = StringUtils.nullToEmpty(user.getPostaddress());
            return postAddress;
        }
        return "";
    }

    /**
     * This parameter is not declared final but is never reassigned, so the anonymous Transaction
     * can still capture it.
     */
    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setPostaddress(postAddress);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Unlike the String getters, returns 0 when user is null and passes the int through unchanged.
     */
    public int getPrivateId() {
        if (user != null) {
            privateId = user.getPrivate_id();
            return privateId;
        }
        return 0;
    }

    /**
     * After a value other than 0 is saved, a later first getInstance call, which looks up
     * private_id 0, does not load this record.
     */
    public void setPrivateId(final int id) {
        this.privateId=id;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setPrivate_id(id);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Each call reads user afresh; the product field keeps whichever value was last read or set.
     */
    public String getProduct() {
        if (user != null) {
            product = StringUtils.nullToEmpty(user.getProduct());
            return product;
        }
        return "";
    }

    /**
     * If the save throws, user and the product field already hold the new value even though the
     * Realm write was cancelled.
     */
    public void setProduct(final String product) {
        this.product = product;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setProduct(product);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Returns "" without touching the province field when user is null.
     */
    public String getProvince() {
        if (user != null) {
            province = StringUtils.nullToEmpty(user.getProvince());
            return province;
        }
        return "";
    }

    /**
     * Opens and closes its own Realm instance, so it needs Realm to be initialized on the calling
     * thread's process before use.
     */
    public void setProvince(final String province) {
        this.province = province;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setProvince(province);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Backed by User's qcc_company accessors; the camelCase field here is only a cache of that
     * property.
     */
    public String getQccCompany() {
        if (user != null) {
            qccCompany = StringUtils.nullToEmpty(user.getQcc_company());
            return qccCompany;
        }
        return "";
    }

    /**
     * Written through setQcc_company and saved together with the rest of user.
     */
    public void setQccCompany(final String qccCompany) {
        this.qccCompany = qccCompany;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setQcc_company(qccCompany);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Yields an empty string, not null, when user is missing.
     */
    public String getScience() {
        if (user != null) {
            science = StringUtils.nullToEmpty(user.getScience());
            return science;
        }
        return "";
    }

    /**
     * Only user and its stored row change; the other cached fields of this instance keep their
     * last values.
     */
    public void setScience(final String science) {
        this.science = science;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setScience(science);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

     /**
      * The value comes from user.getSex(), passes through StringUtils.nullToEmpty and is cached in
      * sex.
      */
     public String getSex() {
        if (user != null) {
            sex = StringUtils.nullToEmpty(user.getSex());
            return sex;
        }
        return "";
    }

    /**
     * Passing null stores null on user; a later getSex then returns whatever
     * StringUtils.nullToEmpty gives for null.
     */
    public void setSex(final String sex) {
        this.sex = sex;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setSex(sex);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Held as a String exactly as User stores it; no numeric conversion happens here.
     */
    public String getSignStarCoin() {
        if (user != null) {
            signStarCoin = StringUtils.nullToEmpty(user.getSign_star_coin());
            return signStarCoin;
        }
        return "";
    }

    /**
     * Written via setSign_star_coin; the stored row is updated in place or created by
     * copyToRealmOrUpdate.
     */
    public void setSignStarCoin(final String signStarCoin) {
        this.signStarCoin = signStarCoin;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setSign_star_coin(signStarCoin);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Reflects the current value on user, including one set through getUser() without a save.
     */
    public String getSignTip() {
        if (user != null) {
            signTip = StringUtils.nullToEmpty(user.getSign_tip());
            return signTip;
        }
        return "";
    }

    /**
     * Each setter is its own transaction, so changing several fields costs one write per field.
     */
    public void setSignTip(final String signTip) {
        this.signTip = signTip;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setSign_tip(signTip);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Caches signature from user, or returns "" without caching when user is null.
     */
    public String getSignature() {
        if (user != null) {
            signature = StringUtils.nullToEmpty(user.getSignature());
            return signature;
        }
        return "";
    }

    /**
     * Setting an empty string stores it as given; no value is filtered before the write.
     */
    public void setSignature(final String signature) {
        this.signature = signature;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setSignature(signature);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

     /**
      * Read from User's Star_coin accessor and kept as text, like signStarCoin.
      */
     public String getStarCoin() {
        if (user != null) {
            starCoin = StringUtils.nullToEmpty(user.getStar_coin());
            return starCoin;
        }
        return "";
    }

    /**
     * No arithmetic is done: the given string replaces the stored one outright.
     */
    public void setStarCoin(final String starCoin) {
        this.starCoin = starCoin;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setStar_coin(starCoin);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Static and unlocked; returns null until getInstance has run, and otherwise the same object
     * the setters change, so edits made on it are saved by the next setter call.
     */
    public static User getUser() {
        return user;
    }

    /**
     * When user is null this returns the cached password field, which may be null, instead of an
     * empty string.
     */
    public String getPassword() {
        if (user != null) {
            password = StringUtils.nullToEmpty(user.getPassword());
            return password;
        }
        return password;
    }

    /**
     * The value goes onto user and into Realm exactly as passed; this method does not transform
     * it.
     */
    public void setPassword(final String password) {
        this.password = password;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setPassword(password);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Returns "" when user is null, unlike getPassword.
     */
    public String getUsername() {
        if (user != null) {
            username = StringUtils.nullToEmpty(user.getUsername());
            return username;
        }
        return "";
    }

    /**
     * username, user and the saved row are updated together in one call.
     */
    public void setUsername(final String username){
        this.username = username;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setUsername(username);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * The parameter shadows the static field, so the assignment names the class; the same object
     * is then saved and used by every later setter, while the cached instance fields keep their
     * old values until read again.
     */
    public void setUser(final User user) {
        UserSession.user = user;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Cached in nickname on each call; user is the value that counts.
     */
    public String getNickname() {
        if (user != null) {
            nickname = StringUtils.nullToEmpty(user.getNickname());
            return nickname;
        }
        return "";
    }

    /**
     * Example: setNickname("A") leaves nickname, user's nickname and the stored row all equal to
     * "A" when the write succeeds.
     */
    public void setNickname(final String nickname) {
        this.nickname = nickname;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setNickname(nickname);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Declared before getPhone; it follows the same cache, set and save steps as setNickname.
     */
    public void setPhone(final String phone) {
        this.phone = phone;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setPhone(phone);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Reads user.getPhone() and returns "" when user is null.
     */
    public String getPhone() {
        if (user != null) {
            phone = StringUtils.nullToEmpty(user.getPhone());
            return phone;
        }
        return "";
    }

    /**
     * Stored through setNative_place, the underscore-named property of User.
     */
    public void setNativePlace(final String nativePlace) {
        this.nativePlace = nativePlace;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setNative_place(nativePlace);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * The cached nativePlace is refreshed here even if it was set earlier by setNativePlace.
     */
    public String getNativePlace() {
        if (user != null) {
            nativePlace = StringUtils.nullToEmpty(user.getNative_place());
            return nativePlace;
        }
        return "";
    }

    /**
     * Writes the area_code field, whose name matches User's Area_code accessors rather than this
     * method's camelCase name.
     */
    public void setAreaCode(final String areaCode) {
        this.area_code = areaCode;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setArea_code(areaCode);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Returns the value cached in area_code after reading it from user.
     */
    public String getAreaCode() {
        if (user != null) {
            area_code = StringUtils.nullToEmpty(user.getArea_code());
            return area_code;
        }
        return "";
    }

    /**
     * The string is saved unchanged; this class does not check its format.
     */
    public void setImage(final String image) {
        this.image=image;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setImage(image);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Empty string when user is null, otherwise the stored image string passed through
     * StringUtils.nullToEmpty.
     */
    public String getImage() {
        if (user != null) {
            image = StringUtils.nullToEmpty(user.getImage());
            return image;
        }
        return "";
    }

    /**
     * Caches into article_user_type and saves through setArticle_user_type.
     */
    public void setArticleUserType(final String articleUserType) {
        this.article_user_type=articleUserType;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setArticle_user_type(articleUserType);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Overwrites article_user_type with the value read from user.
     */
    public String getArticleUserType() {
        if (user != null) {
            article_user_type = StringUtils.nullToEmpty(user.getArticle_user_type());
            return article_user_type;
        }
        return "";
    }

    /**
     * Saved via setActivity_tip inside its own transaction.
     */
    public void setActivityTip(final String activityTip) {
        this.activityTip=activityTip;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setActivity_tip(activityTip);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Reads User's Activity_tip accessor into activityTip.
     */
    public String getActivityTip() {
        if (user != null) {
            activityTip = StringUtils.nullToEmpty(user.getActivity_tip());
            return activityTip;
        }
        return "";
    }

    /**
     * Saved via setInvite_tip; the whole user object is written, not just this field.
     */
    public void setInviteTip(final String inviteTip) {
        this.inviteTip=inviteTip;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setInvite_tip(inviteTip);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Reads User's Invite_tip accessor into inviteTip.
     */
    public String getInviteTip() {
        if (user != null) {
            inviteTip = StringUtils.nullToEmpty(user.getInvite_tip());
            return inviteTip;
        }
        return "";
    }

    /**
     * Takes a String, so the value is stored as given with no boolean conversion.
     */
    public void setIsSign(final String isSign) {
        this.isSign=isSign;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setIs_sign(isSign);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Returns the stored text; callers compare it themselves.
     */
    public String getIsSign() {
        if (user != null) {
            isSign = StringUtils.nullToEmpty(user.getIs_sign());
            return isSign;
        }
        return "";
    }

    /**
     * Stored as a String on user, with no date parsing or checking here.
     */
    public void setBirthday(final String birthday) {
        this.birthday=birthday;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setBirthday(birthday);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Returns the birthday text as stored, or "" when user is null.
     */
    public String getBirthday() {
        if (user != null) {
            birthday = StringUtils.nullToEmpty(user.getBirthday());
            return birthday;
        }
        return "";
    }

    /**
     * Changes user's id property, which is distinct from private_id and does not affect the
     * getInstance lookup.
     */
    public void setId(final String id) {
        this.id=id;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setId(id);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Refreshes the id field from user on each call.
     */
    public String getId() {
        if (user != null) {
            id = StringUtils.nullToEmpty(user.getId());
            return id;
        }
        return "";
    }

    /**
     * Saved on user and in Realm in one transaction.
     */
    public void setName(final String name){
        this.name=name;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setName(name);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Returns "" when user is null; otherwise the value is cached in name.
     */
    public String getName() {
        if (user != null) {
            name = StringUtils.nullToEmpty(user.getName());
            return name;
        }
        return "";
    }

    /**
     * Stored through setIdentify on user and persisted with the rest of it.
     */
    public void setIdentify(final String identify){
        this.identify=identify;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setIdentify(identify);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Caches identify from user before returning it.
     */
    public String getIdentify() {
        if (user != null) {
            identify = StringUtils.nullToEmpty(user.getIdentify());
            return identify;
        }
        return "";
    }

    /**
     * Saved through setCurrent_place, the underscore-named property of User.
     */
    public void setCurrentPlace(final String currentPlace){
        this.currentPlace=currentPlace;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setCurrent_place(currentPlace);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Reads User's Current_place accessor into currentPlace.
     */
    public String getCurrentPlace() {
        if (user != null) {
            currentPlace = StringUtils.nullToEmpty(user.getCurrent_place());
            return currentPlace;
        }
        return "";
    }

    /**
     * Saved independently of setDistrictId; updating both takes two calls and two transactions.
     */
    public void setDistrictName(final String districtName){
        this.districtName=districtName;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setDistrict_name(districtName);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Reads User's District_name accessor into districtName.
     */
    public String getDistrictName() {
        if (user != null) {
            districtName = StringUtils.nullToEmpty(user.getDistrict_name());
            return districtName;
        }
        return "";
    }

    /**
     * Stored as text; it is not checked against districtName or any other field.
     */
    public void setDistrictId(final String districtId){
        this.districtId=districtId;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setDistrict_id(districtId);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Reads User's District_id accessor into districtId.
     */
    public String getDistrictId() {
        if (user != null) {
            districtId = StringUtils.nullToEmpty(user.getDistrict_id());
            return districtId;
        }
        return "";
    }

    /**
     * Saves city alone; province and district are left unchanged.
     */
    public void setCity(final String city){
        this.city=city;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setCity(city);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Returns "" when user is null; otherwise the value is cached in city.
     */
    public String getCity() {
        if (user != null) {
            city = StringUtils.nullToEmpty(user.getCity());
            return city;
        }
        return "";
    }

    /**
     * Stored through setDuty and persisted with the whole user.
     */
    public void setDuty(final String duty){
        this.duty=duty;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setDuty(duty);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Caches duty from user before returning it.
     */
    public String getDuty() {
        if (user != null) {
            duty = StringUtils.nullToEmpty(user.getDuty());
            return duty;
        }
        return "";
    }

    /**
     * Writes the company property, which is separate from the one that qccCompany uses.
     */
    public void setCompany(final String company){
        this.company=company;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setCompany(company);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Reads user.getCompany() into company.
     */
    public String getCompany() {
        if (user != null) {
            company = StringUtils.nullToEmpty(user.getCompany());
            return company;
        }
        return "";
    }

    /**
     * The string is saved as given; no format check is made.
     */
    public void setEmail(final String email){
        this.email=email;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setEmail(email);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Returns "" when user is null; otherwise the value is cached in email.
     */
    public String getEmail() {
        if (user != null) {
            email = StringUtils.nullToEmpty(user.getEmail());
            return email;
        }
        return "";
    }

    /**
     * Saved through setWechat, in its own transaction.
     */
    public void setWechat(final String wechat){
        this.wechat=wechat;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setWechat(wechat);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Reads user.getWechat() into wechat.
     */
    public String getWechat() {
        if (user != null) {
            wechat = StringUtils.nullToEmpty(user.getWechat());
            return wechat;
        }
        return "";
    }

    /**
     * Stored through setNick_name_change_day as text, with no date handling here.
     */
    public void setNickNameChangeDay(final String nickNameChangeDay){
        this.nickNameChangeDay=nickNameChangeDay;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setNick_name_change_day(nickNameChangeDay);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Reads User's Nick_name_change_day accessor into nickNameChangeDay.
     */
    public String getNickNameChangeDay() {
        if (user != null) {
            nickNameChangeDay = StringUtils.nullToEmpty(user.getNick_name_change_day());
            return nickNameChangeDay;
        }
        return "";
    }

    /**
     * Saved through setNick_name_type, separately from the nickname value itself.
     */
    public void setNickNameType(final String nickNameType){
        this.nickNameType=nickNameType;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setNick_name_type(nickNameType);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Reads User's Nick_name_type accessor into nickNameType.
     */
    public String getNickNameType() {
        if (user != null) {
            nickNameType = StringUtils.nullToEmpty(user.getNick_name_type());
            return nickNameType;
        }
        return "";
    }

    /**
     * Stored through setDy_uid and saved with the rest of user.
     */
    public void setDyUid(final String dyUid) {
        this.dyUid=dyUid;
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(new Realm.Transaction() {

            @Override
            public void execute(Realm realm) {
                user.setDy_uid(dyUid);
                realm.copyToRealmOrUpdate(user);
            }
        });
        mRealm.close();
    }

    /**
     * Reads User's Dy_uid accessor into dyUid and returns "" when user is null.
     */
    public String getDyUid() {
        if (user != null) {
            dyUid = StringUtils.nullToEmpty(user.getDy_uid());
            return dyUid;
        }
        return "";
    }
}
