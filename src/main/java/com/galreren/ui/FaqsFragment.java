/*
 * Lists FAQs fetched from the API in a RecyclerView hosted by MainActivity. onCreateView inflates
 * and binds the layout, then initScreen builds the adapter over the faqs list and starts the
 * request. A successful response is appended to that same list before the adapter is notified.
 * Tapping a row opens FaqDetailsActivity for that Faq. A failed load either shows a Snackbar or
 * leaves a retry button on the loading view. onResume sets the toolbar title and hides the two
 * message indicators.
 */
package com.galreren.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.galreren.adapter.FaqsRecyclerAdapter;
import com.galreren.data.api.ApiError;
import com.galreren.data.model.Faq;
import com.ixvadex.jarvis.widget.LoadingView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FaqsFragment extends BaseFragment {

    @BindView(R.id.faqs_list)
    RecyclerView list;

    @BindView(R.id.container)
    CoordinatorLayout container;

    private FaqsRecyclerAdapter adapter;

    /**
     * faqs is the list handed to the adapter's constructor, and the success handler appends to it
     * before calling notifyDataSetChanged.
     */
    private ArrayList<Faq> faqs;

    @Override
    protected void inject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = wrap(getActivity(), R.layout.fragment_faqs);
        // The Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, v);

        initScreen();

        return v;
    }

    private void initScreen() {
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        faqs = new ArrayList<>();
        adapter = new FaqsRecyclerAdapter(getActivity(), faqs);
        // The listener turns the tapped position back into a Faq through the adapter, and
        // newIntent puts that Faq into the Intent as a parcelable extra.
        adapter.setActionPerformedListener(position -> {
            Faq faq = adapter.getItem(position);
            startActivity(FaqDetailsActivity.newIntent(getActivity(), faq));
        });
        list.setAdapter(adapter);

        getFaqs();
    }

    private void getFaqs() {
        // The spinner is switched on at the start of every call, including retries from the error
        // button.
        loadingWrapper.getLoadingView().setLoading(true);
        // The request runs on a new thread and results arrive on the main thread, where views may
        // be changed. The subscription is registered through addRxDisposable.
        addRxDisposable(apiService.getFaqs(prefUtils.getAccessToken().get())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadedFaqs -> {
                    // A null or empty response adds nothing, but the adapter is still notified and
                    // the content view is shown, so the screen shows an empty list rather than a
                    // spinner.
                    if (loadedFaqs != null && !loadedFaqs.isEmpty()) {
                        faqs.addAll(loadedFaqs);
                    }
                    adapter.notifyDataSetChanged();
                    loadingWrapper.showContentView();
                }, throwable -> {
                    ApiError apiError = apiErrorConverter.convert(throwable);
                    // Error code 205 keeps the content view and shows the message in a long
                    // Snackbar on the container. Any other code stops the spinner, puts the
                    // message on the loading view and makes its button call getFaqs again.
                    if (apiError.getCode() == 205) {
                        loadingWrapper.showContentView();
                        Snackbar.make(container, apiError.getMessage(), Snackbar.LENGTH_LONG)
                                .setActionTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent))
                                .show();
                    } else {
                        LoadingView loadingView = loadingWrapper.getLoadingView();
                        loadingView.setLoading(false);
                        loadingView.setMessage(apiErrorConverter.convert(throwable).getMessage());
                        loadingView.setButtonOnClickListener(v -> getFaqs());
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be MainActivity, and any other host throws
        // ClassCastException here.
        MainActivity activity = (MainActivity) getActivity();
        activity.getSupportActionBar().setTitle(getString(R.string.home_drawer_FAQs));
        // Passing resource id 0 removes any icon that another screen set on the action bar.
        activity.getSupportActionBar().setIcon(0);
        activity.toolbarMessages.setVisibility(View.GONE);
        activity.toolbarUnreadMessages.setVisibility(View.GONE);
    }
}
