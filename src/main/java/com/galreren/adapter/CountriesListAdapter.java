/*
 * Feeds the country chooser from a list of Country values. A row is inflated only when no recycled
 * view is given, and its views are kept in a holder stored as the row's tag.
 */
package com.galreren.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.data.model.Country;

import java.util.ArrayList;

/**
 * Rows of the country chooser: the flag and the name.
 */
public class CountriesListAdapter extends ArrayAdapter<Country> {

    public CountriesListAdapter(Context context, ArrayList<Country> objects) {
        // A null list becomes an empty one, so the chooser shows no rows.
        super(context, R.layout.countries_row, objects != null ? objects : new ArrayList<>());
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.countries_row, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Country item = getItem(position);
        // A null item is shown with an empty name and an empty flag address, so a recycled row is
        // overwritten either way.
        holder.name.setText(item != null ? item.getName() : "");
        holder.flag.setImageURI(item != null ? item.getFlag() : "");
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        SimpleDraweeView flag;

        /**
         * The holder stores itself as the tag, which getView reads back when the row is reused.
         */
        ViewHolder(View itemView) {
            name = itemView.findViewById(R.id.spinner_value);
            flag = itemView.findViewById(R.id.spinner_image);
            itemView.setTag(this);
        }
    }
}
