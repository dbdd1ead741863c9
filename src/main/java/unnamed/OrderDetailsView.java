/*
 * View contract that supplies an order number and receives OrderDetailsBean results.
 */
package unnamed;

import com.evrator.domain.OrderDetailsBean;

public interface OrderDetailsView extends BaseView {
    String getOrderNo();
    void showOrderDetails(OrderDetailsBean orderDetailsBean);

}
