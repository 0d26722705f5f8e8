/*
 * Opens FAQs from the drawer and waits for the list loaded from the server. It then taps the
 * second row and checks that FaqDetailsActivity shows that question and a non-empty answer.
 */
package com.galreren.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galreren.R;
import com.galreren.ui.FaqDetailsActivity;
import com.galreren.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FaqsTest extends MainTestCase {

    /**
     * The drawer's FAQs list the questions from api/faqs; a tap shows the answer.
     */
    @Test
    public void faqsAndDetails() {
        registerCitizen("maya@example.org", "Maya Nassar");
        storeSession("maya@example.org", true);
        MainActivity main = openMain();

        tapDrawer(main, R.id.drawer_faqs);
        assertEquals("FAQs", title(main));
        RecyclerView list = main.findViewById(R.id.faqs_list);
        // Both conditions are needed: the adapter count shows that the five questions arrived, and
        // a laid-out child must exist before getChildAt can be clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        assertTrue(texts(list).contains("How do I find people near me?"));

        list.getChildAt(1).performClick();
        Intent details = nextStarted(main);
        assertEquals(FaqDetailsActivity.class.getName(), details.getComponent().getClassName());
        FaqDetailsActivity detailsActivity = Robolectric.buildActivity(FaqDetailsActivity.class, details).setup().get();
        assertEquals("How do I add a friend?", texts(detailsActivity.findViewById(R.id.faq_title)).get(0));
        assertTrue(texts(detailsActivity.findViewById(R.id.faq_content)).get(0).length() > 0);
    }
}
