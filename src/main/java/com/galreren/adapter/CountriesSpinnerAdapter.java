/*
 * Adapts Country items for a spinner, using one layout for the selected value and another for
 * dropdown rows. getView and getDropDownView each reuse a recycled row by reading the holder
 * stored in its tag, or inflate a new row whose holder stores itself there, then bind the item at
 * that position. The showFlag setting chooses between rows showing the country name and rows
 * showing the flag image.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.data.model.Country;

import java.util.ArrayList;

public class CountriesSpinnerAdapter extends ArrayAdapter<Country> {

    private boolean showFlag;
    private Context context;

    public CountriesSpinnerAdapter(Context context, ArrayList<Country> objects, boolean showFlag) {
        // Both overridden views inflate their own layouts, so R.layout.spinner_row given here is
        // not what getView or getDropDownView display.
        super(context, R.layout.spinner_row, objects);
        this.context = context;
        this.showFlag = showFlag;
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = onCreateViewHolder(parent);
            convertView = holder.itemView;
        } else {
            // The tag is cast to ViewHolder, so a recycled row must have been built by
            // onCreateViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        onBindViewHolder(holder, position);
        return convertView;
    }

    @Override
    public View getDropDownView(final int position, View convertView, @NonNull ViewGroup parent) {
        DropdownViewHolder holder;
        if (convertView == null) {
            holder = onCreateDropdownViewHolder(parent);
            convertView = holder.itemView;
        } else {
            holder = (DropdownViewHolder) convertView.getTag();
        }
        onBindDropdownViewHolder(holder, position);
        return convertView;
    }

    private ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.countries_row_selected, parent, false);
        return new ViewHolder(v);
    }

    private void onBindViewHolder(ViewHolder holder, int position) {
        Country item = getItem(position);
        // Text and image are cleared first so that a recycled row bound to a null item does not
        // keep the previous country.
        holder.spinnerValue.setText("");
        holder.image.setImageURI("");
        if (item != null) {
            // Without flags the row shows only the name, parsed as HTML, in the primary color;
            // with flags it shows only the flag and the arrow.
            if (!showFlag) {

                holder.spinnerValue.setVisibility(View.VISIBLE);
                holder.image.setVisibility(View.GONE);
                holder.arrow.setVisibility(View.GONE);
                holder.spinnerValue.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.spinnerValue.setText(Html.fromHtml(item.getName()));

            } else {
                holder.spinnerValue.setVisibility(View.GONE);
                holder.image.setVisibility(View.VISIBLE);
                holder.arrow.setVisibility(View.VISIBLE);
                holder.image.setImageURI(item.getFlag());
            }
        }
    }

    private DropdownViewHolder onCreateDropdownViewHolder(@NonNull ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.countries_row, parent, false);
        return new DropdownViewHolder(v);
    }

    private void onBindDropdownViewHolder(DropdownViewHolder holder, int position) {
        Country item = getItem(position);
        if (item != null) {
            // Here the name is set as plain text; its color is black without flags and white with
            // them.
            holder.spinnerValue.setText(item.getName());
            if (!showFlag) {
                holder.spinnerValue.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                holder.image.setVisibility(View.GONE);
            } else {
                holder.spinnerValue.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageURI(item.getFlag());
            }
        }
    }

    static class ViewHolder {

        View itemView;
        TextView spinnerValue;
        SimpleDraweeView image;
        ImageView arrow;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            spinnerValue = itemView.findViewById(R.id.spinner_value);
            image = itemView.findViewById(R.id.spinner_image);
            arrow = itemView.findViewById(R.id.spinner_arrow);
            // Storing the holder as the tag lets getView find the child views again without
            // repeating the findViewById lookups.
            this.itemView.setTag(this);
        }
    }

    static class DropdownViewHolder {
        View itemView;
        TextView spinnerValue;
        SimpleDraweeView image;

        public DropdownViewHolder(View itemView) {
            this.itemView = itemView;
            spinnerValue = itemView.findViewById(R.id.spinner_value);
            image = itemView.findViewById(R.id.spinner_image);
            // getDropDownView relies on this tag to reuse the holder of a recycled dropdown row.
            this.itemView.setTag(this);
        }
    }


}
