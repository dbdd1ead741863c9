/*
 * Each test attaches a presenter to a small hand-written view that records only what the
 * assertions need, starts a load, and then uses await to poll until one recorded field changes. It
 * then compares what the view or the presenter's adapter holds with rows read straight from the
 * CollegeTestServer rule's store. Presenters must be attached before anything is loaded. A few
 * tests also change server data through one presenter and then reload through another, so their
 * order of calls matters.
 */
package unnamed;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.college.CollegeTestServer;
import com.evrator.domain.ArticleCommentItemBean;
import com.evrator.domain.AreaItemBean;
import com.evrator.domain.ForumCommenItemBean;
import com.evrator.domain.StarArticalItemBean;
import com.evrator.domain.StarNavigationBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The star and forum presenters against the backend stand-in, attached to their screens' view
 * contracts: the star tab's navigation, a channel's article pages, reading an article and
 * commenting and praising it, an author's page and following, a column's directory, and the
 * forum's areas and topic lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StarPresentersTest {

    /**
     * As a JUnit rule it is set up and torn down around each test; the tests read the same data
     * the presenters receive through stub.server.store.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Hands the presenter its view first and only then calls attach(). It returns the presenter as
     * its own class so that tests can reach fields such as adapter and currentPage.
     */
    private static <P extends BasePresenter<V>, V> P attach(P presenter, V view) {
        presenter.attachView(view);
        presenter.attach();
        return presenter;
    }

    /**
     * titles stays null until showNavigation runs, which is what the test waits on; each call
     * replaces the whole list.
     */
    public static class StarTab implements StarArticleView {
        List<String> titles;

        @Override
        public void showNavigation(List<StarNavigationBean> navigations) {
            titles = new ArrayList<>();
            for (StarNavigationBean navigation : navigations) {
                titles.add(navigation.getTitle());
            }
        }
    }

    @Test
    public void starTabShowsTheServersNavigation() {
        StarTab view = new StarTab();
        StarArticlePresenter presenter = attach(new StarArticlePresenter(context), view);
        // isLoaded is false before the first load and must become true once the navigation has
        // been shown.
        assertFalse(presenter.isLoaded());
        presenter.loadData(false, false);
        await(() -> view.titles != null);

        List<String> titles = new ArrayList<>();
        stub.server.store.table("navigations").forEach(n -> titles.add(n.getAsJsonObject().get("title").getAsString()));
        // Built from the navigations table in the order it is stored, so the titles must match in
        // order as well as in content.
        assertEquals(titles, view.titles);
        assertTrue(presenter.isLoaded());
    }

    /**
     * isAttention and tagId choose which list the presenter loads: "0" with no tag, "-1" with tag
     * "3", and "1" in AttentionChannel. keyword records only the word passed to postSearchKeyword,
     * and the list argument is ignored.
     */
    public static class Channel implements ArticleListView {
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        final String isAttention;
        final String tagId;
        String keyword;

        Channel(String isAttention, String tagId) {
            this.isAttention = isAttention;
            this.tagId = tagId;
        }

        @Override
        public RecyclerView getRecyclerView() {
            return list;
        }

        @Override
        public SwipeRefreshLayout getSwipeLayout() {
            return refresh;
        }

        @Override
        public void setRefreshing(boolean refreshing) {
            refresh.setRefreshing(refreshing);
        }

        @Override
        public String getIsAttention() {
            return isAttention;
        }

        @Override
        public String getTagId() {
            return tagId;
        }

        @Override
        public void postSearchKeyword(String word, ArrayList<String> list) {
            keyword = word;
        }
    }

    @Test
    public void recommendChannelPagesThroughAllArticles() {
        Channel view = new Channel("0", null);
        ArticleListPresenter presenter = attach(new ArticleListPresenter(context), view);
        presenter.loadArticleList(true, false, false, 1);
        await(presenter::isLoaded);
        assertEquals(10, presenter.adapter.getData().size());
        // Loading the first page also sends a search keyword to the view.
        assertNotNull(view.keyword);

        // The second call passes the presenter's own currentPage, and the wait ends once that
        // becomes 2. At that point the adapter must hold every stored article, so the two pages
        // together cover the whole table.
        presenter.loadArticleList(false, false, false, presenter.currentPage);
        await(() -> presenter.currentPage == 2);
        assertEquals(stub.server.store.table("articles").size(), presenter.adapter.getData().size());
    }

    @Test
    public void tagChannelShowsItsOwnArticles() {
        Channel view = new Channel("-1", "3");
        ArticleListPresenter presenter = attach(new ArticleListPresenter(context), view);
        presenter.loadArticleList(true, false, false, 1);
        await(presenter::isLoaded);
        // Without this check an empty list would let the loop below pass without checking
        // anything.
        assertFalse(presenter.adapter.getData().isEmpty());
        for (StarArticalItemBean article : presenter.adapter.getData()) {
            // Each article shown is looked up by id in the store, and its nav_id must be the tag
            // "3" the view asked for.
            assertEquals("3", stub.server.store.find("articles", "id", article.getId()).get("nav_id").getAsString());
        }
    }

    /**
     * commentCount starts at -1, so waiting for a value of 0 or more waits for the first
     * updateCommentCountView. updateCommentCount then adds to that number, which is how a new
     * comment turns 2 into 3. title stays null unless setTitleText is called.
     */
    public static class ArticlePage implements StarArticleView {
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final View header = new LinearLayout(RuntimeEnvironment.getApplication());
        final String articleId;
        String title;
        String praise;
        int commentCount = -1;
        boolean deleted;

        ArticlePage(String articleId) {
            this.articleId = articleId;
        }

        @Override
        public String getArticleId() {
            return articleId;
        }

        @Override
        public RecyclerView getRecyclerView() {
            return list;
        }

        @Override
        public View getHeaderView() {
            return header;
        }

        @Override
        public void setTitleText(String text) {
            title = text;
        }

        @Override
        public void setPraiseState(String is_praise) {
            praise = is_praise;
        }

        @Override
        public void updateCommentCountView(int count) {
            commentCount = count;
        }

        @Override
        public void updateCommentCount(int addCount) {
            commentCount += addCount;
        }

        @Override
        public void showArticleDelete() {
            deleted = true;
        }
    }

    @Test
    public void readerCommentsOnAnArticleAndPraisesIt() {
        ArticlePage view = new ArticlePage("13");
        StarArticlePresenter presenter = attach(new StarArticlePresenter(context), view);
        presenter.loadStarInfo(false, false, false);
        await(() -> view.commentCount >= 0);
        assertEquals("储能变流器调试实录（视频）", view.title);
        assertEquals(2, view.commentCount);
        assertEquals(2, presenter.commentAdapter.getData().size());

        // The new comment must appear at the head of the adapter, carrying the logged-in user's
        // nickname from the server.
        presenter.postComment(false, false, "相序检查用的是哪种仪表？");
        await(() -> view.commentCount == 3);
        ArticleCommentItemBean first = presenter.commentAdapter.getData().get(0);
        assertEquals("相序检查用的是哪种仪表？", first.getContent());
        assertEquals("张伟", first.getNickname());
        assertEquals(4, stub.server.store.where("article_comments", "article_id", "13").size());

        // Praising with "1" must update the view, the presenter's cached star info and the store,
        // where exactly one praise row targets article "13".
        presenter.setPraise(false, false, "1", "13");
        await(() -> "1".equals(view.praise));
        assertEquals("1", presenter.getStarInfo().getIs_praise());
        assertEquals(1, stub.server.store.where("article_praises", "target", "13").size());
    }

    @Test
    public void anArticleThatIsGoneShowsTheDeletedState() {
        // No article has id "999", so loading it must call showArticleDelete and never set a
        // title.
        ArticlePage view = new ArticlePage("999");
        StarArticlePresenter presenter = attach(new StarArticlePresenter(context), view);
        presenter.loadStarInfo(false, false, false);
        await(() -> view.deleted);
        assertTrue(view.deleted);
        assertEquals(null, view.title);
    }

    /**
     * The tests wait on tabs and then read nickname, fans and attention, so those must already be
     * set by the time initTabs runs. The setters that take no part in the assertions are left
     * empty, and getNetType returns null.
     */
    public static class AuthorPage implements PersonalHomePageView {
        final String uid;
        String nickname;
        String fans;
        String attention;
        boolean tabs;

        AuthorPage(String uid) {
            this.uid = uid;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getNetType() {
            return null;
        }

        @Override
        public void setNickName(String nickName) {
            nickname = nickName;
        }

        @Override
        public void showHeadImage(String headImage) {
        }

        @Override
        public void setUserType(String user_group, String is_opinion_leader) {
        }

        @Override
        public void setFansNum(String followNum) {
            fans = followNum;
        }

        @Override
        public void setGreatNum(String likeNum) {
        }

        @Override
        public void adjustHeadLayout(String type) {
        }

        @Override
        public void setAttentionState(String is_fans) {
            attention = is_fans;
        }

        @Override
        public void setAttentionEnabled(boolean isEnable) {
        }

        @Override
        public void hideAttention() {
        }

        @Override
        public void initTabs() {
            tabs = true;
        }

        @Override
        public void setViewPagerVisibility(int visibility) {
        }

        @Override
        public void setIndicatorVisibility(int visibility) {
        }
    }

    @Test
    public void authorsPageShowsTheAuthorAndStopsFollowing() {
        AuthorPage view = new AuthorPage("3");
        PersonalHomePagePresenter presenter = attach(new PersonalHomePagePresenter(context), view);
        presenter.loadHomePage(false, false, "3", false);
        await(() -> view.tabs);
        assertEquals("王强", view.nickname);
        assertEquals("1", view.fans);
        // Author "3" starts out followed by the current user, with one fan, and the attention
        // state is "1".
        assertEquals("1", view.attention);

        // Changing attention with "2" must set the state to "2" and remove every follows row that
        // targets author "3".
        presenter.changeAttention(false, false, "2", "3");
        await(() -> "2".equals(view.attention));
        assertTrue(stub.server.store.where("follows", "target", "3").isEmpty());
    }

    /**
     * A Channel with isAttention "1" that also supplies the header and the followed-authors list.
     * Its own code only ever sets the header to VISIBLE.
     */
    public static class AttentionChannel extends Channel {
        final View header = new LinearLayout(RuntimeEnvironment.getApplication());
        final RecyclerView authors = new RecyclerView(RuntimeEnvironment.getApplication());

        AttentionChannel() {
            super("1", null);
        }

        @Override
        public View getHeaderView() {
            return header;
        }

        @Override
        public RecyclerView getHeaderRecyclerView() {
            return authors;
        }

        @Override
        public void showHeader(int count) {
            header.setVisibility(View.VISIBLE);
        }
    }

    @Test
    public void attentionChannelHidesTheAuthorsOnceNoneIsFollowed() {
        AttentionChannel view = new AttentionChannel();
        ArticleListPresenter presenter = attach(new ArticleListPresenter(context), view);
        presenter.loadArticleList(true, false, false, 1);
        assertTrue(await(() -> view.header.getVisibility() == View.VISIBLE));
        // While author "3" is followed, the header list shows exactly one author.
        assertEquals(1, presenter.attentionAdapter.getData().size());

        AuthorPage page = new AuthorPage("3");
        PersonalHomePagePresenter author = attach(new PersonalHomePagePresenter(context), page);
        author.loadHomePage(false, false, "3", false);
        await(() -> page.tabs);
        // A second presenter on the author's page stops following, and the test waits for the
        // store to show it before reloading the channel.
        author.changeAttention(false, false, "2", "3");
        await(() -> stub.server.store.where("follows", "target", "3").isEmpty());
        presenter.loadArticleList(true, false, false, 1);
        // This class never sets GONE itself, so the hidden state must be applied from outside to
        // the view returned by getHeaderView.
        assertTrue(await(() -> view.header.getVisibility() == View.GONE));
        assertTrue(presenter.attentionAdapter.getData().isEmpty());
    }

    /**
     * Always asks for directory "1". refreshing starts as true, so waiting for !refreshing waits
     * for a setRefreshing(false) call. title stays null until setArticleTitle is called.
     */
    public static class Directory implements StarView {
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        final View header = new LinearLayout(RuntimeEnvironment.getApplication());
        String title;
        boolean refreshing = true;

        @Override
        public String getDirectoryId() {
            return "1";
        }

        @Override
        public View getHeaderView() {
            return header;
        }

        @Override
        public RecyclerView getRclview() {
            return list;
        }

        @Override
        public SwipeRefreshLayout getSwipeLayout() {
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
        public void showArticleImage(String articleImageUrl) {
        }

        @Override
        public void setArticleTitle(String title) {
            this.title = title;
        }

        @Override
        public void showHeadImage(String headImageUrl) {
        }

        @Override
        public void showUserTypeAndTime(String userType, String time) {
        }

        @Override
        public void setNickName(String name) {
        }

        @Override
        public void updateAttention(String type, String isFans) {
        }

        @Override
        public void setAttentionEnabled(boolean enabled) {
        }

        @Override
        public void openArticle(StarArticalItemBean bean) {
        }

        @Override
        public void openPersonalHomePage(com.evrator.domain.StarDirectoryBean directory) {
        }
    }

    @Test
    public void columnDirectoryListsTheColumnsArticles() {
        Directory view = new Directory();
        StarListPresenter presenter = attach(new StarListPresenter(context), view);
        // Both loads start without waiting in between, and the wait below needs both results: the
        // title from the directory and the end of refreshing.
        presenter.loadDirectory(false, false);
        presenter.loadArticles(true, false, false, 1);
        await(() -> view.title != null && !view.refreshing);
        assertEquals("储能系统设计笔记", view.title);
        assertEquals(1, presenter.adapter.getData().size());
        // Column "1" holds a single article, the same "13" the article-page test reads.
        assertEquals("13", presenter.adapter.getData().get(0).getId());
    }

    public static class Areas implements AreaListView {
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        /**
         * Starts as true, so the test can wait for the presenter to report that refreshing has
         * ended.
         */
        boolean refreshing = true;

        @Override
        public void showAreaItem(AreaItemBean areaItemBean, int clickPosition) {
        }

        @Override
        public RecyclerView getRecyclerView() {
            return list;
        }

        @Override
        public void setRefreshing(boolean isRefreshing) {
            refreshing = isRefreshing;
        }

        @Override
        public SwipeRefreshLayout getRefreshLayout() {
            return refresh;
        }
    }

    @Test
    public void forumAreasAreListedUnderTheirLabels() {
        Areas view = new Areas();
        AreaPresenter presenter = attach(new AreaPresenter(context), view);
        presenter.loadAreas(false, false);
        await(() -> !view.refreshing);
        // One adapter item for each stored area, with the first labelled "技术交流".
        assertEquals(stub.server.store.table("areas").size(), presenter.adapter.getData().size());
        assertEquals("技术交流", presenter.adapter.getData().get(0).getLabel());
    }

    /**
     * Only netType and keyword vary. getType is fixed at "2", getForumId at "", and getUid at
     * null. The keyword is returned both as the keyword and as the search word.
     */
    public static class Topics implements CommentListView {
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        final String netType;
        final String keyword;
        boolean refreshing = true;

        Topics(String netType, String keyword) {
            this.netType = netType;
            this.keyword = keyword;
        }

        @Override
        public String getNetType() {
            return netType;
        }

        @Override
        public String getType() {
            return "2";
        }

        @Override
        public String getForumId() {
            return "";
        }

        @Override
        public String getUid() {
            return null;
        }

        @Override
        public String getKeyword() {
            return keyword;
        }

        @Override
        public String getSearchWord() {
            return keyword;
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
        public void setRefreshEnabled(boolean refreshEnabled) {
        }

        @Override
        public View createEmptyView() {
            return new LinearLayout(RuntimeEnvironment.getApplication());
        }

        @Override
        public void addComment(ForumCommenItemBean itemBean) {
        }

        @Override
        public void resetSearch() {
        }
    }

    @Test
    public void forumListsTopicsAndSearchesThem() {
        // netType "1" with an empty keyword must list every stored topic.
        Topics latest = new Topics("1", "");
        ForumCommentPresenter presenter = attach(new ForumCommentPresenter(context), latest);
        presenter.loadComments(true, false, false, 1);
        await(() -> !latest.refreshing);
        assertEquals(stub.server.store.table("topics").size(), presenter.commentAdapter.getData().size());

        Topics search = new Topics("2", "储能");
        ForumCommentPresenter searching = attach(new ForumCommentPresenter(context), search);
        // netType "2" with the keyword "储能", loaded with the second flag set, must return only
        // topics whose titles contain that word.
        searching.loadComments(true, true, false, 1);
        await(() -> !search.refreshing);
        // Without this check an empty result would let the loop pass without checking anything.
        assertFalse(searching.commentAdapter.getData().isEmpty());
        for (ForumCommenItemBean topic : searching.commentAdapter.getData()) {
            assertTrue(topic.getTitle().contains("储能"));
        }
    }
}
