package com.galreren.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galreren.R;
import com.galreren.ui.NewsFeedActivity;
import com.galreren.ui.NewsFeedDetailsActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NewsFeedTest extends ContentTestCase {

    /**
     * The news feed shows its banner and the news page by page, to the end (offset paging stops
     * at next_offset -1); a tap opens that item's details.
     */
    @Test
    public void newsArePagedAndOpenTheirDetails() {
        NewsFeedActivity activity = open(NewsFeedActivity.class);
        waitForRows(activity, R.id.news_feed_list, R.id.row_title, Arrays.asList(
                "Cedar festival opens in Byblos", "New direct flights to Montreal",
                "Lebanese chefs win award in Paris", "Diaspora forum held in Sydney",
                "Olive harvest season begins"));
        // The banner turns to the next ad as soon as its ads come, then every two seconds.
        assertEquals("android.intent.action.VIEW https://example.org/ads/news-2", tapBanner(activity));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("android.intent.action.VIEW https://example.org/ads/news-1", tapBanner(activity));

        scrollToEnd(activity, R.id.news_feed_list);
        waitFor(() -> rows(activity, R.id.news_feed_list, R.id.row_title).size() == 8);
        assertEquals("Heritage museum reopens its doors", rows(activity, R.id.news_feed_list, R.id.row_title).get(7));

        // End of paging: reaching the end again loads nothing more, and no news shows twice.
        scrollToEnd(activity, R.id.news_feed_list);
        waitFor(() -> true);
        List<String> titles = rows(activity, R.id.news_feed_list, R.id.row_title);
        assertEquals(8, titles.size());
        assertEquals(8, new HashSet<>(titles).size());

        recycler(activity, R.id.news_feed_list).scrollToPosition(0);
        waitFor(() -> true);
        tapRow(activity, R.id.news_feed_list, R.id.row_title, "New direct flights to Montreal");
        Intent details = nextStarted(activity);
        assertEquals(NewsFeedDetailsActivity.class.getName(), details.getComponent().getClassName());

        Activity shown = open(details);
        assertTrue(shows(shown, "New direct flights to Montreal"));
        assertTrue(shows(shown, "New direct flights to Montreal. This is placeholder news text number 2 for the stub backend."));
        assertTrue(showsImage(shown.findViewById(R.id.news_image), backend.baseUrl() + "images/news_2.png"));
    }
}
