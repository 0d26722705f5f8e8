/*
 * Shows a paged list of the user's friends, either citizens or businesses depending on a boolean
 * argument, fetched from the API with the stored location and a server-supplied offset. onCreate
 * reads the mode before onCreateView runs initScreen, which wires the adapter and load-more
 * listener and requests the first page. Tapping a row opens person details for a result, and
 * long-pressing asks before removing the friend. Both removal paths take the row out of the
 * adapter and send a local broadcast carrying the person id and the mode. The row position and
 * user id chosen at tap time are kept in fields until onActivityResult reads them.
 */
package com.galreren.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.galreren.adapter.PersonsRecyclerAdapter;
import com.galreren.data.api.ApiError;
import com.galreren.data.api.ApiErrorResponse;
import com.galreren.data.local.LocalExtra;
import com.galreren.data.model.Business;
import com.galreren.data.model.Citizen;
import com.galreren.data.model.Person;
import com.galreren.utils.SimpleDividerItemDecoration;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.ixvadex.jarvis.retrofit.RetrofitException;
import com.ixvadex.jarvis.util.JsonUtils;
import com.ixvadex.jarvis.widget.LoadingView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyFriendsFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the mode and onCreate reads it back.
     */
    private static final String KEY_IS_CITIZEN = "key_is_citizen";

    /**
     * Request code that onActivityResult matches to recognise a return from the person details
     * screen.
     */
    private static final int ACTIVITY_RESULT_FOR_DETAILS = 1;

    @BindView(R.id.container)
    CoordinatorLayout container;

    @BindView(R.id.friends_list)
    UltimateRecyclerView list;

    private PersonsRecyclerAdapter adapter;

    /**
     * Rows for the current mode: a fresh load clears it, and a load-more appends to it.
     */
    private ArrayList<Person> persons;

    /**
     * True for citizen friends, false for business friends; it picks the endpoint, the load-more
     * branch and the kind sent in removal requests and broadcasts.
     */
    private boolean citizens;

    /**
     * Filled when a row is tapped and read in onActivityResult, since the result handling uses no
     * data from the returned intent.
     */
    private int currentPosition, currentUserId;

    /**
     * Paging cursors, one per mode: set to 0 for a fresh load, then replaced by the next offset
     * from each successful response.
     */
    private int friendsBusinessesOffset, friendsCitizensOffset;

    public static MyFriendsFragment newInstance(boolean citizens) {
        MyFriendsFragment fragment = new MyFriendsFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_CITIZEN, citizens);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // A missing key means citizens, but with no arguments bundle at all the field keeps
            // its default of false, which means business mode.
            citizens = args.getBoolean(KEY_IS_CITIZEN, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = wrap(getActivity(), R.layout.fragment_friends);
        // Binding must come before initScreen, which uses the bound list and container.
        unbinder = ButterKnife.bind(this, v);

        initScreen();

        return v;
    }

    private void initScreen() {

        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        persons = new ArrayList<>();

        adapter = new PersonsRecyclerAdapter(getActivity(), true, persons);

        adapter.setActionPerformedListener(new PersonsRecyclerAdapter.ActionPerformedListener() {
            @Override
            public void onPersonClicked(int position) {
                Person person = adapter.getItem(position);

                currentPosition = position;
                // The id comes from the concrete type, since Citizen and Business each expose
                // their own getId; any Person that is not a Citizen is cast to Business.
                currentUserId = person instanceof Citizen ?
                        ((Citizen) person).getId() : ((Business) person).getId();

                startActivityForResult(PersonDetailsActivity.newIntent(getActivity(), person, true),
                        ACTIVITY_RESULT_FOR_DETAILS);
            }

            @Override
            public void onAddFriendClicked(int position, int userId, int add) {

            }
        });

        // On long press a confirmation dialog opens, and OK passes the pressed row's position and
        // user id to removeFriend; cancel does nothing.
        adapter.setLongClickPerformedListener((position, userId) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialogStyle);
            builder.setMessage(getString(R.string.dialog_remove_friend));
            builder.setPositiveButton(android.R.string.ok,
                    (dialog, which) -> removeFriend(position, userId));
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();
        });

        list.setAdapter(adapter);

        list.enableLoadmore();
        // An offset of -1 means there are no more pages to load
        list.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> {
            // Skips paging while the fragment is detached or not added, so no request starts
            // without a live screen.
            if (!isDetached() && isAdded() && persons != null) {
                // Only the current mode's loader runs, and only while its offset is not the end
                // marker.
                if (!citizens && friendsBusinessesOffset != -1) {
                    getBusinesses(true);
                } else if (citizens && friendsCitizensOffset != -1) {
                    getCitizens(true);
                }
            }
        });

        // First page for the chosen mode; loadMore false resets the offset to 0.
        if (citizens) {
            getCitizens(false);
        } else {
            getBusinesses(false);
        }
    }

    private void getCitizens(final boolean loadMore) {
        // A fresh load starts from offset 0, while a load-more keeps the offset saved from the
        // previous response.
        if (!loadMore) {
            friendsCitizensOffset = 0;
        }

        loadingWrapper.getLoadingView().setLoading(true);

        // The second argument is 1 here, 2 in getBusinesses, and citizens ? 1 : 2 in removeFriend;
        // a missing latitude or longitude is sent as 0.0.
        addRxDisposable(apiService.getFriendsCitizens(prefUtils.getAccessToken().get(),
                1,
                dataStore.getLatitude() != null ? dataStore.getLatitude() : 0.0,
                dataStore.getLongitude() != null ? dataStore.getLongitude() : 0.0,
                friendsCitizensOffset)

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(friendCitizensResponse -> {
                    if (friendCitizensResponse != null) {
                        // Storing the offset before the list changes means the next load-more asks
                        // for the following page; for example, a first page of 20 that returns 20
                        // makes the next call request offset 20.
                        friendsCitizensOffset = friendCitizensResponse.getNextOffset();

                        if (!loadMore) {
                            // Only a fresh load clears the list, so a load-more adds the new page
                            // after the existing rows.
                            persons.clear();
                        }

                        if (friendCitizensResponse.getFriends() != null) {
                            persons.addAll(friendCitizensResponse.getFriends());
                        }

                        adapter.notifyDataSetChanged();
                    }

                    // Content is shown even when the response is null, which leaves the current
                    // rows unchanged.
                    loadingWrapper.showContentView();

                }, t -> {
                    ApiError apiError = apiErrorConverter.convert(t);

                    // Error code 205 keeps the content visible and shows the message in a snackbar
                    if (apiError.getCode() == 205) {
                        loadingWrapper.showContentView();

                        Snackbar.make(container, apiError.getMessage(), Snackbar.LENGTH_LONG)
                                .setActionTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent)).show();
                    } else {
                        LoadingView loadingView = loadingWrapper.getLoadingView();
                        loadingView.setLoading(false);
                        loadingView.setMessage(apiError.getMessage());
                        // Retry reuses the same loadMore flag, so a failed load-more retries at
                        // the saved offset rather than resetting to 0.
                        loadingView.setButtonOnClickListener(v -> {
                            loadingView.setLoading(true);
                            getCitizens(loadMore);
                        });
                    }
                }));
    }

    private void getBusinesses(final boolean loadMore) {
        if (!loadMore) {
            friendsBusinessesOffset = 0;
        }

        loadingWrapper.getLoadingView().setLoading(true);

        addRxDisposable(apiService.getFriendsBusinesses(prefUtils.getAccessToken().get(),
                2,
                dataStore.getLatitude() != null ? dataStore.getLatitude() : 0.0,
                dataStore.getLongitude() != null ? dataStore.getLongitude() : 0.0,
                friendsBusinessesOffset)

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(friendBusinessesResponse -> {
                    if (friendBusinessesResponse != null) {
                        friendsBusinessesOffset = friendBusinessesResponse.getNextOffset();

                        if (!loadMore) {
                            persons.clear();
                        }

                        if (friendBusinessesResponse.getFriends() != null) {
                            persons.addAll(friendBusinessesResponse.getFriends());
                        }

                        adapter.notifyDataSetChanged();
                    }

                    loadingWrapper.showContentView();

                }, t -> {
                    // The error body is parsed here; if the throwable is not a RetrofitException
                    // or the body cannot be read or parsed, the catch logs it and control falls
                    // through to the generic message below.
                    try {
                        ApiErrorResponse response = JsonUtils.
                                getObject(((RetrofitException) t).getResponse().errorBody().string(),
                                        ApiErrorResponse.class);

                        if (response.getError().getCode() == 205) {
                            loadingWrapper.showContentView();

                            Snackbar.make(container, response.getError().getMessage(), Snackbar.LENGTH_LONG)
                                    .setActionTextColor(getResources().getColor(R.color.colorAccent)).show();
                            // Returning skips the loading-view error state, so the list stays
                            // visible with only a snackbar.
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Reached for every business error except code 205, and the message comes from
                    // apiErrorConverter instead of the parsed body.
                    LoadingView loadingView = loadingWrapper.getLoadingView();
                    loadingView.setLoading(false);
                    loadingView.setMessage(apiErrorConverter.convert(t).getMessage());
                    loadingView.setButtonOnClickListener(v -> {
                        loadingView.setLoading(true);
                        getBusinesses(loadMore);
                    });
                }));
    }

    private void removeFriend(int position, int userId) {
        // Removal goes through addFriend with the target user id, the mode's kind value and a
        // final argument of 0.
        addRxDisposable(apiService.addFriend(prefUtils.getAccessToken().get(),
                userId,
                citizens ? 1 : 2,
                0)

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(friendResponse -> {
                    // The row is removed only after the server call succeeds, using the position
                    // captured when the long press happened.
                    adapter.removeFriend(position);
                    adapter.notifyDataSetChanged();

                    // Sends the removed person's id and mode as a local broadcast inside the app.
                    Intent in = new Intent(LocalExtra.BROADCAST_UNFRIENDED);
                    in.putExtra(LocalExtra.BROADCAST_PERSON_ID, userId);
                    in.putExtra(LocalExtra.BROADCAST_IS_CITIZEN, citizens);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(in);

                }, t -> {
                    // On failure the row stays in the list and only the error message is shown.
                    Snackbar.make(container, apiErrorConverter.convert(t).getMessage(), Snackbar.LENGTH_LONG)
                            .setActionTextColor(getResources().getColor(R.color.colorAccent)).show();
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case ACTIVITY_RESULT_FOR_DETAILS:
                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK from the details screen is handled as an unfriend of the row
                    // tapped earlier, using the position and id saved at tap time.
                    adapter.removeFriend(currentPosition);

                    Intent in = new Intent(LocalExtra.BROADCAST_UNFRIENDED);
                    in.putExtra(LocalExtra.BROADCAST_PERSON_ID, currentUserId);
                    in.putExtra(LocalExtra.BROADCAST_IS_CITIZEN, citizens);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(in);
                }
                break;
        }
    }
}
