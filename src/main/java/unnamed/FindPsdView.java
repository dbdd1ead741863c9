package unnamed;

/**
 * The screen where the user enters the phone whose password is to be found.
 */
public interface FindPsdView extends BaseView {

    String getPhone();

    String getPhonePlaceCode();

    void goToInputCode();
}
