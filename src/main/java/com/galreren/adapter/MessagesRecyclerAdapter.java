package com.galreren.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.galreren.data.model.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * One row per message: the caller's own messages use one row layout and the other person's
 * another. Each row shows the text, the time and, for a message the server has not taken yet, the
 * not-delivered mark.
 */
public class MessagesRecyclerAdapter extends RecyclerView.Adapter<MessagesRecyclerAdapter.MessageHolder> {

    private static final int TYPE_MINE = 0;
    private static final int TYPE_THEIRS = 1;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE 'at' HH:mm", Locale.ENGLISH);
    private ArrayList<Message> messages;

    public MessagesRecyclerAdapter(ArrayList<Message> messages) {
        // Keeps the caller's list itself, so the activity's changes show after a notify.
        this.messages = messages;
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).isMe() ? TYPE_MINE : TYPE_THEIRS;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                viewType == TYPE_MINE ? R.layout.row_message_mine : R.layout.row_message_theirs,
                parent, false);
        return new MessageHolder(v);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        Message message = messages.get(position);
        // Line breaks are sent as "<br />", so the text is read as HTML.
        holder.text.setText(Html.fromHtml(message.getMessage() != null ? message.getMessage() : ""));
        // created_at is in seconds.
        holder.time.setText(dateFormat.format(message.getCreatedAt() * 1000L));
        holder.undelivered.setVisibility(message.isUndelivered() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_message_text)
        TextView text;
        @BindView(R.id.row_message_time)
        TextView time;
        @BindView(R.id.row_message_undelivered)
        TextView undelivered;

        public MessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
