/*
 * Robolectric tests for the person-centre presenters, run against the CollegeTestServer rule. Each
 * test builds a small class that implements a view contract, attaches a presenter to it through
 * attach(), calls presenter methods, and waits with await() for a recorded field or uses settle()
 * when nothing should arrive. The assertions read both the view's recorded values and rows in
 * stub.server.store, so they check what the screen was told and what the server saved.
 */
package unnamed;

import static com.evrator.college.CollegeTestServer.await;
import static com.evrator.college.CollegeTestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.college.CollegeTestServer;
import com.evrator.domain.JobTitleBean;
import com.evrator.domain.MessageCenterItemBean;
import com.evrator.domain.MyOrderListItemBean;
import com.evrator.domain.PositionBean;
import com.evrator.domain.ResearchAreaBean;
import com.google.gson.JsonObject;
import com.sendtion.xrichtext.RichTextEditor;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The person centre's presenters against the backend stand-in, attached to their screens' view
 * contracts: the person tab's profile and sign-in, changing the nickname and a profile field, the
 * qualification form's choice lists, and sending feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonPresentersTest {

    /**
     * The rule provides a fresh server and data store for each test, so a row inserted or changed
     * in one test does not reach another.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    /**
     * User 1's row in the store's users table. The tests read fields such as star_coin, nickname
     * and company after requests to see what the server saved.
     */
    private JsonObject user;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        user = stub.server.store.find("users", "id", "1");
    }

    /**
     * Gives the presenter its view, then calls attach(); every test does this before any presenter
     * call. It returns the concrete presenter type, so tests can call that presenter's own
     * methods.
     */
    private static <P extends BasePresenter<V>, V> P attach(P presenter, V view) {
        presenter.attachView(view);
        presenter.attach();
        return presenter;
    }

    /**
     * Keeps only the values the test asserts on; the other setters are deliberately empty.
     */
    public static class PersonTab implements PersonView {
        String nickName;
        String signIcon;
        String signDialog;
        /**
         * A Boolean rather than a boolean, so null can mean "not called yet" and the test can wait
         * for the next setSignClickable.
         */
        Boolean signClickable;

        @Override
        public void setHeadImage(String url) {
        }

        @Override
        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        @Override
        public void setUserType(String userType) {
        }

        @Override
        public void setMessageCount(int count) {
        }

        @Override
        public void showSignSucceedDialog(String title) {
            signDialog = title;
        }

        @Override
        public void setPersonRedPoint(int num) {
        }

        @Override
        public void setSignClickable(boolean clickable) {
            signClickable = clickable;
        }

        @Override
        public void setSignIconGrey() {
            signIcon = "grey";
        }

        @Override
        public void setSignIconPurple() {
            signIcon = "purple";
        }
    }

    @Test
    public void personTabShowsTheUserAndSignsInOncePerDay() {
        PersonTab view = new PersonTab();
        ProfilePresenter presenter = attach(new ProfilePresenter(context), view);
        presenter.loadPersonInfo(false, false);
        await(() -> view.nickName != null);
        assertEquals("张伟", view.nickName);
        // A purple sign icon after loading means the user has not signed in yet today.
        assertEquals("purple", view.signIcon);

        presenter.signIn(false, false);
        await(() -> view.signDialog != null);
        // The first sign-in shows the reward title and turns the icon grey; the test expects
        // star_coin in the stored row to be 5 afterwards.
        assertEquals("【 +5 星球币 】", view.signDialog);
        assertEquals("grey", view.signIcon);
        assertEquals("5", user.get("star_coin").getAsString());

        // A second sign-in the same day is refused by the server and the button comes back.
        view.signClickable = null;
        presenter.signIn(false, false);
        // Waits until the presenter makes the button clickable again, the only sign in this view
        // that the second sign-in came back.
        await(() -> Boolean.TRUE.equals(view.signClickable));
        assertTrue(view.signClickable);
        // The refused sign-in leaves the stored coin count unchanged at 5.
        assertEquals("5", user.get("star_coin").getAsString());
    }

    /**
     * Supplies fixed form answers and records the nickname the presenter reports as saved.
     */
    public static class NickNameScreen implements ChangeNickNameView {
        String changed;

        @Override
        public String getNickname() {
            return "张伟";
        }

        @Override
        public String getNickNameType() {
            return "1";
        }

        @Override
        public void onNickNameChanged(String nickname) {
            changed = nickname;
        }
    }

    @Test
    public void nicknameIsSavedAndAnInvalidOneRefused() {
        // The logged-in user is held locally, as after login.
        UserInfoStore.save(user.toString());
        NickNameScreen view = new NickNameScreen();
        ChangeNickNamePresenter presenter = attach(new ChangeNickNamePresenter(context), view);
        // A valid change must reach three places: the view callback, the server row, and the local
        // UserSession.
        presenter.updateNickname(false, false, "电源老张");
        await(() -> view.changed != null);
        assertEquals("电源老张", view.changed);
        assertEquals("电源老张", user.get("nickname").getAsString());
        assertEquals("电源老张", UserSession.getInstance().getNickname());

        // Too short, then another user's nickname: both refused, nothing changes.
        view.changed = null;
        presenter.updateNickname(false, false, "张");
        presenter.updateNickname(false, false, "李娜");
        // A refusal produces no view callback to wait for, so settle() is used instead of await
        // before the assertions.
        settle();
        assertNull(view.changed);
        assertEquals("电源老张", user.get("nickname").getAsString());
    }

    /**
     * Records only the company value the presenter sends back to the screen.
     */
    public static class ProfileScreen implements PersonMessageView {
        String company;

        @Override
        public void setHeadImage(String url) {
        }

        @Override
        public void setNickName(String nickName) {
        }

        @Override
        public void setCompany(String company) {
            this.company = company;
        }
    }

    @Test
    public void profileFieldIsStoredThenShown() {
        ProfileScreen view = new ProfileScreen();
        PersonMessagePresenter presenter = attach(new PersonMessagePresenter(context), view);
        // The new value must appear both in the view and in the stored user row.
        presenter.updateCompany(false, false, "南方电源科技");
        await(() -> view.company != null);
        assertEquals("南方电源科技", view.company);
        assertEquals("南方电源科技", user.get("company").getAsString());
    }

    /**
     * The getters supply the qualification form. The name is empty by default, which is what the
     * submit step below relies on.
     */
    public static class QualificationForm implements IdentificationView {
        List<PositionBean> positions;
        List<JobTitleBean> jobTitles;
        List<ResearchAreaBean> areas;
        String name = "";

        @Override
        public String getUpdateType() {
            return "1";
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getEmail() {
            return "";
        }

        @Override
        public String getCompany() {
            return "华东电力设计院";
        }

        @Override
        public String getJobTitle() {
            return "研发设计";
        }

        @Override
        public String getPosition() {
            return "工程师";
        }

        @Override
        public String getResearchArea() {
            return "开关电源";
        }

        @Override
        public String getProvince() {
            return "上海";
        }

        @Override
        public String getCity() {
            return "上海";
        }

        @Override
        public String getDistrict() {
            return "浦东新区";
        }

        @Override
        public String getAddress() {
            return "";
        }

        @Override
        public void onPositionsLoaded(List<PositionBean> data) {
            positions = data;
        }

        @Override
        public void onJobTitlesLoaded(List<JobTitleBean> data) {
            jobTitles = data;
        }

        @Override
        public void onResearchAreasLoaded(List<ResearchAreaBean> data) {
            areas = data;
        }
    }

    @Test
    public void qualificationFormListsItsChoicesAndNeedsAName() {
        QualificationForm view = new QualificationForm();
        IdentificationPresenter presenter = attach(new IdentificationPresenter(context), view);
        presenter.loadPositions(false, false);
        presenter.loadJobTitles(false, false);
        presenter.loadResearchAreas(false, false);
        await(() -> view.positions != null && view.jobTitles != null && view.areas != null);
        // Each list is checked at index 1 against the same values the form getters return.
        assertEquals("工程师", view.positions.get(1).getPosition_name());
        assertEquals("研发设计", view.jobTitles.get(1).getJob_title_name());
        assertEquals("开关电源", view.areas.get(1).getResearch_area_name());

        // Without a name the server keeps nothing.
        presenter.submit(false, false);
        settle();
        // No base_info field is added to the user row when the name is empty.
        assertFalse(user.has("base_info"));
    }

    public static class FeedbackScreen implements FeedBackView {
        /**
         * Built in memory. The first child of its layout is an EditText, which the test types
         * into.
         */
        final RichTextEditor editor = new RichTextEditor(RuntimeEnvironment.getApplication());
        boolean sent;

        @Override
        public RichTextEditor getContentEditor() {
            return editor;
        }

        @Override
        public void onSubmitSuccess() {
            sent = true;
        }
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() {
        FeedbackScreen view = new FeedbackScreen();
        FeedBackPresenter presenter = attach(new FeedBackPresenter(context), view);
        // Submitting with nothing typed must neither call onSubmitSuccess nor add a feedback row.
        presenter.submit(false, false);
        settle();
        assertFalse(view.sent);
        assertEquals(0, stub.server.store.table("feedback").size());

        ((EditText) view.editor.getLayout().getChildAt(0)).setText("播放页偶尔卡顿");
        presenter.submit(false, false);
        await(() -> view.sent);
        assertTrue(view.sent);
        // The stored row's content field must equal exactly the typed text.
        assertEquals("播放页偶尔卡顿", stub.server.store.table("feedback").get(0).getAsJsonObject().get("content").getAsString());
    }

    /**
     * Empty and forwarding methods only; the test reads the orders from the presenter's adapter,
     * not from this view.
     */
    public static class OrderScreen implements OrderListView {
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());

        @Override
        public RecyclerView getRecyclerView() {
            return list;
        }

        @Override
        public void setRefreshing(boolean isRefresh) {
            refresh.setRefreshing(isRefresh);
        }

        @Override
        public SwipeRefreshLayout getSwipeLayout() {
            return refresh;
        }

        @Override
        public void setRefreshEnabled(boolean enabled) {
            refresh.setEnabled(enabled);
        }

        @Override
        public void openOrderDetail(MyOrderListItemBean bean) {
        }
    }

    @Test
    public void orderListShowsOnlyTheUsersOrdersNewestFirst() {
        // Each row holds uid, order number and price: user 1 has two orders and user 2 has one.
        for (String[] row : new String[][]{{"1", "P00000101", "79"}, {"2", "P00000102", "19"}, {"1", "P00000103", "99"}}) {
            JsonObject order = new JsonObject();
            order.addProperty("uid", row[0]);
            order.addProperty("kind", "course");
            order.addProperty("object_id", "1");
            order.addProperty("number", row[1]);
            order.addProperty("price", row[2]);
            order.addProperty("trade_status", "1");
            // Every row shares one created_at value, so the expected first order is simply the one
            // inserted last.
            order.addProperty("created_at", "1765000000");
            stub.server.store.insert("orders", order);
        }
        OrderScreen view = new OrderScreen();
        MyOrderListPresenter presenter = attach(new MyOrderListPresenter(context), view);
        presenter.refresh();
        await(() -> !presenter.adapter.getData().isEmpty());
        List<MyOrderListItemBean> orders = presenter.adapter.getData();
        // Two entries mean user 2's order is left out.
        assertEquals(2, orders.size());
        assertEquals("P00000103", orders.get(0).getNumber());
        // The course title comes from object_id 1, and trade_status "1" is shown as its status
        // text.
        assertEquals("储能系统设计入门", orders.get(0).getCourse_title());
        assertEquals("进行中", orders.get(0).getTrade_status());
    }

    /**
     * The opened field records which open method a click reached, as a short label.
     */
    public static class MessageCenter implements MessageCenterView {
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        String opened;

        @Override
        public void openMessageList(MessageCenterItemBean item) {
            opened = "notices";
        }

        @Override
        public void openNetArticleList(MessageCenterItemBean item) {
            opened = "forum";
        }

        @Override
        public void openArticleList(MessageCenterItemBean item) {
            opened = "articles";
        }

        @Override
        public SwipeRefreshLayout getSwipeLayout() {
            return refresh;
        }

        @Override
        public RecyclerView getReclview() {
            return list;
        }

        @Override
        public void setRefreshing(boolean refreshing) {
            refresh.setRefreshing(refreshing);
        }

        @Override
        public void setRefreshEnabled(boolean enabled) {
            refresh.setEnabled(enabled);
        }
    }

    @Test
    public void messageCentreCountsUnreadNoticesAndOpensEachKind() {
        MessageCenter view = new MessageCenter();
        MessageCenterPresenter presenter = attach(new MessageCenterPresenter(context), view);
        presenter.loadData(false, false);
        await(() -> !presenter.adapter.getData().isEmpty());
        List<MessageCenterItemBean> kinds = presenter.adapter.getData();
        // Entry 0 holds the notices with their unread count and latest notice text; entry 2 holds
        // another kind with a count of 1.
        assertEquals("1", kinds.get(0).getTotal_num());
        assertEquals("您预约的直播即将开始", kinds.get(0).getFirst_notice());
        assertEquals("1", kinds.get(2).getTotal_num());

        // Calls the adapter's click listener directly with a null view, so only the position
        // decides which open method runs: 1 opens articles, 0 opens notices.
        presenter.adapter.getOnItemClickListener().onItemClick(presenter.adapter, null, 1);
        assertEquals("articles", view.opened);
        presenter.adapter.getOnItemClickListener().onItemClick(presenter.adapter, null, 0);
        assertEquals("notices", view.opened);
    }
}
