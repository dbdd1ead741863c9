package unnamed;

import com.evrator.domain.LotteryBean;

/**
 * Both result dialogs take the same isPrize and isTeach flags. The lottery data comes from
 * getLottery.
 */
public interface LotteryView {
    void showWinnerDialog(boolean isPrize, boolean isTeach);//中奖弹框
    void showLoseDialog(boolean isPrize, boolean isTeach);//未中奖弹框
    LotteryBean getLottery();
}
