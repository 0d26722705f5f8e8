/*
 * Opens the formalities screen and collects, through texts(), every text shown under the
 * formalities view. It expects exactly one text, with a known start and a known passage containing
 * line breaks. That text must hold no literal b tag, which shows the markup was rendered and not
 * printed.
 */
package com.galreren.content;

import com.galreren.ui.MinistryFormalitiesActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MinistryFormalitiesTest extends ContentTestCase {

    /**
     * The formalities screen shows its title and the formalities text, its markup rendered.
     */
    @Test
    public void showsTheFormalities() {
        MinistryFormalitiesActivity activity = open(MinistryFormalitiesActivity.class);
        assertEquals("Ministry formalities", toolbarTitle(activity));
        List<String> shown = texts(activity.findViewById(com.galreren.R.id.formalities_text));
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).startsWith("Passports\nApply at the embassy or consulate"));
        assertTrue(shown.get(0).contains("Legalisation of documents\nDocuments issued abroad are first certified by the issuing country's"));
        assertTrue(!shown.get(0).contains("<b>"));
    }
}
