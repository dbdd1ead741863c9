/*
 * Presenter for an address order screen. loadOrder fetches product details by the view's shop id,
 * stores them in order and shows the image, title and price. createOrder sends that product's id
 * with the recipient name, phone and address from the view, then opens payment with the returned
 * order id. Both calls use the shared order field, so loadOrder must succeed before createOrder or
 * getProduct return anything useful.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.AddressCreateOrderDetaBean;
import com.evrator.domain.AddressOrderBean;
import com.evrator.domain.AddressOrderDataBean;

import java.util.HashMap;
import java.util.Map;

public class AddressOrderPresenter extends BasePresenter<AddressView> implements AddressContract {
    @InjectModel
    public OrderApiClient model;

    public AddressOrderBean order;

    public AddressOrderPresenter(Context context) {
        super(context);
    }

    @Override
    public void createOrder(boolean cycle, boolean loading) {
        Map<String, String> params = new HashMap<>();
        // order is only set by a successful loadOrder; if createOrder runs first, order is null
        // here.
        params.put("product_id", order.getId());
        params.put("name", getView().getRecipientName());
        params.put("mobile", getView().getPhone());
        params.put("address", getView().getAddress());
        // When cycle is true the request gets the presenter's own context; when it is false it
        // gets the application context.
        model.createAddressOrder(cycle ? context : context.getApplicationContext(), params, loading, AddressCreateOrderDetaBean.class, new ResponseCallback<AddressCreateOrderDetaBean>() {
            @Override
            public void onSuccess(final AddressCreateOrderDetaBean result) {
                getView().openPayment(result.getData().getId());
            }
        });
    }

    @Override
    public void loadOrder(boolean cycle, boolean loading) {
        Map<String, String> params = new HashMap<>();
        params.put("id", getView().getShopId());
        params.put("type", "4");
        model.fetchStarOrderDetail(cycle ? context : context.getApplicationContext(), params, loading, AddressOrderDataBean.class, new ResponseCallback<AddressOrderDataBean>() {
            @Override
            public void onSuccess(final AddressOrderDataBean result) {
                // Saved for createOrder and getProduct.
                order = result.getData();
                getView().showProductImage(order.getImage());
                getView().showProductTitle(order.getProduct_name());
                getView().showProductPrice(order.getPrice());
            }
        });
    }

    @Override
    public AddressOrderBean getProduct() {
        return order;
    }
}
