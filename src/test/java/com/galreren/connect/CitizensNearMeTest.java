package com.galreren.connect;

import android.view.View;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.ui.GalreRenActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CitizensNearMeTest extends ConnectTestCase {

    /**
     * The citizens tab shows the others nearest first; the second page comes in at the end of the
     * list and the paging stops after the last page.
     */
    @Test
    public void citizensNearMeArePagedNearestFirst() {
        GalreRenActivity activity = openConnect();

        waitForNames(activity, R.id.nearby_persons_list,
                Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad", "Karim Aoun"));

        View rami = row(activity, R.id.nearby_persons_list, "Rami Khoury");
        assertEquals("1km", ((TextView) rami.findViewById(R.id.row_distance)).getText().toString());
        assertEquals("Engineer", ((TextView) rami.findViewById(R.id.row_occupation)).getText().toString());
        assertFalse(((TextView) rami.findViewById(R.id.row_last_seen)).getText().toString().isEmpty());
        assertEquals(R.drawable.ic_add_person, friendIcon(rami));
        View karim = row(activity, R.id.nearby_persons_list, "Karim Aoun");
        assertEquals("Teacher", ((TextView) karim.findViewById(R.id.row_occupation)).getText().toString());

        // End of paging: reaching the end again loads nothing more.
        settle();
        assertEquals(Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad", "Karim Aoun"),
                names(activity, R.id.nearby_persons_list));
    }
}
