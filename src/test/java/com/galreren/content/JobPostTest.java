/*
 * Walks a business account through posting a job, using the ContentTestCase helpers to drive real
 * activities. It starts from the list screen and follows the started intent into the post screen.
 * It then checks the field errors on empty and on malformed input, and queries the backend to
 * confirm the refused attempt stored nothing. Finally it posts a valid job and reopens the list to
 * find it on top. Each step relies on the screen state the previous one left, so the steps must
 * keep their order.
 */
package com.galreren.content;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import com.galreren.R;
import com.galreren.ui.JobOpportunitiesListActivity;
import com.galreren.ui.JobPostActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class JobPostTest extends ContentTestCase {

    /**
     * Both reads of the reopened list go through this id, so they look at the same recycler.
     */
    private static final int LIST = R.id.job_opportunities_list;

    /**
     * A business reaches the post screen from the list; empty fields and a bad e-mail are refused,
     * a valid job is posted, the server's status is shown, and the job then heads the list.
     */
    @Test
    public void businessPostsAJobThatThenAppearsInTheList() {
        // The post button is asserted visible right after this login, so the rest of the flow
        // depends on this account being offered posting.
        logIn("cedar@example.org", 2);
        JobOpportunitiesListActivity list = open(JobOpportunitiesListActivity.class);
        View postButton = list.findViewById(R.id.job_opportunities_post);
        assertEquals(View.VISIBLE, postButton.getVisibility());
        click(postButton);
        // A click does not move into the new screen by itself: nextStarted reads the intent the
        // list asked to start, and open(post) then builds the post screen from that same intent.
        Intent post = nextStarted(list);
        assertEquals(JobPostActivity.class.getName(), post.getComponent().getClassName());

        JobPostActivity activity = (JobPostActivity) open(post);
        TextInputLayout company = activity.findViewById(R.id.job_company_input);
        TextInputLayout email = activity.findViewById(R.id.job_email_input);
        TextInputLayout description = activity.findViewById(R.id.job_description_input);

        // With all three fields empty, one tap must set the required error on every layout, not
        // only on the first empty one.
        tapAction(activity, R.id.action_post);
        assertEquals("This field is required", String.valueOf(company.getError()));
        assertEquals("This field is required", String.valueOf(email.getError()));
        assertEquals("This field is required", String.valueOf(description.getError()));

        ((EditText) activity.findViewById(R.id.job_company)).setText("Mobile developer");
        ((EditText) activity.findViewById(R.id.job_email)).setText("jobs at cedar");
        ((EditText) activity.findViewById(R.id.job_description)).setText("Android developer wanted in Beirut.");
        tapAction(activity, R.id.action_post);
        // The company now has text, so its error is cleared, while the e-mail text is still not an
        // address and keeps its own error.
        assertNull(company.getError());
        assertEquals("Please enter a valid e-mail address", String.valueOf(email.getError()));
        // Asks the backend directly, with the base class's token, for jobs matching the company
        // text; an empty data array shows the refused attempt stored nothing.
        assertTrue(post("api/job_opportunities", token, "search", "Mobile developer").contains("\"data\":[]"));

        ((EditText) activity.findViewById(R.id.job_email)).setText("hr@cedar.example.org");
        tapAction(activity, R.id.action_post);
        // The confirmation appears only after the server answers, so it is polled rather than
        // asserted at once.
        waitFor(() -> shows(activity, "Your job opportunity has been posted"));
        assertNull(email.getError());

        JobOpportunitiesListActivity again = open(JobOpportunitiesListActivity.class);
        // Five rows are awaited before reading get(0), so the check runs on the refreshed list and
        // not on a partly loaded one.
        waitFor(() -> rows(again, LIST, R.id.row_title).size() == 5);
        assertEquals("Mobile developer", rows(again, LIST, R.id.row_title).get(0));
        assertEquals("Cedar Soft", rows(again, LIST, R.id.row_company).get(0));
    }
}
