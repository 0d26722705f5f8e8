/*
 * Lets the user pick a country from a list that narrows as they type in a search view. setup binds
 * the list view and fills it with the whole list. Each query change runs filter, which rebuilds
 * the adapter over a subset, and closing the search restores the full list. A tap hands the
 * Country to the listener, dismisses the dialog and hides the soft keyboard. The list must be set
 * before the view is created, since setup reads it then.
 */
package com.galreren.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.galreren.R;
import com.galreren.adapter.CountriesListAdapter;
import com.galreren.data.model.Country;

import java.util.ArrayList;

/**
 * A simple chooser dialog fragment
 */
public class CountryChooserDialog extends BaseChooserDialog {

    private ArrayList<Country> list;
    private ActionPerformedListener actionPerformedListener;
    /**
     * Kept as a field so filter and the close listener can swap its adapter after setup.
     */
    private ListView countriesList;

    @Override
    protected View onCreateNoTitleView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_change_country, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        setup(rootView);
        return rootView;
    }

    private void setup(View vDialog) {
        countriesList = vDialog.findViewById(R.id.countries_list);

        setupAdapter(list);
        SearchView searchView = vDialog.findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return false;
            }
        });
        searchView.setOnCloseListener(() -> {
            setupAdapter(list);
            return false;
        });
    }

    /**
     * Keeps countries whose lowercased name starts with the lowercased query, in list order. For
     * example "ge" keeps "Germany" but not "Algeria", and an empty query keeps all.
     */
    private void filter(String query) {
        ArrayList<Country> filtered = new ArrayList<>();
        for(Country country : list){
            if(country.getName().toLowerCase().startsWith(query.toLowerCase())){
                filtered.add(country);
            }
        }
        setupAdapter(filtered);
    }

    /**
     * Builds a fresh adapter over the given list and re-binds the click handler. It does nothing
     * before the list view is bound or when the list is null.
     */
    private void setupAdapter(ArrayList<Country> list) {
        if(countriesList != null && list != null) {
            countriesList.setAdapter(new CountriesListAdapter(getActivity(), list));
            countriesList.setOnItemClickListener((parent, view, position, id) -> {
                // Read from the current adapter, so a position in the filtered list yields the
                // matching country.
                Country country = (Country) parent.getItemAtPosition(position);
                if (actionPerformedListener != null) {
                    actionPerformedListener.OnCountryChosen(country);
                }
                dismiss();
                hideKeyboard();
            });
        }
    }

    /**
     * Called after dismiss. Uses the activity's focused view to find the window whose keyboard to
     * hide, and does nothing if there is no activity or focus.
     */
    private void hideKeyboard() {
        Context c = getActivity();
        if(c != null){
            View v = getActivity().getCurrentFocus();
            if(v != null){
                InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    public void setList(ArrayList<Country> list) {
        this.list = list;
    }

    public void setActionPerformedListener(ActionPerformedListener listener) {
        this.actionPerformedListener = listener;
    }

    public interface ActionPerformedListener {

        void OnCountryChosen(Country country);
    }
}
