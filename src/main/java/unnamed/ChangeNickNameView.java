package unnamed;

/**
 * What the presenter asks of ChangeNickNameActivity.
 */
public interface ChangeNickNameView {

    String getNickname();

    String getNickNameType();

    void onNickNameChanged(String nickname);
}
