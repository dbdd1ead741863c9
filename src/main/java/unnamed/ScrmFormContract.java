package unnamed;

/**
 * What ScrmFormActivity asks of its presenter.
 */
public interface ScrmFormContract {
    void loadFormItems(boolean onActivity, boolean forceUpdate);
    void submitForm(boolean onActivity, boolean forceUpdate);
    void loadResult(boolean onActivity, boolean forceUpdate);
    String getResult();
}
