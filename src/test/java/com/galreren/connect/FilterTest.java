/*
 * Drives FilterActivity from each tab and checks which names the list shows afterwards. Each test
 * opens the connect screen, waits for the full list and opens the filter by building
 * FilterActivity from the intent the filter button started. It then sets gender, age, occupation,
 * country, industry, distance or name text, taps apply or clear, and waits for the narrowed list.
 * Reopening the filter checks the saved choices, and spinners are set by item name, with "All" as
 * the choice that narrows nothing.
 */
package com.galreren.connect;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.appyvet.rangebar.RangeBar;
import com.galreren.R;
import com.galreren.ui.FilterActivity;
import com.galreren.ui.GalreRenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FilterTest extends ConnectTestCase {

    /**
     * The four citizens nearest first, which arrive over two pages of two rows.
     */
    private static final java.util.List<String> ALL_CITIZENS =
            Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad", "Karim Aoun");

    /**
     * Gender and age narrow the citizens; reopening the filter shows the saved choices; clear
     * brings back the whole feed.
     */
    @Test
    public void citizensFilterNarrowsIsRestoredAndCleared() {
        GalreRenActivity activity = openConnect();
        waitForNames(activity, R.id.nearby_persons_list, ALL_CITIZENS);

        FilterActivity filter = openFilter(activity);
        // Only Nadia and Lina are registered with gender 2, so the female choice keeps just them.
        // The age pins at 20 and 55 must not drop either of them.
        click(filter, R.id.filter_gender_female);
        ((RangeBar) filter.findViewById(R.id.filter_age_range)).setRangePinsByValue(20, 55);
        click(filter, R.id.filter_apply);
        // Apply finishes the filter screen, and the list behind it reloads with the new choices.
        assertTrue(filter.isFinishing());
        waitForNames(activity, R.id.nearby_persons_list, Arrays.asList("Nadia Saad", "Lina Haddad"));

        filter = openFilter(activity);
        // Reopening reads back the saved choices: the female button is activated and the both
        // button is not.
        assertTrue(filter.findViewById(R.id.filter_gender_female).isActivated());
        assertFalse(filter.findViewById(R.id.filter_gender_both).isActivated());
        assertEquals("20", ((RangeBar) filter.findViewById(R.id.filter_age_range)).getLeftPinValue());
        assertEquals("55", ((RangeBar) filter.findViewById(R.id.filter_age_range)).getRightPinValue());

        click(filter, R.id.filter_clear);
        assertTrue(filter.isFinishing());
        // Clear also finishes the screen, and the next filter opened has gender back at both.
        waitForNames(activity, R.id.nearby_persons_list, ALL_CITIZENS);
        assertTrue(openFilter(activity).findViewById(R.id.filter_gender_both).isActivated());

        // After the clear, a toolbar search sends the name alone: the men are found again.
        search(activity, "r");
        // Only Rami and Karim have an r in their names. The women are absent anyway, so this
        // result shows the female choice is gone as well; had it been kept, the list would be
        // empty.
        waitForNames(activity, R.id.nearby_persons_list, Arrays.asList("Rami Khoury", "Karim Aoun"));
    }

    /**
     * A filter left at "All" everywhere narrows nothing: every citizen comes back, over both pages.
     */
    @Test
    public void filterLeftAtAllDoesNotNarrow() {
        GalreRenActivity activity = openConnect();
        waitForNames(activity, R.id.nearby_persons_list, ALL_CITIZENS);

        // Applying without touching any control must give the same four names over both pages.
        click(openFilter(activity), R.id.filter_apply);
        waitForNames(activity, R.id.nearby_persons_list, ALL_CITIZENS);
    }

    /**
     * Occupation, country and the name text narrow the citizens.
     */
    @Test
    public void occupationCountryAndTextNarrowCitizens() {
        GalreRenActivity activity = openConnect();
        waitForNames(activity, R.id.nearby_persons_list, ALL_CITIZENS);

        FilterActivity filter = openFilter(activity);
        // Only Rami is registered with job 1, the occupation the list shows as Engineer.
        select(filter, R.id.filter_occupation_spinner, "Engineer");
        click(filter, R.id.filter_apply);
        waitForNames(activity, R.id.nearby_persons_list, Collections.singletonList("Rami Khoury"));

        filter = openFilter(activity);
        assertEquals("Engineer", selected(filter, R.id.filter_occupation_spinner));
        // Occupation goes back to All first, because Engineer together with France would match no
        // one. Karim is the only citizen with residence country 2, the one named France here.
        select(filter, R.id.filter_occupation_spinner, "All");
        select(filter, R.id.filter_coutries_spinner, "France");
        click(filter, R.id.filter_apply);
        waitForNames(activity, R.id.nearby_persons_list, Collections.singletonList("Karim Aoun"));

        filter = openFilter(activity);
        // Country goes back to All before the text is set. Only "Lina Haddad" contains "ha" once
        // case is ignored, so the name text alone keeps just her.
        select(filter, R.id.filter_coutries_spinner, "All");
        ((EditText) filter.findViewById(R.id.filter_search)).setText("ha");
        click(filter, R.id.filter_apply);
        waitForNames(activity, R.id.nearby_persons_list, Arrays.asList("Lina Haddad"));
    }

    /**
     * The businesses filter has industry and distance (no age, gender or occupation).
     */
    @Test
    public void businessesFilterByIndustryAndDistance() {
        GalreRenActivity activity = openConnect();
        BusinessesNearMeTest.openBusinessesTab(activity);
        waitForNames(activity, R.id.nearby_persons_list_b,
                Arrays.asList("Cedar Bakery", "Byblos Tech", "Zahle Wines", "Paris Imports"));

        FilterActivity filter = openFilter(activity);
        // On the businesses filter these sections are not shown, whatever they hold.
        assertFalse(filter.findViewById(R.id.filter_age_range_layout).isShown());
        assertFalse(filter.findViewById(R.id.filter_gender_layout).isShown());
        assertFalse(filter.findViewById(R.id.filter_occupation_layout).isShown());
        // Cedar Bakery and Zahle Wines are the only businesses registered in this industry.
        select(filter, R.id.filter_industry_spinner, "Food and beverage");
        click(filter, R.id.filter_apply);
        waitForNames(activity, R.id.nearby_persons_list_b, Arrays.asList("Cedar Bakery", "Zahle Wines"));

        filter = openFilter(activity);
        assertEquals("Food and beverage", selected(filter, R.id.filter_industry_spinner));
        select(filter, R.id.filter_industry_spinner, "All");
        ((RangeBar) filter.findViewById(R.id.filter_distance_range)).setRangePinsByValue(30, 30);
        // With both pins at 30 km, Cedar at about 0.4 km and Byblos at about 29 km lie within the
        // limit. Zahle at about 37 km and Paris Imports do not.
        click(filter, R.id.filter_apply);
        waitForNames(activity, R.id.nearby_persons_list_b, Arrays.asList("Cedar Bakery", "Byblos Tech"));

        click(openFilter(activity), R.id.filter_clear);
        waitForNames(activity, R.id.nearby_persons_list_b,
                Arrays.asList("Cedar Bakery", "Byblos Tech", "Zahle Wines", "Paris Imports"));

        // After the clear, a toolbar search is no longer held to the cleared 30 km.
        search(activity, "paris");
        // Paris Imports is thousands of kilometres away, so this search finds it only if the 30 km
        // limit is gone.
        waitForNames(activity, R.id.nearby_persons_list_b, Collections.singletonList("Paris Imports"));
    }

    /**
     * With no cached countries, jobs or industries, each filter applies with those lists at "All".
     */
    @Test
    public void filtersApplyWithNoCachedLists() {
        GalreRenActivity activity = openConnect();
        waitForNames(activity, R.id.nearby_persons_list, ALL_CITIZENS);
        // Clearing the json_provider preferences file after the list has loaded leaves the next
        // filter screen with no countries, jobs or industries.
        context().getSharedPreferences("json_provider", Context.MODE_PRIVATE).edit().clear().commit();

        FilterActivity filter = openFilter(activity);
        click(filter, R.id.filter_gender_female);
        click(filter, R.id.filter_apply);
        waitForNames(activity, R.id.nearby_persons_list, Arrays.asList("Nadia Saad", "Lina Haddad"));

        // The switch to businesses happens while the female filter is still set on the citizens,
        // and the businesses list still comes back whole.
        BusinessesNearMeTest.openBusinessesTab(activity);
        waitForNames(activity, R.id.nearby_persons_list_b,
                Arrays.asList("Cedar Bakery", "Byblos Tech", "Zahle Wines", "Paris Imports"));
        filter = openFilter(activity);
        ((RangeBar) filter.findViewById(R.id.filter_distance_range)).setRangePinsByValue(30, 30);
        click(filter, R.id.filter_apply);
        waitForNames(activity, R.id.nearby_persons_list_b, Arrays.asList("Cedar Bakery", "Byblos Tech"));
    }

    /**
     * Robolectric records a started activity without creating it, so the filter is built here from
     * the intent the button started, after checking that the intent targets FilterActivity.
     */
    private static FilterActivity openFilter(GalreRenActivity activity) {
        activity.findViewById(R.id.main_tab_filter).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(FilterActivity.class.getName(), intent.getComponent().getClassName());
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        settle();
        return filter;
    }

    /**
     * The settle after each click lets the work the click posted run before the next step.
     */
    private static void click(FilterActivity filter, int id) {
        filter.findViewById(id).performClick();
        settle();
    }

    /**
     * The name must match an item exactly. The first match is selected, and a missing name fails
     * the test.
     */
    private static void select(FilterActivity filter, int spinnerId, String name) {
        Spinner spinner = filter.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(itemName(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + name + " in the spinner");
    }

    private static String selected(FilterActivity filter, int spinnerId) {
        return itemName(((Spinner) filter.findViewById(spinnerId)).getSelectedItem());
    }

    /**
     * Items are Country objects in the country spinner and Job objects in the others, industries
     * included; any other type fails the cast.
     */
    private static String itemName(Object item) {
        if (item instanceof com.galreren.data.model.Country) return ((com.galreren.data.model.Country) item).getName();
        return ((com.galreren.data.model.Job) item).getName();
    }
}
