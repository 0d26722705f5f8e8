/*
 * Shows a searchable, paged list of product category titles and opens a details screen for the
 * tapped one. initScreen resets paging and the search, builds the list and adapter, and loads page
 * one. Scrolling to the end asks for the next page, and a submitted search reloads from page one.
 * Each response updates page, lastPage and nextUrl, and addLebProducts appends its items to two
 * parallel lists: the full products and the titles the adapter shows.
 */
package com.galreren.ui;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.galreren.adapter.LebProductsRecyclerAdapter;
import com.galreren.data.model.LebProductData;
import com.galreren.data.model.LebProductsResponse;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ixvadex.jarvis.widget.LoadingView;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * This class serves for displaying a list of Lebanese product categories.
 *
 */
public class LebProductsListActivity extends BaseActivity {
  @BindView(R.id.embassies_list)
  UltimateRecyclerView list;

  /**
   * lebProducts and lebProductsCategories keep the same length and order. addLebProducts appends
   * to both together, and a fresh load clears both together.
   */
  private ArrayList<LebProductData> lebProducts;
  private ArrayList<String> lebProductsCategories;
  private int page;
  private int lastPage;
  private String search;
  /**
   * Holds the next-page URL from the last response. While it is null, a load-more falls back to
   * requesting by search and page number.
   */
  private String nextUrl = null;
  /**
   * The latest page request. A fresh load disposes it, so an earlier page still coming can't join
   * the new list or change the paging.
   */
  private Disposable pageRequest;

  private LebProductsRecyclerAdapter adapter;

  @Override
  protected void inject() {
    AndroidInjection.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_embassy_list, true, true, R.layout.toolbar_default);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
    }

    ButterKnife.bind(this);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ab_ic_back);
    getSupportActionBar().setHomeAsUpIndicator(upArrow);
    initScreen();
  }

  private void initScreen() {
    page = 1;
    search = null;
    setupProductsList();
    getLebProducts(false);
  }

  /**
   * Configure the products list view by setting different attributes.
   */
  private void setupProductsList() {
    list.setHasFixedSize(true);
    list.setLayoutManager(new LinearLayoutManager(this));

    lebProducts = new ArrayList<>();
    lebProductsCategories = new ArrayList<>();
    adapter = new LebProductsRecyclerAdapter(this, lebProductsCategories);
    // The tapped title is compared with every loaded product. The loop does not stop at a match,
    // so with duplicate titles the last one wins. A category that is not found or has no items
    // shows a toast instead of opening details.
    adapter.setActionPerformedListener((position) -> {
      String category = adapter.getItem(position);

      LebProductData selectedCategory = null;
      for (int i = 0; i < lebProducts.size(); i++) {
        if (lebProducts.get(i).getTitle().equals(category)) selectedCategory = lebProducts.get(i);
      }
      if (selectedCategory != null && selectedCategory.getItems() != null && !selectedCategory.getItems().isEmpty()) {
        startActivity(LebProductsDetailsActivity.newIntent(this, selectedCategory));
      } else {
        Toast.makeText(this, getString(R.string.error_products), Toast.LENGTH_SHORT).show();
      }
    });
    list.setAdapter(adapter);

    list.enableLoadmore();
    list.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> {
      // Further pages load only while page differs from lastPage. For example, after the response
      // for page 3 of 3, page equals lastPage and scrolling loads nothing more.
      if (page != lastPage) {
        getLebProducts(true);
      }
    });
  }

  /**
   * Call the API and get the products list.
   *
   * @param loadMore if true, this method must simply continue with the
   *                 pagination from where left off;
   *                 if false, it must start from the first page
   */
  private void getLebProducts(boolean loadMore) {
    // A fresh load resets to page 1, shows the full loading view and disposes the pending request.
    // A load-more only increments page; the response later overwrites it with the server's current
    // page.
    if (!loadMore) {
      page = 1;
      loadingWrapper.showLoadingView();
      if (pageRequest != null) pageRequest.dispose();
    } else {
      page += 1;
    }
    loadingWrapper.getLoadingView().setLoading(true);

    // With a known next URL, the search term is appended URI-encoded, so a search of olive oil
    // adds &search=olive%20oil to it.
    if (loadMore && nextUrl != null) {
      String nextPageUrl = !TextUtils.isEmpty(search) ? nextUrl + "&search=" + Uri.encode(search) : nextUrl;
      // The request runs on a new thread and its result is observed on the main thread, so the
      // lists, adapter and views are changed only there.
      addRxDisposable(pageRequest = apiService.getLebProducts(prefUtils.getAccessToken().get(), nextPageUrl)
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(lebProductsResponse -> {
            if (lebProductsResponse != null) {
              page = lebProductsResponse.getCurrentPage();
              lastPage = lebProductsResponse.getLastPage();
              nextUrl = lebProductsResponse.getNextPageUrl();
              addLebProducts(lebProductsResponse.getData());
            }
            loadingWrapper.showContentView();
          }, throwable -> {
            Snackbar.make(list, apiErrorConverter.convert(throwable).getMessage(), Snackbar.LENGTH_LONG).show();
          })
      );
    } else {
      addRxDisposable(pageRequest = apiService.getLebProducts(prefUtils.getAccessToken().get(), search, page)
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(lebProductsResponse -> {
            if (lebProductsResponse != null) {
              page = lebProductsResponse.getCurrentPage();
              lastPage = lebProductsResponse.getLastPage();
              nextUrl = lebProductsResponse.getNextPageUrl();
              // The old items are cleared only on a fresh load and only once its response arrives,
              // so the previous list stays in place until it is replaced.
              if (!loadMore) {
                lebProducts.clear();
                lebProductsCategories.clear();
              }
              addLebProducts(lebProductsResponse.getData());
            }
            loadingWrapper.showContentView();
          }, throwable -> {
            String message = apiErrorConverter.convert(throwable).getMessage();

            // A failed load-more keeps the list and shows a snackbar. A failed fresh load turns
            // the loading view into an error message whose button retries from page one.
            if (loadMore) {
              Snackbar.make(list, message, Snackbar.LENGTH_LONG).show();
            } else {
              LoadingView loadingView = loadingWrapper.getLoadingView();
              loadingView.setLoading(false);
              loadingView.setMessage(message);
              loadingView.setButtonOnClickListener(v -> getLebProducts(false));
            }
          })
      );
    }
  }

  /**
   * Add fetched products to members' array list and notify the adapter
   * to reflect changes.
   *
   * @param lebProducts the fetched products
   */
  private void addLebProducts(ArrayList<LebProductData> lebProducts) {
    // A null data list leaves both lists unchanged and skips the adapter notification. Titles are
    // appended in the same order as their products.
    if (lebProducts != null) {
      this.lebProducts.addAll(lebProducts);
      for (int i = 0, size = lebProducts.size(); i < size; i++) {
        lebProductsCategories.add(lebProducts.get(i).getTitle());
      }
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_chats, menu);
    MenuItem searchViewItem = menu.findItem(R.id.action_search);
    searchViewItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

      @Override
      public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
      }

      @Override
      public boolean onMenuItemActionCollapse(MenuItem item) {
        // Collapsing search clears the query and rebuilds everything through initScreen: new
        // lists, a new adapter and a fresh load of page one.
        initScreen();
        return true;
      }
    });

    SearchView searchView = (SearchView) searchViewItem.getActionView();
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // The stored query is used by both request paths of getLebProducts. Returning false leaves
        // the SearchView to its default handling of the submit.
        LebProductsListActivity.this.search = query;
        getLebProducts(false);
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        return false;
      }
    });
    return super.onCreateOptionsMenu(menu);
  }

}
