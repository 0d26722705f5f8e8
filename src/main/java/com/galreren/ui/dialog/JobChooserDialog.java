/*
 * Lets the user pick a job from a list narrowed by a search view, reusing the country chooser
 * layout and its view ids. setup fills the list view with every job. Each query change rebuilds
 * the adapter over the jobs whose name starts with the query, and closing the search puts back the
 * full list. A tap passes the Job to the listener, dismisses the dialog and hides the soft
 * keyboard. The list must be set before the view is created.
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
import com.galreren.adapter.JobsListAdapter;
import com.galreren.data.model.Job;

import java.util.ArrayList;

/**
 * A simple chooser dialog fragment
 */
public class JobChooserDialog extends BaseChooserDialog {

    private ArrayList<Job> list;
    private ActionPerformedListener actionPerformedListener;
    private ListView jobsList;

    @Override
    protected View onCreateNoTitleView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_change_country, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        setup(rootView);
        return rootView;
    }

    private void setup(View vDialog) {
        // The view id comes from the shared country layout.
        jobsList = vDialog.findViewById(R.id.countries_list);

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
     * Case-insensitive prefix match kept in list order: "dev" keeps "Developer" but not "Web
     * developer", and an empty query keeps every job.
     */
    private void filter(String query) {
        ArrayList<Job> filtered = new ArrayList<>();
        for(Job job : list){
            if(job.getName().toLowerCase().startsWith(query.toLowerCase())){
                filtered.add(job);
            }
        }
        setupAdapter(filtered);
    }

    private void setupAdapter(ArrayList<Job> list) {
        // Skipped until setup has bound the list view. Each call replaces the adapter and re-binds
        // the click handler, so taps read from the list now shown.
        if(jobsList != null) {
            jobsList.setAdapter(new JobsListAdapter(getActivity(), list));
            jobsList.setOnItemClickListener((parent, view, position, id) -> {
                Job job = (Job) parent.getItemAtPosition(position);
                if (actionPerformedListener != null) {
                    actionPerformedListener.OnJobChosen(job);
                }
                dismiss();
                hideKeyboard();
            });
        }
    }

    /**
     * Hides the soft keyboard from whichever view holds focus in the host activity. It does
     * nothing if there is no activity or no view is focused.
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

    public void setList(ArrayList<Job> list) {
        this.list = list;
    }

    public void setActionPerformedListener(ActionPerformedListener listener) {
        this.actionPerformedListener = listener;
    }

    public interface ActionPerformedListener {

        void OnJobChosen(Job job);
    }
}
