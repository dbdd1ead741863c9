/*
 * Loads a venue screen in separate requests, each keyed by the theme id that the view supplies.
 * loadThemeInfo caches the venue in themeDetail, then fills in the title, banner and sign-up state
 * and shows the content. loadThemeContent builds one list adapter per section and hides the
 * sections that are empty. loadSubscribeState and subscribe keep the sign-up button and the cached
 * is_sign in step with the server. Every request uses the activity context when showDialog is set
 * and the application context otherwise, and passes isBackground straight to ApiClient.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.domain.BaseBean;
import com.evrator.domain.ElecPowerMsgDataBean;
import com.evrator.domain.LiveDetailGuestSpeakerItemBean;
import com.evrator.domain.LiveDetailPartnerItemBean;
import com.evrator.domain.LiveThemeBean;
import com.evrator.domain.LiveThemeDataBean;
import com.evrator.domain.SpeechLiveItemBean;
import com.evrator.domain.ThemeCompanyItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A festival venue (main or sub venue): its details (LIVE_THEME_INFO), its speeches, companies,
 * guests and partners (LIVE_THEME_TEACHER), the user's sign-up state
 * (LIVE_THEME_SUBSCRIBE_STATE) and signing up (LIVE_THEME_SUBSCRIBE).
 */
public class ThemePresenter extends BasePresenter<LiveThemeView> {

    /**
     * Holds the last venue from LIVE_THEME_INFO. It is null before that reply arrives, or after a
     * reply whose data is null. loadSubscribeState writes the newest is_sign into it, so
     * getThemeDetail reflects a sign-up without reloading the info.
     */
    public LiveThemeBean themeDetail;

    public ThemePresenter(Context context) {
        super(context);
    }

    public LiveThemeBean getThemeDetail() {
        return themeDetail;
    }

    /**
     * A new map is built on each call, so shareSuccess can add its type without it leaking into
     * other requests. The id is read from the view at call time.
     */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("id", getView().getThemeId());
        return params;
    }

    public void loadThemeInfo(boolean showDialog, boolean isBackground) {
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.LIVE_THEME_INFO, params(), isBackground, LiveThemeDataBean.class, new ResponseCallback<LiveThemeDataBean>() {
            @Override
            public void onSuccess(LiveThemeDataBean data) {
                // The field is assigned before the null check, so an empty reply also clears the
                // cached venue while leaving the screen as it was.
                themeDetail = data.getData();
                if (themeDetail == null) {
                    return;
                }
                getView().showTitle(StringUtils.nullToEmpty(themeDetail.getName()));
                getView().loadHeadPic(StringUtils.nullToEmpty(themeDetail.getApp_banner()));
                getView().setSubscribeState(themeDetail.getIs_finish(), themeDetail.getIs_sign());
                // The content becomes visible only once the venue info has arrived.
                getView().setContentVisibility(View.VISIBLE);
            }
        });
    }

    public void loadThemeContent(boolean showDialog, boolean isBackground) {
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.LIVE_THEME_TEACHER, params(), isBackground, LiveThemeDataBean.class, new ResponseCallback<LiveThemeDataBean>() {
            @Override
            public void onSuccess(LiveThemeDataBean data) {
                // Uses the same response type as the info request; here its live, plat, teacher
                // and logo lists are read.
                LiveThemeBean content = data.getData();
                if (content == null) {
                    return;
                }
                // orEmpty turns a missing list into an empty one, so the adapter still gets data
                // and the section is hidden instead. For example, a null live list sets the speech
                // section to GONE.
                List<SpeechLiveItemBean> lives = orEmpty(content.getLive());
                // Declared final so the click listener can look up the tapped item in this
                // adapter.
                final SpeechLiveAdapter speeches = new SpeechLiveAdapter(lives);
                speeches.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        getView().onSpeechLiveClick(speeches.getItem(position));
                    }
                });
                show(getView().getSpeechRecyclerView(), speeches);
                getView().setSpeechVisibility(lives.isEmpty() ? View.GONE : View.VISIBLE);

                List<ThemeCompanyItemBean> companies = orEmpty(content.getPlat());
                final ThemeCompanyAdapter companyAdapter = new ThemeCompanyAdapter(companies);
                companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        getView().onCompanyItemClick(companyAdapter.getItem(position));
                    }
                });
                show(getView().getCompanyRecyclerView(), companyAdapter);
                getView().setCompanyVisibility(companies.isEmpty() ? View.GONE : View.VISIBLE);

                List<LiveDetailGuestSpeakerItemBean> guests = orEmpty(content.getTeacher());
                final GuestSpeakerAdapter guestAdapter = new GuestSpeakerAdapter(guests);
                guestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        getView().showGuestSpeaker(guestAdapter.getItem(position));
                    }
                });
                show(getView().getGuestSpeakerRecyclerView(), guestAdapter);
                getView().setGuestSpeakerVisibility(guests.isEmpty() ? View.GONE : View.VISIBLE);

                List<LiveDetailPartnerItemBean> partners = orEmpty(content.getLogo());
                // Partners are shown without an item click listener.
                show(getView().getPartnerRecyclerView(), new PartnerAdapter(partners));
                getView().setPartnerVisibility(partners.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void loadSubscribeState(boolean showDialog, boolean isBackground) {
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.LIVE_THEME_SUBSCRIBE_STATE, params(), isBackground, LiveThemeDataBean.class, new ResponseCallback<LiveThemeDataBean>() {
            @Override
            public void onSuccess(LiveThemeDataBean data) {
                LiveThemeBean state = data.getData();
                if (state != null) {
                    if (themeDetail != null) {
                        themeDetail.setIs_sign(state.getIs_sign());
                    }
                    // The view gets is_finish from this reply, not from the cached venue.
                    getView().setSubscribeState(state.getIs_finish(), state.getIs_sign());
                }
            }
        });
    }

    public void subscribe(boolean showDialog, boolean isBackground) {
        ApiClient.post(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.LIVE_THEME_SUBSCRIBE, params(), isBackground, ElecPowerMsgDataBean.class, new ResponseCallback<ElecPowerMsgDataBean>() {
            @Override
            public void onSuccess(ElecPowerMsgDataBean data) {
                if (data.getData() != null) {
                    ToastUtils.show(data.getData().getPower_msg());
                }
                // After a successful sign-up, the state is fetched again with no dialog and no
                // background flag, so the button shows what the server now holds. The power
                // message is toasted only when the reply has data.
                loadSubscribeState(false, false);
            }
        });
    }

    /**
     * A finished share of the venue adds the user's power (ADD_ELEC_POWSER, type share).
     */
    public void shareSuccess(boolean showDialog, boolean isBackground) {
        Map<String, String> params = params();
        params.put("type", "share");
        // Only the post itself matters here; the success reply is not used.
        ApiClient.post(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.ADD_ELEC_POWSER, params, isBackground, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
            }
        });
    }

    /**
     * Each call sets a new vertical LinearLayoutManager and turns off nested scrolling before
     * attaching the adapter, so reloading the content replaces each list wholesale.
     */
    private void show(androidx.recyclerview.widget.RecyclerView list, BaseQuickAdapter<?, ?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    /**
     * A non-null list is returned as it is, not copied.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }
}
