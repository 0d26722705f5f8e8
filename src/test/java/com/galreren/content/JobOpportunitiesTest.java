package com.galreren.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galreren.R;
import com.galreren.ui.JobOpportunitiesDetailsActivity;
import com.galreren.ui.JobOpportunitiesListActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class JobOpportunitiesTest extends ContentTestCase {

    private static final int LIST = R.id.job_opportunities_list;

    /**
     * A citizen sees the banner and the job opportunities page by page, to the last page (page
     * paging stops at last_page), without the post button; a tap opens the details, whose apply
     * button writes an e-mail to the job's address.
     */
    @Test
    public void jobsArePagedAndApplyWritesToTheJobsAddress() {
        JobOpportunitiesListActivity activity = open(JobOpportunitiesListActivity.class);
        waitForRows(activity, LIST, R.id.row_title, Arrays.asList("Software developer", "Restaurant manager",
                "Accountant", "Graphic designer", "Sales representative"));
        assertEquals(View.GONE, activity.findViewById(R.id.job_opportunities_post).getVisibility());
        // The banner turns to the next ad as soon as its ads come, then every two seconds.
        assertEquals("android.intent.action.VIEW https://example.org/ads/jobs-2", tapBanner(activity));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("android.intent.action.VIEW https://example.org/ads/jobs-1", tapBanner(activity));

        scrollToEnd(activity, LIST);
        waitForRows(activity, LIST, R.id.row_title, Arrays.asList("Software developer", "Restaurant manager",
                "Accountant", "Graphic designer", "Sales representative", "Nurse", "Civil engineer"));
        // End of paging: reaching the end again loads nothing more.
        scrollToEnd(activity, LIST);
        assertEquals(7, rows(activity, LIST, R.id.row_title).size());

        recycler(activity, LIST).scrollToPosition(0);
        waitFor(() -> true);
        tapRow(activity, LIST, R.id.row_title, "Software developer");
        Intent details = nextStarted(activity);
        assertEquals(JobOpportunitiesDetailsActivity.class.getName(), details.getComponent().getClassName());

        Activity job = open(details);
        assertEquals("Cedar Soft", toolbarTitle(job));
        assertTrue(shows(job, "Software developer"));
        assertTrue(shows(job, "Software developer wanted at Cedar Soft. Send your CV by e-mail."));
        assertTrue(showsImage(job.findViewById(R.id.job_image), backend.baseUrl() + "images/job_1.png"));

        click(job.findViewById(R.id.job_apply));
        Intent email = nextOffered(job);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"jobs1@example.org"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Applying to Software developer", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /**
     * The toolbar search narrows the list, even while the next page is coming, a search with no
     * match empties it, and closing the search brings the whole list back.
     */
    @Test
    public void searchNarrowsTheJobs() {
        JobOpportunitiesListActivity activity = open(JobOpportunitiesListActivity.class);
        searchWhileTheNextPageComes(activity, LIST, R.id.row_title, Arrays.asList("Software developer",
                "Restaurant manager", "Accountant", "Graphic designer", "Sales representative"), "engineer",
                Collections.singletonList("Civil engineer"));

        search(activity, "astronaut");
        waitForRows(activity, LIST, R.id.row_title, Collections.emptyList());

        closeSearch(activity);
        waitFor(() -> rows(activity, LIST, R.id.row_title).size() == 5);
        assertEquals("Software developer", rows(activity, LIST, R.id.row_title).get(0));
    }
}
