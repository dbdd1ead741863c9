/*
 * Presenter for a profile screen that loads person info, lecturer info and the unread notice count
 * through injected repositories and pushes the results into the attached view. A shared dataLoaded
 * flag starts true and is cleared once person info loads; signIn does nothing until then. Lecturer
 * info is decoded, parsed from JSON and stored through a Realm that initRealm opens and detach
 * closes. Sign-state changes go through updateUserState, which both loadPersonInfo and signIn call
 * after a success.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.Lecturerinfo;
import com.evrator.domain.LecturerinfoDataBean;
import com.evrator.domain.NoticeNumberBean;
import com.evrator.domain.NoticeNumberDataBean;
import com.evrator.domain.PersonDataBean;
import com.evrator.domain.SignDataBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import io.realm.Realm;

public class ProfilePresenter extends BasePresenter<PersonView> implements PersonContract {

    public Realm realm;

    /**
     * Stays true until loadPersonInfo succeeds; while it is true, signIn returns at once and
     * loadPersonInfo may pass the activity context.
     */
    public boolean dataLoaded = true;

    public ProfilePresenter(Context context) {
        super(context);
    }

    @Injected
    public LecturerRepository lecturerRepository;

    @Injected
    public ApiService model;

    @Override
    public void loadPersonInfo(boolean isActivityLifecycle, boolean needLoad) {
        // The activity context is passed only when no load has succeeded yet and the caller is in
        // an activity lifecycle; otherwise the application context is passed.
        model.getPersonInfo(dataLoaded && isActivityLifecycle ? context : context.getApplicationContext(), null, needLoad, PersonDataBean.class, new ResponseCallback<PersonDataBean>() {

            @Override
            public void onFailure(String errCode, int errLevel) {
                super.onFailure(errCode, errLevel);
                // On failure the view falls back to whatever avatar and nickname the session
                // already holds.
                getView().setAvatar(UserSession.getInstance().getImage());
                getView().setNickname(UserSession.getInstance().getNickname());
            }

            @Override
            public void onSuccess(PersonDataBean model) {
                dataLoaded = false;
                // Runs before the session getters below, and the view is filled from those getters
                // rather than from the bean.
                UserInfoStore.save(model.getData());
                getView().setAvatar(UserSession.getInstance().getImage());
                getView().setNickname(UserSession.getInstance().getNickname());
                getView().setArticleUserType(UserSession.getInstance().getArticleUserType());
                updateUserState();
            }
        });
    }

    @Override
    public void initRealm() {
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        super.detach();
        // Closes the Realm opened by initRealm, so initRealm should have run before detach.
        realm.close();
    }

    @Override
    public void loadLecturerInfo(boolean isActivityLifecycle, boolean needLoad) {

        Map<String, String> map = new HashMap<>();
        // The stored token is sent as the id parameter, or an empty string if no token is stored.
        map.put("id", SpUtil.getString(context, "token", ""));
        lecturerRepository.getLecturerInfo(isActivityLifecycle ? context : context.getApplicationContext(), map, needLoad, LecturerinfoDataBean.class, new ResponseCallback<LecturerinfoDataBean>() {
            @Override
            public void onSuccess(LecturerinfoDataBean lecturerinfoDataBean) {

                String data = lecturerinfoDataBean.getData();
                String s = DataDecoder.decode(data);

                GsonHelper gsonHelper = new GsonHelper();
                Lecturerinfo lecturerinfo = gsonHelper.fromJson(s, Lecturerinfo.class);

                // Relies on realm having been opened by initRealm.
                lecturerRepository.saveLecturerInfo(realm, lecturerinfo);
            }
        });
    }

    @Override
    public void loadNoticeNumber(boolean isActivityLifecycle, boolean needLoad) {

        model.getNoticeNumber(isActivityLifecycle ? context : context.getApplicationContext(), null, needLoad, NoticeNumberDataBean.class, new ResponseCallback<NoticeNumberDataBean>() {
            @Override
            public void onFailure(String errCode, int errLevel) {
                super.onFailure(errCode, errLevel);

            }

            @Override
            public void onSuccess(NoticeNumberDataBean noticeNumberDataBean) {
                NoticeNumberBean number = noticeNumberDataBean.getData();
                // The same new-total count drives both the number display and the badge.
                getView().setNoticeNumber(number.getNew_total_num());
                getView().updateNoticeBadge(number.getNew_total_num());
            }
        });
    }

    @Override
    public void updateUserState() {
        // Session values other than 1 or 2 match no case and leave the view as it is.
        switch (UserSession.getInstance().getIsSign()) {
            case "1":
                //已签到
                getView().showSignedState();
                getView().setSignButtonEnabled(false);
                break;
            case "2":
                //未签到
                getView().showUnsignedState();
                getView().setSignButtonEnabled(true);
                break;
        }
    }

    @Override
    public void signIn(boolean isActivityLifecycle, boolean needLoad) {

        // Returns silently until loadPersonInfo has succeeded at least once.
        if (dataLoaded) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("star_coin", UserSession.getInstance().getSignStarCoin() + "");

        model.sign(isActivityLifecycle ? context : context.getApplicationContext(), map, needLoad, SignDataBean.class, new ResponseCallback<SignDataBean>() {
            @Override
            public void onStart(Request request, int id) {
                super.onStart(request, id);
                // The button stays disabled while the request runs and is re-enabled only on
                // failure, which blocks a second sign-in during the call.
                getView().setSignButtonEnabled(false);
            }

            @Override
            public void onFailure(String errCode, int errLevel) {
                super.onFailure(errCode, errLevel);
                getView().setSignButtonEnabled(true);
            }

            @Override
            public void onSuccess(SignDataBean signDataBean) {
                UserSession.getInstance().setStarCoin(signDataBean.getData());
                // Marking the session as signed makes updateUserState below show the signed state
                // and keep the button disabled.
                UserSession.getInstance().setIsSign("1");
                getView().showSignReward("【 +" + UserSession.getInstance().getSignStarCoin() + " 星球币 】");
                updateUserState();
            }
        });
    }

}
