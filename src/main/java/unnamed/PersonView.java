/*
 * Declares the profile tab's view. Its abstract setters are the calls the screen implements. The
 * default methods forward the presenter's other names to those setters one-for-one, so an
 * implementer writes each behaviour once.
 */
package unnamed;

/**
 * What the presenter asks of PersonFragment.
 */
public interface PersonView {

    void setHeadImage(String url);

    void setNickName(String nickName);

    void setUserType(String userType);

    void setMessageCount(int count);

    void showSignSucceedDialog(String title);

    void setPersonRedPoint(int num);

    void setSignClickable(boolean visable);

    void setSignIconGrey();

    void setSignIconPurple();

    // ProfilePresenter calls the view under these names.

    default void setAvatar(String url) {
        setHeadImage(url);
    }

    default void setNickname(String nickName) {
        setNickName(nickName);
    }

    default void setArticleUserType(String userType) {
        setUserType(userType);
    }

    default void setNoticeNumber(int count) {
        setMessageCount(count);
    }

    default void updateNoticeBadge(int num) {
        setPersonRedPoint(num);
    }

    /**
     * The signed state is shown as the grey sign icon.
     */
    default void showSignedState() {
        setSignIconGrey();
    }

    /**
     * The unsigned state is shown as the purple sign icon.
     */
    default void showUnsignedState() {
        setSignIconPurple();
    }

    /**
     * The flag passes straight through, so true makes the sign button clickable.
     */
    default void setSignButtonEnabled(boolean enabled) {
        setSignClickable(enabled);
    }

    default void showSignReward(String title) {
        showSignSucceedDialog(title);
    }
}
