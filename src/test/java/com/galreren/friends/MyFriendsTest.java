package com.galreren.friends;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galreren.R;
import com.galreren.adapter.FriendsViewPagerAdapter;
import com.galreren.ui.MyFriendsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class MyFriendsTest extends FriendsTestCase {

    /**
     * Home's friends button opens the screen: the banner turns through the ads from api/ad/friends
     * and opens the link of the one shown, the citizens tab pages in all three friends, and the
     * empty businesses tab shows the server's message.
     */
    @Test
    public void myFriendsArePagedPerTabAndAnEmptyTabShowsTheServersMessage() {
        befriend(maya, 1, 2);   // Rami
        befriend(nadia, 1, 1);  // Nadia adds Maya: friendship is mutual
        befriend(maya, 1, 4);   // Lina

        MyFriendsActivity activity = Robolectric.buildActivity(MyFriendsActivity.class,
                new Intent(context(), MyFriendsActivity.class)).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Citizens", tabs.getTabAt(0).getText().toString());
        assertEquals("Businesses", tabs.getTabAt(1).getText().toString());

        ViewPager pager = activity.findViewById(R.id.friends_view_pager);
        FriendsViewPagerAdapter adapter = (FriendsViewPagerAdapter) pager.getAdapter();
        RecyclerView citizens = list(adapter, 0);
        waitForColumn(citizens, R.id.row_name, Arrays.asList("Rami Khoury", "Nadia Saad", "Lina Haddad"));

        ViewGroup businesses = (ViewGroup) adapter.getItem(1).getView();
        waitFor(() -> texts(businesses).contains("You have no friends among businesses yet"));
        assertEquals(0, list(adapter, 1).getAdapter().getItemCount() - 1);

        waitFor(() -> activity.findViewById(R.id.banner_ad).hasOnClickListeners());
        activity.findViewById(R.id.banner_ad).performClick();
        Intent link = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().matches("https://example.org/ads/friends-[12]"));

        // Two seconds on, the banner shows and opens the other ad.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.banner_ad).performClick();
        assertNotEquals(link.getDataString(), nextStarted(activity).getDataString());
    }

    static RecyclerView list(FriendsViewPagerAdapter adapter, int tab) {
        ViewGroup ultimate = adapter.getItem(tab).getView().findViewById(R.id.friends_list);
        return (RecyclerView) ultimate.getChildAt(0);
    }
}
