/*
 * Checks the drawer's terms entry on the main screen. A stored business session first shows a
 * welcome title with the business name. The tap then switches the title to the terms page, hides
 * the toolbar's messages button and shows the terms text.
 */
package com.galreren.main;

import android.view.View;

import com.galreren.R;
import com.galreren.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TermsTest extends MainTestCase {

    @Test
    public void termsFromTheDrawer() {
        registerBusiness("cedar@example.org", "Cedar Soft");
        storeSession("cedar@example.org", false);
        MainActivity main = openMain();
        assertEquals("Welcome, Cedar Soft", title(main));

        tapDrawer(main, R.id.drawer_terms);
        assertEquals("Terms and conditions", title(main));
        // The messages button is removed from the layout on this page, not merely made invisible.
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_messages).getVisibility());
        String terms = texts(main.findViewById(R.id.terms_text)).get(0);
        assertTrue(terms, terms.startsWith("Terms and conditions") && terms.contains("reported accounts may be suspended"));
    }
}
