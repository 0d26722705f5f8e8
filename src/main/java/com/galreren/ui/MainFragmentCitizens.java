/*
 * Shows a paged list of people, fetched either as a plain connect list or as a filtered search,
 * and can swap that list for a map of the same people. Local broadcasts drive it: one stores
 * filter values and loads a filtered first page, one drops most filters and reloads the plain
 * list, one toggles a friend row, and one switches between list and map. Both fetch paths share
 * the persons list, the adapter and the pageRequest handle. Each path keeps its own next-page
 * offset, and starting one path sets the other's offset to -1, so scroll-driven load-more follows
 * only the active path.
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

public class MainFragmentCitizens extends BaseFragment {

    /**
     * Request code for the details screen; onActivityResult acts only on results that carry it.
     */
    private static final int ACTIVITY_RESULT_FOR_DETAILS = 1;

    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.nearby_persons_list)
    UltimateRecyclerView list;
    @BindView(R.id.map_fragment_content_citizens)
    FrameLayout mapContainerCitizens;

    /**
     * Backing list owned by this fragment and handed to the adapter, so changes here show after
     * notifyDataSetChanged; the map is also built from it.
     */
    private ArrayList<Person> persons;
    /**
     * Next page offset for the plain list; -1 means this path is inactive or has no further page,
     * and load-more then skips it.
     */
    private int connectCitizensOffset;
    /**
     * Next page offset for the filtered search, with the same -1 rule as the plain-list offset.
     */
    private int searchCitizensOffset;
    /**
     * Filter values are boxed so null can mean unset; a 0 from a missing extra is also treated as
     * unset when the request is built.
     */
    private Integer filterCitizensCountry;
    private Integer filterCitizensDistance;
    private String filterCitizensSearch;
    private String filterCitizensMinAge;
    private String filterCitizensMaxAge;
    private Integer filterCitizensGender;
    private Integer filterCitizensJob;
    private PersonsRecyclerAdapter adapter;
    /**
     * Row index of the last tapped person, kept so the details result can be applied to that row.
     */
    private int currentPosition;
    /**
     * The latest list request. A new first page disposes it, so an earlier page still coming
     * can't join the new list or change its offset.
     */
    private Disposable pageRequest;

    private BroadcastReceiver filterCitizensReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing int extras arrive as 0, and filterCitizens sends 0 as null, so an absent
            // field adds no constraint; missing string extras arrive as null.
            filterCitizensCountry = intent.getIntExtra(LocalExtra.FILTER_COUNTRY, 0);
            filterCitizensDistance = intent.getIntExtra(LocalExtra.FILTER_DISTANCE, 0);
            filterCitizensSearch = intent.getStringExtra(LocalExtra.FILTER_SEARCH);
            filterCitizensMinAge = intent.getStringExtra(LocalExtra.FILTER_MIN_AGE);
            filterCitizensMaxAge = intent.getStringExtra(LocalExtra.FILTER_MAX_AGE_OP);
            filterCitizensGender = intent.getIntExtra(LocalExtra.FILTER_GENDER, 0);
            filterCitizensJob = intent.getIntExtra(LocalExtra.FILTER_JOB, 0);
            // Starts a new filtered first page, replacing whatever list is shown.
            filterCitizens(false);
        }
    };

    private BroadcastReceiver filterCitizensClearReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Forgets the cleared filter, so a later toolbar search sends the name alone.
            filterCitizensCountry = null;
            filterCitizensDistance = null;
            filterCitizensMinAge = null;
            filterCitizensMaxAge = null;
            filterCitizensGender = null;
            filterCitizensJob = null;
            // Reloads the plain list from its first page. filterCitizensSearch is left as it was.
            getCitizens(false);
        }
    };

    private BroadcastReceiver removeFriend = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts marked as citizens apply to this list; other unfriend events are
            // ignored.
            boolean isCitizen = intent.getBooleanExtra(LocalExtra.BROADCAST_IS_CITIZEN, false);
            if (isCitizen) {
                final int personId = intent.getIntExtra(LocalExtra.BROADCAST_PERSON_ID, 0);
                // A result of -1 means the person is not among the loaded rows, so nothing is
                // toggled.
                int position = adapter.getCitizenPositionById(personId);
                if (position != -1) {
                    adapter.friendUnfriend(position);
                }
            }
        }
    };

    private BroadcastReceiver setMapVisible = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isMapVisible = intent.getBooleanExtra(LocalExtra.BROADCAST_IS_MAP_VISIBLE, false);
            boolean needUpdateData = intent.getBooleanExtra(LocalExtra.BROADCAST_REFRESH_DATA, false);
            if (isMapVisible) {
                // With a refresh requested, the map is opened only after the new first page
                // arrives, so it is built from fresh data; otherwise it is built from the current
                // list.
                if (needUpdateData) {
                    getCitizens(false, true);
                } else {
                    showMap();
                }
            } else {
                showList();
            }
        }
    };

    @Override
    protected void inject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = wrap(getActivity(), R.layout.fragment_main_citizens);
        // The binding must happen before initScreen, which uses the bound views.
        unbinder = ButterKnife.bind(this, v);
        initScreen();
        return v;
    }

    private void initScreen() {
        // Both offsets start at 0, but the getCitizens(false) call below sets the search offset to
        // -1 before any page is requested.
        connectCitizensOffset = 0;
        searchCitizensOffset = 0;

        // These four registrations are undone in onDestroyView, so each created view has exactly
        // one live set of receivers.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(filterCitizensReceiver,
                new IntentFilter(LocalExtra.BROADCAST_FILTER_CITIZENS));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(filterCitizensClearReceiver,
                new IntentFilter(LocalExtra.BROADCAST_FILTER_CITIZENS_CLEAR));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(removeFriend,
                new IntentFilter(LocalExtra.BROADCAST_UNFRIENDED));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(setMapVisible,
                new IntentFilter(LocalExtra.BROADCAST_SHOW_HIDE_MAP));

        setupPeopleList();
        getCitizens(false);
    }

    private void setupPeopleList() {
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.addItemDecoration(
                new SimpleDividerItemDecoration(getActivity()));

        persons = new ArrayList<>();
        adapter = new PersonsRecyclerAdapter(getActivity(), false, persons);
        // Row taps and friend button presses are routed back to this fragment through the
        // adapter's listener.
        adapter.setActionPerformedListener(new PersonsRecyclerAdapter.ActionPerformedListener() {
            @Override
            public void onPersonClicked(int position) {
                // Stored before the details screen opens so that onActivityResult knows which row
                // to update.
                currentPosition = position;
                Person p = adapter.getItem(position);
                startActivityForResult(PersonDetailsActivity.newIntent(getActivity(), p), ACTIVITY_RESULT_FOR_DETAILS);
            }

            @Override
            public void onAddFriendClicked(int position, int personId, int added) {
                addFriend(position, personId, added);
            }
        });
        list.setAdapter(adapter);

        list.enableLoadmore();
        list.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> {
            // Skips paging once the fragment is detached or before the list exists.
            if (!isDetached() && persons != null) {
                // Picks the path by offset. For example, after a plain first page the search
                // offset is -1, so even with the filter flag set, a connect next offset of 20
                // leads to getCitizens(true) requesting offset 20.
                if (dataStore.isFilterCitizens() && searchCitizensOffset != -1) {
                    filterCitizens(true);
                } else if (connectCitizensOffset != -1) {
                    getCitizens(true);
                }
            }
        });
    }

    private void getCitizens(boolean loadMore) {
        getCitizens(loadMore, false);
    }

    private void getCitizens(boolean loadMore, boolean showMap) {
        // A first page resets the state: it empties the rows, puts the plain path at 0, disables
        // the search path with -1, shows the loading view and cancels the previous page request.
        if (!loadMore) {
            persons.clear();
            connectCitizensOffset = 0;
            searchCitizensOffset = -1;
            loadingWrapper.showLoadingView();
            if (pageRequest != null) pageRequest.dispose();
        }
        loadingWrapper.getLoadingView().setLoading(true);
        // A null latitude or longitude is sent as 0.0. The request is subscribed on a new thread
        // and its result is delivered on the main thread, where the views and the list are
        // changed.
        addRxDisposable(pageRequest = apiService.connectCitizens(prefUtils.getAccessToken().get(), prefUtils.getSelectedCountry().get(),
                dataStore.getLatitude() != null ? dataStore.getLatitude() : 0.0, dataStore.getLongitude() != null ? dataStore.getLongitude() : 0.0,
                1, connectCitizensOffset)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectCitizensResponse -> {
                    if (connectCitizensResponse != null) {
                        // Stores the server's next offset; a value of -1 stops further plain-list
                        // load-more.
                        connectCitizensOffset = connectCitizensResponse.getNextOffset();
                        if (!loadMore) {
                            // Clears again when the response arrives, so this first page fills the
                            // list from its start whatever was added while it was in flight.
                            persons.clear();
                        }
                        if (connectCitizensResponse.getConnects() != null) {
                            persons.addAll(connectCitizensResponse.getConnects());
                        }

                        adapter.notifyDataSetChanged();
                        if (showMap) {
                            showMap();
                        }
                    }

                    // Runs for a null response as well, so the loading view is always replaced on
                    // success.
                    loadingWrapper.showContentView();
                }, throwable -> {
                    final LoadingView loadingView = loadingWrapper.getLoadingView();
                    loadingView.setLoading(false);
                    loadingView.setMessage(apiErrorConverter.convert(throwable).getMessage());
                    // Retry repeats the same kind of page through the two-argument form, so
                    // showMap is false on retry.
                    loadingView.setButtonOnClickListener(v -> getCitizens(loadMore));
                }));
    }

    private void filterCitizens(boolean loadMore) {
        // A filtered first page sets the filter flag that load-more checks, disables the plain
        // path with -1 and starts the search path at 0.
        if (!loadMore) {
            dataStore.setFilterCitizens(true);
            persons.clear();
            connectCitizensOffset = -1;
            searchCitizensOffset = 0;
            loadingWrapper.showLoadingView();
            if (pageRequest != null) pageRequest.dispose();
        }
        loadingWrapper.getLoadingView().setLoading(true);
        // Zero or null country, distance, gender and job are sent as null. Distance is multiplied
        // by 1000, so a distance of 5 is sent as 5000.0. The age strings are parsed with
        // Integer.parseInt, which throws NumberFormatException on a non-numeric value before any
        // request is made.
        addRxDisposable(pageRequest = apiService.filterCitizens(prefUtils.getAccessToken().get(),
                filterCitizensCountry == null || filterCitizensCountry == 0 ? null : filterCitizensCountry,
                dataStore.getLatitude() != null ? dataStore.getLatitude() : 0.0, dataStore.getLongitude() != null ? dataStore.getLongitude() : 0.0,
                1, filterCitizensDistance == null || filterCitizensDistance == 0 ? null : Double.valueOf(filterCitizensDistance * 1000.0),
                filterCitizensSearch, filterCitizensMinAge == null ? null : Integer.valueOf(Integer.parseInt(filterCitizensMinAge)),
                filterCitizensMaxAge == null ? null : Integer.valueOf(Integer.parseInt(filterCitizensMaxAge)),
                filterCitizensGender == null || filterCitizensGender == 0 ? null : filterCitizensGender,
                filterCitizensJob == null || filterCitizensJob == 0 ? null : filterCitizensJob, searchCitizensOffset)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchCitizensResponse -> {
                    if (searchCitizensResponse != null) {
                        // A next offset of -1 ends filtered load-more; the plain path stays at -1
                        // until getCitizens resets it.
                        searchCitizensOffset = searchCitizensResponse.getNextOffset();
                        if (!loadMore) {
                            // As in the plain path, a first page clears the rows again on arrival
                            // so that only this response starts the list.
                            persons.clear();
                        }
                        if (searchCitizensResponse.getSearch() != null) {
                            persons.addAll(searchCitizensResponse.getSearch());
                        }

                        adapter.notifyDataSetChanged();
                    }

                    loadingWrapper.showContentView();
                }, throwable -> {
                    final LoadingView loadingView = loadingWrapper.getLoadingView();
                    loadingView.setLoading(false);
                    loadingView.setMessage(apiErrorConverter.convert(throwable).getMessage());
                    // Retry reruns the filter with the same loadMore flag and the stored filter
                    // values.
                    loadingView.setButtonOnClickListener(v -> filterCitizens(loadMore));
                }));
    }

    private void addFriend(final int position, final int personId, int addOrRemoveFriend) {
        // The last argument is the added value passed through from the adapter's callback.
        addRxDisposable(apiService.addFriend(prefUtils.getAccessToken().get(), personId,
                1, addOrRemoveFriend)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(friendResponse -> adapter.friendUnfriend(position), throwable -> {
                    Snackbar.make(container, apiErrorConverter.convert(throwable).getMessage(), Snackbar.LENGTH_LONG)
                            .setActionTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent))
                            .show();
                }));
    }

    private void showMap() {
        // Each call builds a new map fragment from the current rows and places it in the map
        // container under a fixed tag.
        MapFragment fragment = MapFragment.newInstance(persons, true);
        ((BaseActivity) getActivity()).setFragment(R.id.map_fragment_content_citizens, fragment,
                "MapFragmentCitizens");
        // The list and the map container are shown one at a time; the options menu reads the map
        // container's visibility to choose its icon.
        list.setVisibility(View.GONE);
        mapContainerCitizens.setVisibility(View.VISIBLE);
    }

    private void showList() {
        list.setVisibility(View.VISIBLE);
        mapContainerCitizens.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_FIRST_USER from the details screen toggles friendship on the row that was
        // tapped; this relies on the list not being reordered while the details were open.
        if (resultCode == Activity.RESULT_FIRST_USER && requestCode == ACTIVITY_RESULT_FOR_DETAILS) {
            adapter.friendUnfriend(currentPosition);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receivers registered in initScreen so that no broadcast reaches this
        // fragment after its views are gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(filterCitizensReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(filterCitizensClearReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(removeFriend);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(setMapVisible);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_main, menu);
        MenuItem itemChangeView = menu.findItem(R.id.action_change_view);
        // The icon offers the other view: with the map showing it shows the list icon, and
        // otherwise the map icon.
        if (mapContainerCitizens.getVisibility() == View.VISIBLE) {
            itemChangeView.setIcon(R.drawable.ic_main_list_view);
        } else {
            itemChangeView.setIcon(R.drawable.ic_main_map_view);
        }

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                ((GalreRenActivity) getActivity()).activateTabLayout(false);
                ((GalreRenActivity) getActivity()).setItemsVisibility(menu, searchItem, false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                ((GalreRenActivity) getActivity()).activateTabLayout(true);
                ((GalreRenActivity) getActivity()).setItemsVisibility(menu, searchItem, true);
                // Collapsing empties the stored name and reloads the plain first page, which also
                // turns off filtered load-more through the -1 search offset.
                filterCitizensSearch = "";
                getCitizens(false);
                return true;
            }
        });

        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is stored and sent together with whatever filter values are still set.
                filterCitizensSearch = query;
                filterCitizens(false);
                // Returning false leaves the SearchView to carry out its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not trigger any request; only a submitted query starts a search.
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }
}
