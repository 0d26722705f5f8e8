package com.galreren.content;

import android.content.Intent;
import android.os.Looper;

import com.galreren.R;
import com.galreren.ui.LebProductsDetailsActivity;
import com.galreren.ui.LebProductsListActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class ProductsTest extends ContentTestCase {

    private static final int LIST = R.id.embassies_list;

    /**
     * The product categories come page by page (the second through the server's next-page link);
     * a category opens its products under the products banner, and a product offers to call or
     * e-mail its company.
     */
    @Test
    public void categoriesArePagedAndAProductOffersCallOrEmail() {
        LebProductsListActivity activity = open(LebProductsListActivity.class);
        // The first page (four categories) fits on the screen, so its end is reached at once and the
        // second page follows through the next-page link.
        waitForRows(activity, LIST, R.id.row_embassy_name,
                Arrays.asList("Food", "Wine", "Crafts", "Books", "Cosmetics", "Fashion"));
        // End of paging: reaching the end again loads nothing more.
        scrollToEnd(activity, LIST);
        assertEquals(6, rows(activity, LIST, R.id.row_embassy_name).size());

        recycler(activity, LIST).scrollToPosition(0);
        waitFor(() -> true);
        tapRow(activity, LIST, R.id.row_embassy_name, "Food");
        Intent category = nextStarted(activity);
        assertEquals(LebProductsDetailsActivity.class.getName(), category.getComponent().getClassName());

        LebProductsDetailsActivity products = (LebProductsDetailsActivity) open(category);
        assertEquals("Food", toolbarTitle(products));
        assertEquals(Arrays.asList("Za'atar mix", "Olive oil", "Arak", "Baklava"),
                rows(products, R.id.leb_products_list, R.id.row_title));
        assertEquals("Food Company 2", rows(products, R.id.leb_products_list, R.id.row_company).get(1));
        // The banner turns to the next ad as soon as its ads come, then every two seconds.
        assertEquals("android.intent.action.VIEW https://example.org/ads/products-2", tapBanner(products));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("android.intent.action.VIEW https://example.org/ads/products-1", tapBanner(products));

        tapRow(products, R.id.leb_products_list, R.id.row_title, "Olive oil");
        assertEquals(Arrays.asList("Food Company 2 contact information", "Call", "Email"), chooser(products));
        choose(products, "Email");
        Intent email = nextOffered(products);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"sales2@example.org"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        tapRow(products, R.id.leb_products_list, R.id.row_title, "Olive oil");
        choose(products, "Call");
        Intent call = nextStarted(products);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+961 1 100002", call.getDataString());
    }

    /**
     * The search narrows the categories, even while the next page is coming; one with no match
     * shows none.
     */
    @Test
    public void searchNarrowsTheCategories() {
        LebProductsListActivity activity = open(LebProductsListActivity.class);
        searchWhileTheNextPageComes(activity, LIST, R.id.row_embassy_name,
                Arrays.asList("Food", "Wine", "Crafts", "Books"), "wine", Collections.singletonList("Wine"));

        search(activity, "caviar");
        waitForRows(activity, LIST, R.id.row_embassy_name, Collections.emptyList());
    }
}
