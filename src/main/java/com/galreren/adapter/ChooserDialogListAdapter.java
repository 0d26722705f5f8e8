/*
 * Supplies the rows of a chooser dialog list from a list of labels, reusing row views through a
 * holder kept in each view's tag. The chat flag is fixed at construction and decides whether
 * getView shows an icon, chosen by matching the row's label against string resources.
 */
package com.galreren.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.R;

import java.util.ArrayList;

/**
 * Rows of the chooser dialog. In a contact chooser (chat) each row carries the icon of its way of
 * contact: call, email, or else chat; other choosers show the text alone.
 */
public class ChooserDialogListAdapter extends ArrayAdapter<String> {

    private boolean chat;

    /**
     * A null list is swapped for an empty one, so the dialog shows no rows instead of failing.
     */
    public ChooserDialogListAdapter(Context context, ArrayList<String> objects, boolean chat) {
        super(context, R.layout.row_chooser, objects != null ? objects : new ArrayList<>());
        this.chat = chat;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as its tag, set in the ViewHolder constructor.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chooser, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String item = getItem(position);
        holder.text.setText(item);
        // Visibility is set on both branches because a recycled row may arrive with the icon
        // either shown or hidden.
        if (chat) {
            holder.icon.setVisibility(View.VISIBLE);
            // Matching is by exact label text in the current locale; any other label, including a
            // null item, gets the chat icon.
            if (getContext().getString(R.string.call).equals(item)) {
                holder.icon.setImageResource(R.drawable.ic_chooser_call);
            } else if (getContext().getString(R.string.dialog_email).equals(item)) {
                holder.icon.setImageResource(R.drawable.ic_chooser_email);
            } else {
                holder.icon.setImageResource(R.drawable.ic_chooser_chat);
            }
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView text;
        ImageView icon;

        ViewHolder(View itemView) {
            text = itemView.findViewById(R.id.chooser_row_text);
            icon = itemView.findViewById(R.id.chooser_row_icon);
            itemView.setTag(this);
        }
    }
}
