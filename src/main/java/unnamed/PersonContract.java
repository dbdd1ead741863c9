/*
 * Declares the presenter calls of the person tab: loading the profile, the lecturer info and the
 * notice count, signing in, updating the user state, and initRealm.
 */
package unnamed;

/**
 * What the person tab asks of its presenter.
 */
public interface PersonContract {

    void loadPersonInfo(boolean isActivityLifecycle, boolean needLoad);

    void initRealm();

    void loadLecturerInfo(boolean isActivityLifecycle, boolean needLoad);

    void loadNoticeNumber(boolean isActivityLifecycle, boolean needLoad);

    void updateUserState();

    void signIn(boolean isActivityLifecycle, boolean needLoad);
}
