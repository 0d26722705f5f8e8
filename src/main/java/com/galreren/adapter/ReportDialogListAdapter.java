/*
 * Lists the report reasons in a dialog, one text per row, using the chooser row layout with its
 * icon hidden.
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
import com.galreren.data.model.ReportReason;

import java.util.ArrayList;

/**
 * Rows of the report dialog: the text of each reason.
 */
public class ReportDialogListAdapter extends ArrayAdapter<ReportReason> {

    public ReportDialogListAdapter(Context context, ArrayList<ReportReason> objects) {
        // A null list becomes an empty one, so the dialog shows no reasons.
        super(context, R.layout.row_chooser, objects != null ? objects : new ArrayList<>());
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView text;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chooser, parent, false);
            text = convertView.findViewById(R.id.chooser_row_text);
            // The icon is hidden only when the row is first inflated; getView never shows it, so
            // reused rows keep it hidden.
            convertView.findViewById(R.id.chooser_row_icon).setVisibility(View.GONE);
            // The TextView itself is the tag, read back when the row is reused.
            convertView.setTag(text);
        } else {
            text = (TextView) convertView.getTag();
        }
        ReportReason item = getItem(position);
        text.setText(item != null ? item.getReason() : "");
        return convertView;
    }
}
