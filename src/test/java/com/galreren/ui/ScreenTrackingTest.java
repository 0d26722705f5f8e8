/*
 * Opens three screens in turn and checks that they share one tracker whose sent screen names come
 * back in opening order. The two detail screens are each built from an Intent made by their
 * newIntent helper with a filled model. The forgot-password screen is built last.
 */
package com.galreren.ui;

import com.galreren.AppTestCase;
import com.galreren.data.model.Faq;
import com.galreren.data.model.News;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class ScreenTrackingTest extends AppTestCase {

    @Test
    public void eachScreenSendsItsSplitNameToTheTracker() {
        News news = new News();
        news.setTitle("Harvest");
        news.setContent("The harvest begins.");
        NewsFeedDetailsActivity newsDetails = Robolectric.buildActivity(NewsFeedDetailsActivity.class,
                NewsFeedDetailsActivity.newIntent(context(), news)).setup().get();
        Faq faq = new Faq();
        faq.setTitle("How?");
        faq.setContent("Like this.");
        FaqDetailsActivity faqDetails = Robolectric.buildActivity(FaqDetailsActivity.class,
                FaqDetailsActivity.newIntent(context(), faq)).setup().get();
        // Its activity is not kept, because its screen view is only seen through the shared
        // tracker.
        Robolectric.buildActivity(ForgotPasswordActivity.class).setup();

        // One Tracker serves every screen of the app.
        assertEquals(newsDetails.tracker, faqDetails.tracker);
        // The expected order is the setup order, since the tracker keeps names oldest first; it
        // matches exactly only if nothing else sent a screen view through this tracker earlier in
        // the test.
        assertEquals(Arrays.asList("News Feed Details", "Faq Details", "Forgot Password"),
                faqDetails.tracker.getSentScreenNames());
    }
}
