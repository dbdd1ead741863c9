package unnamed;

/**
 * The order confirmation screen of a shop product, as AddressOrderPresenter drives it.
 */
public interface AddressView extends BaseView {
    String getShopId();

    String getRecipientName();

    String getPhone();

    String getAddress();

    void showProductPrice(String price);

    void showProductTitle(String title);

    void showProductImage(String productImage);

    void openPayment(String orderId);
}
