/*
 * Opens About us from the drawer as a signed-in citizen and follows each link on it: three social
 * buttons, the feedback e-mail and the developer credit, whose screen has seven more links. Each
 * check taps a view and compares the next started intent's data with a string resource.
 */
package com.galreren.main;

import android.content.Intent;

import com.galreren.R;
import com.galreren.ui.AboutIxvadexActivity;
import com.galreren.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AboutUsTest extends MainTestCase {

    /**
     * About us shows its text, the version, the links and the feedback e-mail; the developer credit
     * opens AboutIxvadexActivity, whose links open their pages.
     */
    @Test
    public void aboutUsAndIxvadex() {
        registerCitizen("maya@example.org", "Maya Nassar");
        storeSession("maya@example.org", true);
        MainActivity main = openMain();

        tapDrawer(main, R.id.drawer_about_us);
        assertEquals("About us", title(main));
        assertTrue(texts(main.findViewById(R.id.about_text)).get(0).startsWith("About us"));
        String version = texts(main.findViewById(R.id.about_version)).get(0);
        // The regex accepts dotted numeric versions: "Version 2.3.1" matches, while "Version 2."
        // or "Version 2.3b" fails. The version text also serves as the failure message.
        assertTrue(version, version.matches("Version \\d+(\\.\\d+)*"));

        int[] links = {R.id.about_fb, R.id.about_insta, R.id.about_twitter};
        int[] urls = {R.string.about_fb_link, R.string.about_insta_link, R.string.about_twitter_link};
        for (int i = 0; i < links.length; i++) {
            main.findViewById(links[i]).performClick();
            waitFor(() -> true);
            assertEquals(main.getString(urls[i]), nextStarted(main).getDataString());
        }
        main.findViewById(R.id.about_feedback).performClick();
        // The feedback tap starts a wrapper intent whose EXTRA_INTENT holds the mail intent, as
        // with a chooser. Its data must be mailto: followed by the feedback address.
        Intent mail = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + main.getString(R.string.about_feedback_email), mail.getDataString());

        main.findViewById(R.id.about_ixvadex).performClick();
        Intent credit = nextStarted(main);
        assertEquals(AboutIxvadexActivity.class.getName(), credit.getComponent().getClassName());
        AboutIxvadexActivity ixvadex = Robolectric.buildActivity(AboutIxvadexActivity.class, credit).setup().get();
        // ixLinks and ixUrls are paired by index and must stay the same length and order.
        int[] ixLinks = {R.id.ixvadex_link, R.id.google, R.id.facebook, R.id.twitter, R.id.our_services,
                R.id.our_portfolio, R.id.contact_us};
        int[] ixUrls = {R.string.ixvadex_url_link, R.string.ixvadex_google_link, R.string.ixvadex_fb_link,
                R.string.ixvadex_twitter_link, R.string.ixvadex_services_link, R.string.ixvadex_portfolio_link,
                R.string.ixvadex_contact_link};
        for (int i = 0; i < ixLinks.length; i++) {
            ixvadex.findViewById(ixLinks[i]).performClick();
            waitFor(() -> true);
            assertEquals(ixvadex.getString(ixUrls[i]), nextStarted(ixvadex).getDataString());
        }
    }
}
