/*
 * Lists Embassy names in a RecyclerView, one row_embassy row per item, and reports taps on a row
 * to an optional listener as that row's position. The list is stored as passed, and getItem reads
 * the same list by position.
 */
package com.galreren.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.galreren.data.model.Embassy;

import java.util.ArrayList;

public class EmbassiesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Embassy> embassies;
    private Context context;
    private ActionPerformedListener actionPerformedListener;

    public EmbassiesRecyclerAdapter(Context context, ArrayList<Embassy> objects) {
        this.context = context;
        this.embassies = objects;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.row_embassy, parent, false);
        return new EmbassyHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns EmbassyHolder, so this cast holds for every holder
        // it made.
        onBindEmbassiesHolder((EmbassyHolder) holder, position);
    }

    private void onBindEmbassiesHolder(EmbassyHolder holder, final int position) {
        final Embassy embassy = embassies.get(position);
        // A null name shows as an empty string rather than leaving the old text of a recycled row.
        holder.name.setText(embassy.getName() != null ? embassy.getName() : "");
        // The position is captured at bind time, so the listener receives the index the row had
        // when last bound; the listener field is read on each click, so one set later is still
        // used.
        holder.container.setOnClickListener(view -> {
            if (actionPerformedListener != null) {
                actionPerformedListener.OnEmbassyClicked(position);
            }
        });
    }

    public Embassy getItem(int position) {
        return embassies.get(position);
    }

    @Override
    public int getItemCount() {
        return embassies != null ? embassies.size() : 0;
    }

    public void setActionPerformedListener(ActionPerformedListener listener) {
        this.actionPerformedListener = listener;
    }

    public interface ActionPerformedListener {
        void OnEmbassyClicked(int position);
    }

    public static class EmbassyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_embassy_name) TextView name;
        @BindView(R.id.row_container) LinearLayout container;

        public EmbassyHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

    }
}
