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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentListAdapter;

/**
 * The shop tab against the backend stand-in: its banner and category tabs, a category's products,
 * and the page a product opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer(null);

    @Test
    public void shopShowsItsCategoriesAndACategorysProducts() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShopFragment shop = new ShopFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();

        await(() -> shop.llayoutScrollContent.getChildCount() == 3);
        assertEquals("课程", ((TextView) shop.llayoutScrollContent.getChildAt(0)).getText().toString());
        assertEquals("会议", ((TextView) shop.llayoutScrollContent.getChildAt(2)).getText().toString());
        assertEquals(View.GONE, shop.llayoutAllEmpty.getVisibility());

        ShopListFragment courses = (ShopListFragment) ((FragmentListAdapter) shop.viewPager.getAdapter()).getItem(0);
        await(() -> courses.presenter.adapter != null && courses.presenter.adapter.getData().size() == 3);
        assertEquals("储能系统设计入门", courses.presenter.adapter.getData().get(0).getProduct_name());

        RecyclerView list = courses.racyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        first.itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewCommenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("1", next.getStringExtra("shop_id"));
    }

    @Test
    public void anEmptyShopShowsItsEmptyState() throws Exception {
        stub.server.store.table("shop_categories").remove(2);
        stub.server.store.table("shop_categories").remove(1);
        stub.server.store.table("shop_categories").remove(0);
        stub.server.store.where("banners", "place", "shop").forEach(banner -> banner.addProperty("place", "gone"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShopFragment shop = new ShopFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();

        await(() -> shop.llayoutAllEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, shop.llayoutAllEmpty.getVisibility());
        assertEquals(View.GONE, shop.viewPager.getVisibility());
        assertEquals(0, shop.llayoutScrollContent.getChildCount());
    }
}
