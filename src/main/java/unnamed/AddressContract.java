package unnamed;

import com.evrator.domain.AddressOrderBean;

/**
 * What the order confirmation screen asks of its presenter.
 */
public interface AddressContract {
    void createOrder(boolean cycle, boolean loading);

    void loadOrder(boolean cycle, boolean loading);

    AddressOrderBean getProduct();
}
