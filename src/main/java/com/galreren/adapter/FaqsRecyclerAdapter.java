/*
 * Shows FAQ entries in a RecyclerView, one row per entry with HTML-formatted title and content.
 * Each row holder gets its views through ButterKnife binding when it is created, and
 * onBindViewHolder fills it from the list. A tap on the row container reports the row's position
 * to the listener set through setActionPerformedListener.
 */
package com.galreren.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.galreren.data.model.Faq;

import java.util.ArrayList;

public class FaqsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Faq> faqs;
    private ActionPerformedListener actionPerformedListener;

    public FaqsRecyclerAdapter(Context context, ArrayList<Faq> objects) {
        this.context = context;
        // The caller's list itself is kept, and the adapter reads from it on every bind and count.
        faqs = objects;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_faq, parent, false);
        return new PersonHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions at or past the end of the list are left unbound instead of being read from it.
        if (position < faqs.size()) {
            onBindFaqHolder((PersonHolder) holder, position);
        }
    }

    private void onBindFaqHolder(final PersonHolder holder, final int position) {
        Faq faq = faqs.get(position);

        holder.title.setText(Html.fromHtml(faq.getTitle()));
        holder.description.setText(Html.fromHtml(faq.getContent()));

        // The position is captured at bind time. With no listener set, a tap does nothing.
        holder.container.setOnClickListener(v -> {
            if (actionPerformedListener != null)
                actionPerformedListener.OnFaqClicked(position);
        });
    }

    public Faq getItem(int position) {
        return faqs.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so it gives no rows and no bind calls.
        return faqs != null ? faqs.size() : 0;
    }

    public void setActionPerformedListener(ActionPerformedListener
                                                   listener) {
        actionPerformedListener = listener;
    }

    public interface ActionPerformedListener {

        void OnFaqClicked(int position);
    }


    public static class PersonHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_container)
        LinearLayout container;
        @BindView(R.id.row_title)
        TextView title;
        @BindView(R.id.row_description)
        TextView description;

        public PersonHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

}
