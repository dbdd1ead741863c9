/*
 * Robolectric tests for the Q&A presenters, run against the CollegeTestServer rule after
 * loadProfile(). Each test attaches a presenter to a view-contract class, starts a request and
 * waits with await(). The wait is on a flag the presenter flips: refreshing becoming false,
 * closed, published, or the count TextView getting text. browse() and comments() turn adapter data
 * into strings, so whole lists can be compared. Several tests write first, through the store or a
 * Realm draft, then read the result back through another presenter.
 */
package unnamed;

import static com.evrator.college.CollegeTestServer.await;
import static com.evrator.college.CollegeTestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.college.CollegeTestServer;
import com.evrator.domain.AnswerDetailCommentItemBean;
import com.evrator.domain.AnswerDetailContentBean;
import com.evrator.domain.AnswerDetailEidtBean;
import com.evrator.domain.AskQuestion;
import com.evrator.domain.MyAnswerItemBean;
import com.evrator.domain.MyQuestionItemBean;
import com.evrator.domain.QuestionDetailBean;
import com.evrator.domain.QuestionItemBean;
import com.evrator.domain.QuestionTagItemBean;
import com.evrator.domain.RewardBean;
import com.evrator.domain.SelectTagBean;
import com.evrator.stub.server.PaymentEndpoints;
import com.sendtion.xrichtext.RichTextEditor;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The Q&A area's presenters against the backend stand-in, attached to their screens' view
 * contracts: browsing questions, an answer's comments, asking a question with a reward and a tag,
 * answering, and the user's own questions and answers.
 */
@RunWith(RobolectricTestRunner.class)
public class QaPresentersTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // JUnit rules wrap @Before methods, so the rule's server already exists when the profile
        // is loaded here.
        CollegeTestServer.loadProfile();
    }

    private static <P extends BasePresenter<V>, V> P attach(P presenter, V view) {
        presenter.attachView(view);
        presenter.attach();
        return presenter;
    }

    public static class QuestionList implements QuestionListView {
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        /**
         * Starts true, so await(!refreshing) waits until the presenter calls showRefreshing(false)
         * after loading.
         */
        boolean refreshing = true;

        QuestionList() {
            // Gives the RecyclerView a parent layout before the presenter uses it.
            new FrameLayout(RuntimeEnvironment.getApplication()).addView(list);
        }

        @Override
        public RecyclerView getRecyclerView() {
            return list;
        }

        @Override
        public SwipeRefreshLayout getSwipeRefreshLayout() {
            return refresh;
        }

        @Override
        public void showRefreshing(boolean refreshing) {
            this.refreshing = refreshing;
        }

        @Override
        public void setRefreshEnabled(boolean enabled) {
        }

        @Override
        public void openQuestionDetail(QuestionItemBean questionItemBean) {
        }
    }

    /**
     * Loads page 1 into a new list screen and formats each item as "title answerCount
     * rewardCoins", e.g. "... 1 10" for one answer and a reward of 10.
     */
    private List<String> browse() {
        QuestionList view = new QuestionList();
        QuestionListPresenter presenter = attach(new QuestionListPresenter(context), view);
        presenter.loadQuestions(true, false, false, 1);
        await(() -> !view.refreshing);
        List<String> titles = new ArrayList<>();
        for (QuestionItemBean item : presenter.adapter.getData()) {
            titles.add(item.getTitle() + " " + item.getAnswer_num() + " " + item.getReward_star_coin());
        }
        return titles;
    }

    @Test
    public void questionListShowsTheQuestionsNewestFirst() {
        // The two seeded questions, with the one that has no answers and no reward first.
        assertEquals(List.of("锂电池SOC估算用什么算法？ 0 0", "反激电源空载功耗怎么降到0.1W以下？ 1 10"), browse());
    }

    /**
     * Records the tag suggestions and the selected tags. closed is set from initEventBus, which
     * the test treats as the end of the ask flow.
     */
    public static class TagScreen implements AskQuestionView {
        final List<SelectTagBean> selected = new ArrayList<>();
        List<QuestionTagItemBean> shown;
        boolean closed;

        @Override
        public AskQuestion getAskQuestion() {
            return null;
        }

        @Override
        public String getSearchText() {
            return "";
        }

        @Override
        public List<SelectTagBean> getSelectedTags() {
            return selected;
        }

        @Override
        public int getType() {
            return 0;
        }

        @Override
        public void showTagList(List<QuestionTagItemBean> items) {
            shown = items;
        }

        @Override
        public void addSelectedTag(SelectTagBean bean) {
            selected.add(bean);
        }

        @Override
        public void updateTagViews() {
        }

        @Override
        public void initEventBus() {
            closed = true;
        }
    }

    @Test
    public void askedQuestionWithRewardAndNewTagShowsInTheListAndTakesTheCoins() {
        // The question to upload comes from this Realm draft with id 1 and a reward of 20.
        AskQuestion draft = new AskQuestion();
        draft.setId("1");
        draft.setTitle("SiC MOSFET驱动电压选多少？");
        draft.setContent("[{\"a\":\"15V还是18V？\"}]");
        draft.setMoney("20");
        // Gives user 1 120 coins, so after the 20-coin reward the balance should be 100.
        PaymentEndpoints.giveCoins(stub.server.store, "1", 120);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(draft));

        TagScreen view = new TagScreen();
        AskQuestionPresenterImpl presenter = attach(new AskQuestionPresenterImpl(context), view);
        presenter.loadTagSuggestions(false, false);
        await(() -> view.shown != null);
        // Adding a new tag must return a selected tag through addSelectedTag before the upload
        // starts.
        presenter.addTag(false, false, "SiC");
        await(() -> !view.selected.isEmpty());
        presenter.uploadNewQuestion(false, false);
        await(() -> view.closed);

        // The new question appears first in the list, with 0 answers and a reward of 20.
        assertEquals("SiC MOSFET驱动电压选多少？ 0 20", browse().get(0));
        assertEquals("100", stub.server.store.find("users", "id", "1").get("star_coin").getAsString());
        // The new question gets id 3, after the two seeded ones, and stores the added tag first.
        assertEquals("SiC", stub.server.store.find("questions", "id", "3").getAsJsonArray("tags").get(0).getAsString());
        // The Realm draft is deleted once the upload succeeds.
        assertNull(realm.where(AskQuestion.class).equalTo("id", "1").findFirst());
    }

    /**
     * Both showLoading and hideLoading set published, so either call counts as the publish having
     * run. getAnswerDetail always returns an answer with id 1, which the edit step targets.
     */
    public static class Editor implements EditorView {
        final RichTextEditor editor = new RichTextEditor(RuntimeEnvironment.getApplication());
        RewardBean reward;
        boolean published;

        @Override
        public void showLoading() {
            published = true;
        }

        @Override
        public void hideLoading() {
            published = true;
        }

        @Override
        public void showReward(RewardBean rewardBean) {
            reward = rewardBean;
        }

        @Override
        public RichTextEditor getEditor() {
            return editor;
        }

        @Override
        public QuestionDetailBean getQuestionDetail() {
            return null;
        }

        @Override
        public AnswerDetailEidtBean getAnswerDetail() {
            AnswerDetailEidtBean answer = new AnswerDetailEidtBean();
            answer.setId("1");
            return answer;
        }
    }

    @Test
    public void rewardChoicesShowTheUsersCoins() {
        PaymentEndpoints.giveCoins(stub.server.store, "1", 120);
        Editor view = new Editor();
        RewardPresenter presenter = attach(new RewardPresenter(context), view);
        // Loads the reward state; the test waits for showReward.
        presenter.setRewardState(false, false, 1);
        await(() -> view.reward != null);

        assertEquals("120", view.reward.getStar_coin());
        // The reward choices are fixed amounts, and star_coin reports the 120 coins given above.
        assertEquals(List.of("10", "15", "20", "25"), view.reward.getReward_item());
        // The presenter keeps the bean it showed, so getReward() returns an equal object.
        assertEquals(view.reward, presenter.getReward());
    }

    public static class MyAnswers implements MyAnswerView {
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        boolean refreshing = true;

        MyAnswers() {
            new FrameLayout(RuntimeEnvironment.getApplication()).addView(list);
        }

        @Override
        public RecyclerView getRecyclerView() {
            return list;
        }

        @Override
        public SwipeRefreshLayout getSwipeRefreshLayout() {
            return refresh;
        }

        @Override
        public void setRefreshing(boolean isRefreshing) {
            refreshing = isRefreshing;
        }

        @Override
        public void setRefreshEnabled(boolean enabled) {
        }

        @Override
        public void showAnswerItem(MyAnswerItemBean bean) {
        }
    }

    @Test
    public void answerPublishedShowsInMyAnswersAndAnEditReplacesIt() {
        Editor editor = new Editor();
        // The answer text is the first EditText of the editor, which is what gets published.
        editor.editor.addEditTextAtIndex(0, "可以用安时积分加开路电压校准。");
        RewardPresenter publisher = attach(new RewardPresenter(context), editor);
        publisher.submitReward(false, false, "2");
        await(() -> editor.published);

        MyAnswers view = new MyAnswers();
        MyAnswerPresenter presenter = attach(new MyAnswerPresenter(context), view);
        presenter.refresh();
        await(() -> !view.refreshing);
        // The user's only answer combines the question title with the published text.
        MyAnswerItemBean mine = (MyAnswerItemBean) presenter.adapter.getData().get(0);
        assertEquals("锂电池SOC估算用什么算法？ 可以用安时积分加开路电压校准。", mine.getQuestion_title() + " " + mine.getText());
        assertEquals(1, presenter.adapter.getData().size());

        // The user (1) wrote no answer 1, so editing it is refused and it keeps its text.
        Editor other = new Editor();
        other.editor.addEditTextAtIndex(0, "改写");
        // Tries to edit answer 1 through the view's getAnswerDetail; no callback is awaited, so
        // settle() follows.
        attach(new RewardPresenter(context), other).refreshReward(false, false);
        settle();
        // Answer 1 still holds its original text, so the edit was not stored.
        assertTrue(stub.server.store.find("answers", "id", "1").toString().contains("跳频模式"));
    }

    public static class MyQuestions implements MyQuestionView {
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        /**
         * Starts true, so the wait below ends only when the presenter turns refreshing off.
         */
        boolean refreshing = true;

        MyQuestions() {
            new FrameLayout(RuntimeEnvironment.getApplication()).addView(list);
        }

        @Override
        public RecyclerView getRecyclerView() {
            return list;
        }

        @Override
        public SwipeRefreshLayout getRefreshLayout() {
            return refresh;
        }

        @Override
        public void setRefreshing(boolean refreshing) {
            this.refreshing = refreshing;
        }

        @Override
        public void setRefreshEnabled(boolean enabled) {
        }

        @Override
        public void onQuestionClick(MyQuestionItemBean data) {
        }
    }

    @Test
    public void myQuestionsShowOnlyTheUsersOwn() {
        MyQuestions view = new MyQuestions();
        MyQuestionListFragment presenter = attach(new MyQuestionListFragment(context), view);
        // onDismiss() is the call that starts the load here; the test then waits for refreshing to
        // turn off.
        presenter.onDismiss();
        await(() -> !view.refreshing);

        // Only one of the two seeded questions belongs to user 1.
        assertEquals(1, presenter.adapter.getData().size());
        MyQuestionItemBean item = (MyQuestionItemBean) presenter.adapter.getData().get(0);
        assertEquals("反激电源空载功耗怎么降到0.1W以下？ 1", item.getTitle() + " " + item.getAnswer_num());
    }

    /**
     * The count TextView is returned as the submit view. The presenter writes the comment count
     * there, and comments() uses that text as its completion signal.
     */
    public static class AnswerPage implements AnswerDetailView {
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final TextView count = new TextView(RuntimeEnvironment.getApplication());
        AnswerDetailContentBean shown;

        AnswerPage() {
            new FrameLayout(RuntimeEnvironment.getApplication()).addView(list);
        }

        @Override
        public String getInputText() {
            return null;
        }

        @Override
        public boolean isEditable() {
            return false;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showErrorMessage(int p0) {
        }

        @Override
        public LinearLayoutManager getLayoutManager() {
            return null;
        }

        @Override
        public RecyclerView getRecyclerView() {
            return list;
        }

        @Override
        public TextView getSubmitView() {
            return count;
        }

        @Override
        public View getContentView() {
            return new TextView(RuntimeEnvironment.getApplication());
        }

        @Override
        public void showContent(AnswerDetailContentBean p0) {
            shown = p0;
        }

        @Override
        public int getCurrentPage() {
            return 1;
        }

        @Override
        public void closePage() {
        }

        @Override
        public void refreshList() {
        }

        @Override
        public AnswerDetailEidtBean getEditData() {
            return null;
        }

        @Override
        public void onItemLongClick(BaseQuickAdapter object, int n) {
        }

        @Override
        public void onItemClick(BaseQuickAdapter object, int n) {
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter object, int n) {
        }
    }

    /**
     * Clears the count text, loads page 1 and waits for the text to come back. It then formats
     * each comment as "nickname: content", so the caller can compare the whole list.
     */
    private List<String> comments(AnswerDetailPresenter presenter, AnswerPage view) {
        view.count.setText("");
        presenter.loadComments(true, false, false, 1);
        await(() -> view.count.getText().length() > 0);
        List<String> texts = new ArrayList<>();
        for (Object comment : presenter.adapter.getData()) {
            texts.add(((AnswerDetailCommentItemBean) comment).getUser_nickname() + ": " + ((AnswerDetailCommentItemBean) comment).getContent());
        }
        return texts;
    }

    @Test
    public void commentPostedShowsUnderTheAnswerAndAnEmptyOneIsRefused() {
        AnswerPage view = new AnswerPage();
        AnswerDetailPresenter presenter = attach(new AnswerDetailPresenter(context), view);
        assertEquals(List.of("张伟: 试了跳频模式，降到0.15W了。"), comments(presenter, view));
        // Loading comments also shows the answer itself, with its author's nickname.
        assertEquals("王强", view.shown.getNickname());

        presenter.addComment(false, false, "1", "谢谢，已解决。");
        // Waits for the second stored comment, so the empty comment below is sent only after the
        // valid one is saved.
        await(() -> stub.server.store.table("qa_comments").size() == 2);
        // An empty id with blank content must be refused, which leaves exactly two comments.
        presenter.addComment(false, false, "", "  ");
        settle();

        assertEquals(List.of("张伟: 试了跳频模式，降到0.15W了。", "张伟: 谢谢，已解决。"), comments(presenter, view));
        // The count text matches the two comments now listed.
        assertEquals("2", view.count.getText().toString());
    }
}
