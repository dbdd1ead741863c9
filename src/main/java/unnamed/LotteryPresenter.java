/*
 * Both requests send the same act_id and act_type, which activityParams reads from the view's
 * active bean on each call. loadLotteryInfo fills the screen and decides whether drawing is
 * allowed. requestLottery disables drawing before it posts; a failed draw turns it back on, while
 * a successful one only passes the new chance count and the result to the view.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.LotteryBean;
import com.evrator.domain.LotteryDataBean;
import com.evrator.domain.LotteryResoultDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The lottery screen: loads the activity's prizes and chances (LOTTERY_INFO) and draws (LOTTERY).
 * The last info is kept for the screen in lotteryInfo.
 */
public class LotteryPresenter extends BasePresenter<LotteryView> {

    public LotteryBean lotteryInfo;

    public LotteryPresenter(Context context) {
        super(context);
    }

    public LotteryBean getLotteryInfo() {
        return lotteryInfo;
    }

    public Map<String, String> activityParams() {
        Map<String, String> params = new HashMap<>();
        params.put("act_id", getView().getActiveBean().get_act_id());
        params.put("act_type", getView().getActiveBean().get_act_type());
        return params;
    }

    public void loadLotteryInfo(boolean showDialog, boolean isBackground) {
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.LOTTERY_INFO, activityParams(), isBackground, LotteryDataBean.class, new ResponseCallback<LotteryDataBean>() {
            @Override
            public void onSuccess(LotteryDataBean data) {
                LotteryBean bean = data.getData();
                if (bean == null) {
                    return;
                }
                // Stored only when the answer has data, so a null answer keeps the previous info.
                lotteryInfo = bean;
                // The grid has eight cells; a shorter list leaves it as laid out.
                if (bean.getAward_list() != null && bean.getAward_list().size() >= 8) {
                    getView().setAwardList(bean.getAward_list());
                }
                getView().setActiveName(StringUtils.nullToEmpty(bean.getTitle()));
                getView().setLotteryNum(bean.getNumchance());
                getView().showLotteryHistory(bean.getMobile(), bean.getAward_title());
                getView().setPeopleNum(bean.getTotal_win());
                getView().setWinList(bean.getWin_trend());
                // An activity taken off the shelf covers the grid and draws no more.
                if (TextUtils.equals(bean.getIs_shelf(), "0")) {
                    getView().showActiveEnd();
                    getView().setLotteryEnabled(false);
                } else {
                    // Drawing is allowed only with a chance count above zero: "3" enables it,
                    // while "0" or an empty string disables it.
                    getView().setLotteryEnabled(!TextUtils.isEmpty(bean.getNumchance()) && Integer.parseInt(bean.getNumchance()) > 0);
                }
            }
        });
    }

    public void requestLottery(boolean showDialog, boolean isBackground) {
        // Disabled first, so a second tap cannot start another draw while this one is pending.
        getView().setLotteryEnabled(false);
        ApiClient.post(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.LOTTERY, activityParams(), isBackground, LotteryResoultDataBean.class, new ResponseCallback<LotteryResoultDataBean>() {
            @Override
            public void onError(String msg, int state) {
                super.onError(msg, state);
                // Only the failure path re-enables drawing here; the success path leaves the
                // enabled state to the view.
                getView().setLotteryEnabled(true);
            }

            @Override
            public void onSuccess(LotteryResoultDataBean data) {
                getView().setLotteryNum(data.getData().getNumchance());
                getView().onLotteryResult(data.getData());
            }
        });
    }
}
