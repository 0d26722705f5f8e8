/*
 * Shows a list of news items in a RecyclerView, followed by one extra empty footer row.
 * getItemCount reports the list size plus one, and getItemViewType marks the position equal to the
 * size as the footer. onCreateViewHolder inflates an empty row or a news row by that type, and
 * onBindViewHolder fills only news rows. Clicking a news row reports its position to an optional
 * listener set by the owner.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.data.model.News;

import java.util.ArrayList;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // region Fields
    private Context context;
    private ArrayList<News> news;
    private static final int TYPE_DATA = 0;
    /**
     * The footer type appears only at the last position; every other position is a news row.
     */
    private static final int TYPE_FOOTER = TYPE_DATA + 1;

    private ActionPerformedListener actionPerformedListener;
    // endregion

    // region Constructor
    public NewsRecyclerAdapter(Context context, ArrayList<News> news) {
        this.context = context;
        this.news = news;
    }
    // endregion

    // region RecyclerView.Adapter members
    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0 to 2 are news and position 3 is the footer.
        return position == news.size() ? TYPE_FOOTER : TYPE_DATA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;
        if (viewType == TYPE_FOOTER) {
            v = LayoutInflater.from(context).inflate(R.layout.row_empty, parent, false);
            holder = new EmptyHolder(v);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.row_news, parent, false);
            holder = new PersonHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position equals the list size, so this check skips it and the cast to
        // PersonHolder runs only on news rows.
        if (position < news.size())
            onBindNewsHolder((PersonHolder) holder, position);
    }

    private void onBindNewsHolder(PersonHolder holder, int position) {
        News news = this.news.get(position);

        // Title and content are parsed as HTML, so markup in them is rendered rather than shown as
        // raw text.
        holder.title.setText(Html.fromHtml(news.getTitle()));
        holder.description.setText(Html.fromHtml(news.getContent()));
        // The image address is handed to the Fresco view, which loads and shows it itself.
        holder.image.setImageURI(news.getImage());
        holder.container.setOnClickListener(v -> {
            if (actionPerformedListener != null)
                actionPerformedListener.OnNewsClicked(position);
        });

    }

    public News getItem(int position) {
        return news.get(position);
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer; a null list yields no rows at all, footer included.
        return news != null ? news.size() + 1 : 0;
    }
    // endregion

    // region Custom Methods
    public void setActionPerformedListener(ActionPerformedListener listener) {
        this.actionPerformedListener = listener;
    }

    // endregion

    // region Communication with owner
    public interface ActionPerformedListener {
        void OnNewsClicked(int position);
    }
    // endregion

    // region Holders
    public static class PersonHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_image) SimpleDraweeView image;
        @BindView(R.id.row_title) TextView title;
        @BindView(R.id.row_description) TextView description;
        @BindView(R.id.row_container) LinearLayout container;

        public PersonHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }

    // endregion
}
