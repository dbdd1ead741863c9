/*
 * Drives the author page and the column directory through Robolectric, with a CollegeTestServer
 * rule built with "2", and checks what the screens render and what a follow stores. Each test
 * starts its activity from an Intent that carries the author's "uid" or the column's "id". It then
 * waits with await until the asynchronously loaded fields are set, and reads views, presenter data
 * or the server's store. Both follow tests count rows in the store's "follows" table whose target
 * is "3", and they expect two such rows after the click.
 */
package com.evrator.mvp.activity.star;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.domain.ForumCommenItemBean;
import com.evrator.mvp.fragment.forum.ForumCommenFragment;
import com.evrator.mvp.fragment.star.PersonalHomePageFragment;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An author's page shows the author and one tab per kind of work, with room for their lists; its
 * 专栏 and 主题帖 tabs list the author's own column articles and topics; the follow button follows. A column's directory shows the column and its articles, and follows the
 * column's author.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageActivityTest {

    /**
     * JUnit creates a new test-class instance for each test method, so each test gets its own rule
     * object.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer("2");
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void authorsPageShowsTheAuthorAndFollows() {
        Intent intent = new Intent(context, PersonalHomePageActivity.class).putExtra("uid", "3");
        PersonalHomePageActivity activity = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        // The tab titles appear only after the page's data has loaded. Waiting on them means the
        // nickname and the tabs are both filled before they are checked.
        await(() -> activity.titles != null);
        assertEquals("王强", activity.txtNickName.getText().toString());
        assertTrue(activity.titles.contains("视频 1"));

        // Follow success is read from the presenter's page bean, where is_fans turns to "1", not
        // from a view. The store count of 2 includes the follow this click adds.
        activity.findViewById(R.id.llayoutAttention).performClick();
        await(() -> "1".equals(activity.presenter.getHomePageBean().getIs_fans()));
        assertEquals(2, stub.server.store.where("follows", "target", "3").size());
    }

    @Test
    public void authorsTabsListTheirOwnColumnAndTopics() {
        Intent intent = new Intent(context, PersonalHomePageActivity.class).putExtra("uid", "3");
        PersonalHomePageActivity activity = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        await(() -> activity.titles != null);
        // Each tab title is a kind of work plus its count, in a fixed order. The casts below rely
        // on that order: index 0 is the column tab and index 4 is the topics tab.
        assertEquals(Arrays.asList("专栏 1", "文章 4", "视频 1", "专题 1", "主题帖 2"), activity.titles);

        PersonalHomePageFragment columnArticles = (PersonalHomePageFragment) activity.fragments.get(0);
        // The presenter is checked for null before its adapter, because the fragment may not have
        // built it when the wait begins.
        await(() -> columnArticles.presenter != null && !columnArticles.presenter.adapter.getData().isEmpty());
        assertEquals("储能变流器调试实录（视频）", columnArticles.presenter.adapter.getData().get(0).getTitle());
        // Selecting the last tab makes the pager create and show the topics fragment before its
        // list is awaited.
        activity.viewPager.setCurrentItem(4);
        ForumCommenFragment topics = (ForumCommenFragment) activity.fragments.get(4);
        await(() -> topics.listPresenter != null && topics.listPresenter.commentAdapter.getData().size() == 2);
        // Each of the two topics must be by the page's author, so topics by other users must not
        // leak into this tab.
        for (ForumCommenItemBean topic : topics.listPresenter.commentAdapter.getData()) {
            assertEquals("王强", topic.getUsername());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void authorsPageGivesItsListsRoom() {
        Intent intent = new Intent(context, PersonalHomePageActivity.class).putExtra("uid", "3");
        PersonalHomePageActivity activity = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        await(() -> activity.titles != null);
        View pager = activity.findViewById(R.id.viewPager);
        // The pager gets its height only after layout, so the test waits for a positive height
        // instead of reading it once.
        await(() -> pager.getHeight() > 0);
        assertTrue(pager.getHeight() > 0);
    }

    @Test
    public void columnDirectoryListsItsArticlesAndFollowsTheAuthor() {
        // The directory takes an int extra "id", unlike the author page's string "uid".
        Intent intent = new Intent(context, SpecialArticleDirectoryActivity.class).putExtra("id", 1);
        SpecialArticleDirectoryActivity activity = Robolectric.buildActivity(SpecialArticleDirectoryActivity.class, intent).setup().get();
        // Both the column header data and its article list must be loaded before the header views
        // and the first row are read.
        await(() -> activity.presenter.getDirectory() != null && !activity.presenter.adapter.getData().isEmpty());
        TextView follow = activity.getHeaderView().findViewById(R.id.txtAttention);
        assertEquals("储能系统设计笔记", ((TextView) activity.getHeaderView().findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("储能变流器调试实录（视频）", activity.presenter.adapter.getData().get(0).getTitle());
        assertEquals("关注", follow.getText().toString());

        // A follow from the column header targets the column's author "3", which is why the same
        // "follows" count of 2 is expected as on the author page.
        follow.performClick();
        await(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("已关注", follow.getText().toString());
        assertEquals(2, stub.server.store.where("follows", "target", "3").size());
    }
}
