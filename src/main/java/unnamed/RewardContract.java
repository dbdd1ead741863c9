/*
 * Declares reward operations: read the current RewardBean, refresh it, submit a price and set a
 * state by list position.
 */
package unnamed;

import com.evrator.domain.RewardBean;

public interface RewardContract {

    RewardBean getReward();

    void refreshReward(boolean showLoading, boolean sticky);

    void submitReward(boolean showLoading, boolean sticky, String price);

    void setRewardState(boolean showLoading, boolean sticky, int position);

}
