/*
 * Hosts ShopFragment on its own in a plain AppCompatActivity and checks, against CollegeTestServer
 * data, its category strip, each category's product list and the activity that a product tap
 * starts. openShop keeps the host in a field because openFirstProduct reads the started intent
 * from it, so openShop must run first. category selects a pager page and then polls that page's
 * presenter until its adapter holds the expected number of products. openFirstProduct lays out the
 * list so that a row exists to click. The empty-state test edits the server store before the
 * fragment is created.
 */
package com.evrator.mvp.fragment.shop;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentListAdapter;

/**
 * The shop tab against the backend stand-in: its banner and category tabs, a category's products,
 * and the page a product opens (a course's, a book's and a meeting ticket's, each to buy).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer(null);
    /**
     * Set by openShop; openFirstProduct reads the next started activity from it.
     */
    private AppCompatActivity host;

    @Test
    public void shopShowsItsCategoriesAndACategorysProducts() throws Exception {
        ShopFragment shop = openShop();

        // Three category labels are expected; the first and third are checked by text.
        await(() -> shop.llayoutScrollContent.getChildCount() == 3);
        assertEquals("课程", ((TextView) shop.llayoutScrollContent.getChildAt(0)).getText().toString());
        assertEquals("会议", ((TextView) shop.llayoutScrollContent.getChildAt(2)).getText().toString());
        assertEquals(View.GONE, shop.llayoutAllEmpty.getVisibility());

        ShopListFragment courses = category(shop, 0, 3);
        assertEquals("储能系统设计入门", courses.presenter.adapter.getData().get(0).getProduct_name());

        Intent next = openFirstProduct(courses);
        assertEquals(UserDirectoryActivity.class.getName(), next.getComponent().getClassName());
        // A course opens UserDirectoryActivity, with its id passed as a String extra.
        assertEquals("1", next.getStringExtra("course_id"));
    }

    @Test
    public void aBookAndAMeetingOpenTheirPagesToBuy() throws Exception {
        ShopFragment shop = openShop();
        await(() -> shop.llayoutScrollContent.getChildCount() == 3);

        Intent book = openFirstProduct(category(shop, 1, 2));
        assertEquals(WebViewCommenActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("4", book.getStringExtra("shop_id"));
        // The url extra is the server's base url followed by the product path for id 4.
        assertEquals(stub.server.url() + "festival/product/4", book.getStringExtra("url"));
        Intent meeting = openFirstProduct(category(shop, 2, 1));
        assertEquals(WebViewCommenActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals("6", meeting.getStringExtra("shop_id"));
    }

    /** The shop tab, shown in a screen of its own. */
    private ShopFragment openShop() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShopFragment shop = new ShopFragment();
        // commitNow attaches the fragment synchronously, so its views exist when this method
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        return shop;
    }

    /** The shop's category page at the position, once its products are loaded. */
    private static ShopListFragment category(ShopFragment shop, int position, int products) {
        // Selecting the page first makes the pager create it, so its presenter starts loading.
        shop.viewPager.setCurrentItem(position);
        ShopListFragment list = (ShopListFragment) ((FragmentListAdapter) shop.viewPager.getAdapter()).getItem(position);
        // Both checks are needed: the adapter is null until the presenter builds it, and the size,
        // for example 3 for courses, confirms that the whole page has arrived.
        await(() -> list.presenter.adapter != null && list.presenter.adapter.getData().size() == products);
        return list;
    }

    /** What tapping the page's first product starts. */
    private Intent openFirstProduct(ShopListFragment page) {
        RecyclerView list = page.racyclerView;
        // A RecyclerView binds no rows until it has been measured and laid out; without these two
        // calls findViewHolderForAdapterPosition returns null and assertNotNull fails.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        first.itemView.performClick();
        // The click is only recorded by Robolectric, so the started intent is read back from the
        // host activity.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void anEmptyShopShowsItsEmptyState() throws Exception {
        // Rows are removed from index 2 down to 0 so that each index still names a present row
        // after the earlier removals.
        stub.server.store.table("shop_categories").remove(2);
        stub.server.store.table("shop_categories").remove(1);
        stub.server.store.table("shop_categories").remove(0);
        // Shop banners are moved to another place instead of being removed, so none match the
        // shop.
        stub.server.store.where("banners", "place", "shop").forEach(banner -> banner.addProperty("place", "gone"));
        ShopFragment shop = openShop();

        // Waits for the empty layout to show; after that the pager must be hidden and no category
        // labels added.
        await(() -> shop.llayoutAllEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, shop.llayoutAllEmpty.getVisibility());
        assertEquals(View.GONE, shop.viewPager.getVisibility());
        assertEquals(0, shop.llayoutScrollContent.getChildCount());
    }
}
