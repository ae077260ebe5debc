/*
 * Tests NewsFeedActivity with a feed taken from the resource named by the newsfeed.resource
 * property and custom ads taken from the server config, plus the error view shown when no feed is
 * set. openFeed polls until the screen ends loading by either setting an adapter or showing the
 * error. row scrolls first so that the RecyclerView binds the holder before it is read. tearDown
 * clears both properties so they do not reach later tests in the same JVM.
 */
package btc.free.get.crane.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import btc.free.get.crane.R;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.adapter.NewsAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.useConfig(null);
        System.clearProperty("newsfeed.resource");
    }

    private static NewsFeedActivity openFeed() throws Exception {
        NewsFeedActivity activity = Robolectric.buildActivity(NewsFeedActivity.class).setup().get();
        // Waits up to 500 rounds of 10 ms, about five seconds; sleeping lets work outside the main
        // thread finish, and on timeout the activity is returned anyway so the asserts fail.
        for (int i = 0; i < 500 && activity.rvItems.getAdapter() == null && activity.tvError.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw here; the scroll and idle lay it out first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedListsArticlesWithAdAfterSixthAndOpensThem() throws Exception {
        TestSupport.useConfig("{\"customAds\":[{\"title\":\"Ad\",\"descr\":\"d\",\"icon\":\"ad.png\",\"packageName\":\"com.ad.app\"}]}");
        System.setProperty("newsfeed.resource", "feed.xml");
        NewsFeedActivity feed = openFeed();
        RecyclerView.Adapter adapter = feed.rvItems.getAdapter();
        // One config ad among the feed's articles gives eight rows, the ad at index 6, so the
        // article at index 7 is the last row.
        assertEquals(8, adapter.getItemCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(i == 6 ? NewsAdapter.TYPE_CUSTOMAD : NewsAdapter.TYPE_ARTICLE, adapter.getItemViewType(i));
        }
        View article = row(feed.rvItems, 7);
        assertEquals("News 7", ((TextView) article.findViewById(R.id.tvTitle)).getText().toString());
        article.performClick();
        // The click starts NewsItemActivity with the article link in its URL extra; building that
        // activity from the same intent checks that it loads the link in its WebView.
        Intent opened = shadowOf(feed).getNextStartedActivity();
        assertEquals(NewsItemActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://newsfeed.example/n7", opened.getStringExtra(NewsItemActivity.URL));
        NewsItemActivity item = Robolectric.buildActivity(NewsItemActivity.class, opened).setup().get();
        assertEquals("https://newsfeed.example/n7", shadowOf(item.webView).getLastLoadedUrl());

        View ad = row(feed.rvItems, 6);
        assertEquals("Ad", ((TextView) ad.findViewById(R.id.tvTitle)).getText().toString());
        // Tapping the ad opens a market: URI for its packageName instead of an app screen.
        ad.performClick();
        Intent store = shadowOf(feed).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ad.app", store.getDataString());
    }

    @Test
    public void failedFeedShowsError() throws Exception {
        // No newsfeed.resource is set here, so loading fails and the error takes the list's place.
        NewsFeedActivity feed = openFeed();
        assertEquals(View.VISIBLE, feed.tvError.getVisibility());
        assertEquals(View.GONE, feed.rvItems.getVisibility());
    }
}
