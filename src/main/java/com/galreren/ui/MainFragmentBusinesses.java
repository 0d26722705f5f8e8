/*
 * Shows a paged list of businesses that can be switched to a map. It loads pages either from a
 * plain nearby listing (getBusinesses) or from a filtered search (filterBusinesses). Local
 * broadcasts and the toolbar search set the filter fields and start a new first page. Both loaders
 * share the persons list handed to the adapter, the pageRequest handle and two offsets, and each
 * loader marks the other's offset -1 so that load-more follows the active mode. Receivers are
 * registered when the view is created and unregistered in onDestroyView.
 */
package com.galreren.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.galreren.adapter.PersonsRecyclerAdapter;
import com.galreren.data.local.LocalExtra;
import com.galreren.data.model.Person;
import com.galreren.utils.SimpleDividerItemDecoration;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ixvadex.jarvis.widget.LoadingView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MainFragmentBusinesses extends BaseFragment {

  /**
   * Request code for the details screen; onActivityResult acts only on results carrying this code.
   */
  private static final int ACTIVITY_RESULT_FOR_DETAILS = 1;

  /**
   * Filter inputs sent to filterBusinesses, where a country or distance of 0 and an industry that
   * is null or "all" in any case are sent as null.
   */
  private int filterBusinessesCountry;
  private int filterBusinessesDistance;
  private String filterBusinessSearch;
  private String filterBusinessesIndustry;
  /**
   * Offset of the next page for each mode; -1 stops load-more for that mode, and each loader sets
   * the other mode's offset to -1 on a first page.
   */
  private Integer connectBusinessesOffset;
  private Integer searchBusinessesOffset;
  private ArrayList<Person> persons;
  private PersonsRecyclerAdapter adapter;
  /**
   * Row last clicked, kept so that onActivityResult knows which row to toggle.
   */
  private int currentPosition;
  /**
   * The latest list request. A new first page disposes it, so an earlier page still coming can't
   * join the new list or change its offset.
   */
  private Disposable pageRequest;

  @BindView(R.id.nearby_persons_list_b) UltimateRecyclerView list;
  @BindView(R.id.map_fragment_content_businesses) FrameLayout mapContainerBusinesses;
  @BindView(R.id.container) CoordinatorLayout container;

  /**
   * Copies the four filter extras, where a missing number becomes 0, and starts a fresh first page
   * of the filtered search.
   */
  private BroadcastReceiver filterBusinessesReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      filterBusinessesCountry = intent.getIntExtra(LocalExtra.FILTER_COUNTRY, 0);
      filterBusinessesDistance = intent.getIntExtra(LocalExtra.FILTER_DISTANCE, 0);
      filterBusinessSearch = intent.getStringExtra(LocalExtra.FILTER_SEARCH);
      filterBusinessesIndustry = intent.getStringExtra(LocalExtra.FILTER_INDUSTRY);
      filterBusinesses(false);
    }
  };

  private BroadcastReceiver filterBusinessesClearReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      // Forgets the cleared filter, so a later toolbar search sends the name alone.
      filterBusinessesCountry = 0;
      filterBusinessesDistance = 0;
      filterBusinessesIndustry = null;
      getBusinesses(false);
    }
  };

  /**
   * Handles unfriend broadcasts only for non-citizens; the person id maps to a row, and -1 means
   * the person isn't in the current list, so nothing changes.
   */
  private BroadcastReceiver removeFriend = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      if (!intent.getBooleanExtra(LocalExtra.BROADCAST_IS_CITIZEN, false)) {
        int pos =
            adapter.getBusinessPositionById(intent.getIntExtra(LocalExtra.BROADCAST_PERSON_ID, 0));
        if (pos != -1) {
          adapter.friendUnfriend(pos);
        }
      }
    }
  };

  /**
   * Showing the map with a refresh reloads the plain listing and opens the map from the fresh
   * rows; without a refresh the map is built from the rows already loaded.
   */
  private BroadcastReceiver setMapVisible = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      boolean isMapVisible = intent.getBooleanExtra(LocalExtra.BROADCAST_IS_MAP_VISIBLE, false);
      boolean refreshData = intent.getBooleanExtra(LocalExtra.BROADCAST_REFRESH_DATA, false);
      if (isMapVisible) {
        if (refreshData) {
          getBusinesses(false, true);
        } else {
          showMap();
        }
      } else {
        showList();
      }
    }
  };

  @Override protected void inject() {
    AndroidSupportInjection.inject(this);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = wrap(getActivity(), R.layout.fragment_main_businesses);
    unbinder = ButterKnife.bind(this, v);

    initScreen();
    return v;
  }

  /**
   * setupPeopleList must run before the first getBusinesses, which clears persons and notifies the
   * adapter that it creates.
   */
  private void initScreen() {
    connectBusinessesOffset = 0;
    searchBusinessesOffset = 0;

    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(filterBusinessesReceiver,
            new IntentFilter(LocalExtra.BROADCAST_FILTER_BUSINESSES));
    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(filterBusinessesClearReceiver,
            new IntentFilter(LocalExtra.BROADCAST_FILTER_BUSINESSES_CLEAR));
    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(removeFriend, new IntentFilter(LocalExtra.BROADCAST_UNFRIENDED));
    LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(setMapVisible, new IntentFilter(LocalExtra.BROADCAST_SHOW_HIDE_MAP));

    setupPeopleList();
    getBusinesses(false);
  }

  private void setupPeopleList() {
    list.setHasFixedSize(true);
    list.setLayoutManager(new LinearLayoutManager(getActivity()));
    list.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
    // Both loaders clear and fill this same list and then call notifyDataSetChanged, so it is
    // replaced in place rather than reassigned.
    persons = new ArrayList<>();

    adapter = new PersonsRecyclerAdapter(getActivity(), false, persons);
    adapter.setActionPerformedListener(new PersonsRecyclerAdapter.ActionPerformedListener() {
      @Override public void onPersonClicked(int position) {
        currentPosition = position;
        Person clickedItem = adapter.getItem(position);
        startActivityForResult(PersonDetailsActivity.newIntent(getActivity(), clickedItem),
            ACTIVITY_RESULT_FOR_DETAILS);
      }

      @Override public void onAddFriendClicked(int position, int personId, int addOrRemoveFriend) {
        addFriend(position, personId, addOrRemoveFriend);
      }
    });
    list.setAdapter(adapter);

    list.enableLoadmore();
    // Picks the active mode. After a filtered first page whose response gave an offset of 20, the
    // connect offset is -1, so the next scroll loads search page 20. Once both offsets are -1,
    // nothing loads.
    list.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> {
      // an offset of -1 means there is no further page to load
      if (!isDetached() && persons != null) {
        if (dataStore.isFilterBusinesses() && !searchBusinessesOffset.equals(-1)) {
          filterBusinesses(true);
        } else if (!connectBusinessesOffset.equals(-1)) {
          getBusinesses(true);
        }
      }
    });
  }

  private void getBusinesses(boolean loadMore) {
    getBusinesses(loadMore, false);
  }

  /**
   * A first page resets both offsets and disposes any pending page request; a later page keeps the
   * offset returned by the previous response. A missing latitude or longitude is sent as 0.
   */
  private void getBusinesses(boolean loadMore, final boolean showMapAfter) {
    if (!loadMore) {
      persons.clear();
      connectBusinessesOffset = 0;
      // Setting the search offset to -1 sends load-more down the plain path, even though the
      // filter flag in dataStore is not reset in this method.
      searchBusinessesOffset = -1;
      loadingWrapper.showLoadingView();
      if (pageRequest != null) pageRequest.dispose();
    }
    // The spinner is switched on for later pages too, and the error handler switches it off again.
    loadingWrapper.getLoadingView().setLoading(true);

    addRxDisposable(pageRequest =
        apiService.connectBusinesses(prefUtils.getAccessToken().get(),
            prefUtils.getSelectedCountry().get(),
            dataStore.getLatitude() != null ? dataStore.getLatitude() : 0,
            dataStore.getLongitude() != null ? dataStore.getLongitude() : 0, 2,
            connectBusinessesOffset)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(connectBusinessesResponse -> {
              if (connectBusinessesResponse != null) {
                // The server's next offset drives paging; a returned -1 ends load-more for this
                // mode.
                connectBusinessesOffset = connectBusinessesResponse.getNextOffset();

                // A first page replaces the list's contents when it arrives rather than appending
                // to them.
                if (!loadMore) {
                  persons.clear();
                }
                if (connectBusinessesResponse.getConnects() != null) {
                  persons.addAll(connectBusinessesResponse.getConnects());
                }
                adapter.notifyDataSetChanged();

                // The map is opened only after the rows have been added, so it is built from the
                // fresh page.
                if (showMapAfter) {
                  showMap();
                }
              }
              // Content is shown even when the response is null, leaving the list as it was.
              loadingWrapper.showContentView();
            }, throwable -> {
              LoadingView loadingView = loadingWrapper.getLoadingView();
              loadingView.setLoading(false);
              loadingView.setMessage(apiErrorConverter.convert(throwable).getMessage());
              // Retry always restarts from the first page, even when a later page failed.
              loadingView.setButtonOnClickListener(view -> getBusinesses(false));
            }));
  }

  /**
   * Marks filtering active in dataStore and sets the connect offset to -1, so that load-more
   * continues only the search while it has pages left.
   */
  private void filterBusinesses(boolean loadMore) {
    if (!loadMore) {
      dataStore.setFilterBusinesses(true);
      persons.clear();
      connectBusinessesOffset = -1;
      searchBusinessesOffset = 0;
      loadingWrapper.showLoadingView();
      if (pageRequest != null) pageRequest.dispose();
    }
    loadingWrapper.getLoadingView().setLoading(true);

    // Distance is multiplied by 1000 before sending, so a filter value of 5 goes out as 5000.0.
    addRxDisposable(pageRequest =
        apiService.filterBusinesses(prefUtils.getAccessToken().get(),
            filterBusinessesCountry != 0 ? filterBusinessesCountry : null,
            dataStore.getLatitude() != null ? dataStore.getLatitude() : 0,
            dataStore.getLongitude() != null ? dataStore.getLongitude() : 0, 2,
            filterBusinessesDistance != 0 ? filterBusinessesDistance * 1000.0 : null,
            filterBusinessSearch, filterBusinessesIndustry != null
                && !filterBusinessesIndustry.toLowerCase().equals("all") ? filterBusinessesIndustry
                : null, searchBusinessesOffset)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(searchBusinessesResponse -> {
              if (searchBusinessesResponse != null) {
                searchBusinessesOffset = searchBusinessesResponse.getNextOffset();

                if (!loadMore) {
                  persons.clear();
                }
                if (searchBusinessesResponse.getSearch() != null) {
                  persons.addAll(searchBusinessesResponse.getSearch());
                }

                adapter.notifyDataSetChanged();
              }
              loadingWrapper.showContentView();
            }, throwable -> {
              LoadingView loadingView = loadingWrapper.getLoadingView();
              loadingView.setLoading(false);
              loadingView.setMessage(apiErrorConverter.convert(throwable).getMessage());
              // Retry repeats the same kind of request, so a failed later page is asked for again
              // at the current search offset.
              loadingView.setButtonOnClickListener(view -> filterBusinesses(loadMore));
            }));
  }

  /**
   * The row position is captured when the button is clicked. On success that row's friend state is
   * toggled, and on failure only a snackbar with the converted error appears.
   */
  private void addFriend(final int position, int personId, int addOrRemoveFriend) {

    addRxDisposable(apiService.addFriend(prefUtils.getAccessToken().get(), personId, 2,
        addOrRemoveFriend).subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(addFriendResponse -> adapter.friendUnfriend(position), throwable ->
            Snackbar.make(container, apiErrorConverter.convert(throwable).getMessage(),
                Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent))
                .show()));
  }

  private void showMap() {
    // Each call builds a new map fragment from the current persons and places it under a fixed
    // tag, then hides the list behind it.
    MapFragment fragment = MapFragment.newInstance(persons, false);
    ((BaseActivity) getActivity()).setFragment(R.id.map_fragment_content_businesses, fragment,
        "MapFragmentBusinesses");
    list.setVisibility(View.GONE);
    mapContainerBusinesses.setVisibility(View.VISIBLE);
  }

  private void showList() {
    list.setVisibility(View.VISIBLE);
    mapContainerBusinesses.setVisibility(View.GONE);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The friend state of the clicked row is toggled only when the details screen returns
    // RESULT_FIRST_USER.
    if (resultCode == Activity.RESULT_FIRST_USER && requestCode == ACTIVITY_RESULT_FOR_DETAILS) {
      adapter.friendUnfriend(currentPosition);
    }
  }

  /**
   * Unregisters all four receivers that initScreen registered, before the base class tears the
   * view down.
   */
  @Override public void onDestroyView() {
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(filterBusinessesReceiver);
    LocalBroadcastManager.getInstance(getActivity())
        .unregisterReceiver(filterBusinessesClearReceiver);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(removeFriend);
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(setMapVisible);
    super.onDestroyView();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_fragment_main, menu);

    // The icon offers the view that is not showing: a list icon while the map is visible, a map
    // icon otherwise.
    MenuItem actionChangeView = menu.findItem(R.id.action_change_view);
    if (mapContainerBusinesses.getVisibility() == View.VISIBLE) {
      actionChangeView.setIcon(R.drawable.ic_main_list_view);
    } else {
      actionChangeView.setIcon(R.drawable.ic_main_map_view);
    }

    final MenuItem searchItem = menu.findItem(R.id.action_search);
    searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
      // While search is expanded, the tabs and the other menu items are turned off.
      @Override public boolean onMenuItemActionExpand(MenuItem item) {
        ((GalreRenActivity) getActivity()).activateTabLayout(false);
        ((GalreRenActivity) getActivity()).setItemsVisibility(menu, searchItem, false);
        return true;
      }

      // Closing search restores the tabs and items, empties the search text and reloads the plain
      // listing from its first page.
      @Override public boolean onMenuItemActionCollapse(MenuItem item) {
        ((GalreRenActivity) getActivity()).activateTabLayout(true);
        ((GalreRenActivity) getActivity()).setItemsVisibility(menu, searchItem, true);
        filterBusinessSearch = "";
        getBusinesses(false);
        return true;
      }
    });

    SearchView searchView = (SearchView) searchItem.getActionView();
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      // Submitting runs the filtered search with this name plus whatever country, distance and
      // industry were set last. Returning false leaves SearchView's default submit handling in
      // place.
      @Override public boolean onQueryTextSubmit(String query) {
        filterBusinessSearch = query;
        filterBusinesses(false);
        return false;
      }

      // Typing alone starts no request; only a submit searches.
      @Override public boolean onQueryTextChange(String newText) {
        return false;
      }
    });

    super.onCreateOptionsMenu(menu, inflater);
  }
}
