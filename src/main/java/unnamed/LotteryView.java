package unnamed;

import com.evrator.domain.ActiveBean;
import com.evrator.domain.AwardItemBean;
import com.evrator.domain.LotteryResoultBean;
import com.evrator.domain.LotteryWinBean;

import java.util.List;

/**
 * What LotteryPresenter asks of LotteryActivity: the activity it draws for, the prize grid, the
 * counters and the result of a draw.
 */
public interface LotteryView {
    ActiveBean getActiveBean();
    void setAwardList(List<AwardItemBean> awardItemBeanList);
    void setActiveName(String active_name);
    void setLotteryNum(String lottery_num_str);
    void showLotteryHistory(String name, String active_name);
    void setPeopleNum(String count_str);
    void setLotteryEnabled(boolean isEnable);
    void showActiveEnd();
    void setWxNickName(String nickname);
    void setWinList(List<LotteryWinBean> winBeanList);
    void setWxImage(String image);
    void onLotteryResult(LotteryResoultBean bean);
}
