/*
 * Requests an author's page data and pushes each field into the view. It also follows or unfollows
 * the author. The last loaded HomePageBean is kept so that a follow change can update its fan
 * flag. After a successful follow change, an app-wide EventBus event is posted.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.evrator.domain.HomePageBean;
import com.evrator.domain.HomePageDataBean;
import com.evrator.domain.ShowAddStarDataBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * An author's page: the author's details and counts, and following the author.
 */
public class PersonalHomePagePresenter extends BasePresenter<PersonalHomePageView> {

    @Inject
    public ArticleUserMessageRequester requester;
    @Inject
    public FollowApi followApi;

    /**
     * Stays null until loadHomePage succeeds. changeAttention's success handler writes into it, so
     * a load must have succeeded before a follow change.
     */
    public HomePageBean homePageBean;

    public PersonalHomePagePresenter(Context context) {
        super(context);
    }

    public HomePageBean getHomePageBean() {
        return homePageBean;
    }

    /**
     * Loads the author's details. onlyRefresh redraws the header alone; otherwise the tabs are
     * built too.
     */
    public void loadHomePage(boolean showActivity, boolean showLoading, String uid, final boolean onlyRefresh) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        // A null net type is sent as an empty string.
        params.put("net_type", StringUtils.nullToEmpty(getView().getNetType()));
        // With showActivity the request is bound to the screen's context, otherwise to the
        // application context.
        requester.request(showActivity ? context : context.getApplicationContext(), params, showLoading, HomePageDataBean.class, new ResponseCallback<HomePageDataBean>() {
            @Override
            public void onSuccess(HomePageDataBean bean) {
                homePageBean = bean.getData();
                getView().setNickName(homePageBean.getNickname());
                getView().showHeadImage(homePageBean.getUser_avater());
                getView().setUserType(homePageBean.getArticle_user_type(), homePageBean.getIs_honcho());
                getView().setFansNum(homePageBean.getFans_num());
                getView().setGreatNum(homePageBean.getPraise_num());
                getView().setAttentionState(homePageBean.getIs_fans());
                // On a refresh the tabs and pager already exist, so only the header fields above
                // are redrawn.
                if (!onlyRefresh) {
                    getView().adjustHeadLayout(homePageBean.getIs_author());
                    getView().initTabs();
                    getView().setViewPagerVisibility(View.VISIBLE);
                    getView().setIndicatorVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Type "1" follows the author and "2" stops following.
     */
    public void changeAttention(boolean showActivity, boolean showLoading, final String type, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("user_id", uid);
        followApi.follow(showActivity ? context : context.getApplicationContext(), params, showLoading, ShowAddStarDataBean.class, new ResponseCallback<ShowAddStarDataBean>() {
            @Override
            public void onBefore(Request request, int code) {
                super.onBefore(request, code);
                // Disables the follow button while the request runs, so a second tap can't send a
                // duplicate request.
                getView().setAttentionEnabled(false);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Re-enables the button after a failure, and the follow state stays as it was.
                getView().setAttentionEnabled(true);
            }

            @Override
            public void onSuccess(ShowAddStarDataBean bean) {
                getView().setAttentionEnabled(true);
                // Keeps the cached bean in step with the new state. For example, type "1" marks
                // the user as a fan.
                homePageBean.setIs_fans(type);
                getView().setAttentionState(type);
                // Broadcasts code 1119 so that other subscribers learn the follow state changed.
                EventBus.getDefault().post(new EventMessage<>(1119));
            }
        });
    }
}
