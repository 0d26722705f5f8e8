/*
 * Lists Job items in a Spinner, with separate layouts for the closed selection and for the open
 * dropdown. getView and getDropDownView both reuse a row when the Spinner passes one back, create
 * a ViewHolder otherwise, and then bind the job at that position in the matching mode. The holder
 * stores itself as the row's tag, which is how a reused row gives its holder back.
 */
package com.galreren.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.data.model.Job;

import java.util.ArrayList;

/**
 * Spinner adapter for jobs data.
 */
public class JobsSpinnerAdapter extends ArrayAdapter<Job> {

    /**
     * These mode codes pick both the layout in onCreateViewHolder and the text styling in
     * onBindViewHolder. They are not Adapter view types.
     */
    private static final int SPINNER_VIEW = 0;
    private static final int SPINNER_DROPDOWN_VIEW = 1;

    public JobsSpinnerAdapter(Context context, ArrayList<Job> objects) {
        super(context, R.layout.spinner_row, objects);
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder;
        // A recycled row already carries its holder as its tag, so only a new row needs inflating.
        if (convertView == null) {
            holder = onCreateViewHolder(parent, SPINNER_VIEW);
            convertView = holder.itemView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        onBindViewHolder(holder, position, SPINNER_VIEW);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = onCreateViewHolder(parent, SPINNER_DROPDOWN_VIEW);
            convertView = holder.itemView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        onBindViewHolder(holder, position, SPINNER_DROPDOWN_VIEW);
        return convertView;
    }

    @NonNull
    private ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemViewType) {

        ViewHolder holder;
        View v;
        switch (itemViewType) {
            // The closed spinner uses spinner_row_selected, while the dropdown uses spinner_row,
            // the same layout passed to the super constructor.
            case SPINNER_VIEW:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_row_selected,
                        parent, false);
                holder = new ViewHolder(v);
                break;
            case SPINNER_DROPDOWN_VIEW:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_row, parent,
                        false);
                holder = new ViewHolder(v);
                break;
            default:
                // Only the two mode constants are accepted, and any other value stops with an
                // exception.
                throw new NullPointerException("Invalid itemViewType in "
                        + this.getClass().getSimpleName());
        }

        return holder;
    }

    private void onBindViewHolder(ViewHolder holder, int position, int itemViewType) {

        // getItem may give null, and then both modes show an empty string.
        Job job = getItem(position);
        switch (itemViewType) {
            case SPINNER_VIEW:
                // The closed view renders the name as HTML in the primary colour, while the
                // dropdown shows the raw name string in black.
                holder.spinnerValue.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.colorPrimary));
                holder.spinnerValue.setText(job != null ? Html.fromHtml(job.getName()) : "");
                break;
            case SPINNER_DROPDOWN_VIEW:
                holder.spinnerValue.setTextColor(ContextCompat.getColor(getContext(),
                        android.R.color.black));
                holder.spinnerValue.setText(job != null ? job.getName() : "");
                break;
        }
    }

    static class ViewHolder {

        View itemView;
        TextView spinnerValue;

        public ViewHolder(View itemView) {

            this.itemView = itemView;
            spinnerValue = itemView.findViewById(R.id.spinner_value);
            // Tagging the row with its holder lets getView and getDropDownView recover the holder
            // from a convertView without looking up the text view again.
            this.itemView.setTag(this);
        }
    }
}
