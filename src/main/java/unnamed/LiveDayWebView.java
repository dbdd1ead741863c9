package unnamed;

/**
 * What LiveDayPresenter shows on the festival web page (LiveDayWebActivity).
 */
public interface LiveDayWebView extends BaseView {

    void loadUrl(String url);
    void showPowerProgress();
    void showPowerAwarded();
    String getId();
    int getType();
}
