/*
 * Feeds a chooser from a list of Job values, showing each one's name in a single text view that is
 * reused across recycled rows.
 */
package com.galreren.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.data.model.Job;

import java.util.ArrayList;

/**
 * Rows of the job (or industry) chooser: the name. A null list shows no rows.
 */
public class JobsListAdapter extends ArrayAdapter<Job> {

    public JobsListAdapter(Context context, ArrayList<Job> objects) {
        super(context, R.layout.spinner_row, objects != null ? objects : new ArrayList<>());
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView name;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_row, parent, false);
            name = convertView.findViewById(R.id.spinner_value);
            // Each row has only one view, so the TextView itself is the tag rather than a holder
            // object.
            convertView.setTag(name);
        } else {
            name = (TextView) convertView.getTag();
        }
        Job item = getItem(position);
        // A null item leaves the row blank rather than keeping an earlier job's name.
        name.setText(item != null ? item.getName() : "");
        return convertView;
    }
}
