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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.data.model.ChatPerson;
import com.galreren.utils.ApiHelper;

import java.util.ArrayList;

public class ChatsRecyclerAdapter extends RecyclerView.Adapter<ChatsRecyclerAdapter.PersonHolder> {

    private ArrayList<ChatPerson> chatPeople;
    private ActionPerformedListener actionPerformedListener;
    private Context context;

    public ChatsRecyclerAdapter(Context context, ArrayList<ChatPerson> objects) {
        this.context = context;
        this.chatPeople = objects;
    }

    /**
     * Keeps the given list without copying it and redraws every row, since no diff is computed.
     */
    public void updateList(ArrayList<ChatPerson> list) {
        this.chatPeople = list;
        notifyDataSetChanged();
    }

    @Override
    public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.row_chat, parent, false);
        return new PersonHolder(v);
    }

    @Override
    public void onBindViewHolder(PersonHolder holder, int position) {
        ChatPerson chatPerson = chatPeople.get(position);
        // INVISIBLE rather than GONE keeps the badge's space, so row layout doesn't shift when the
        // count drops to zero.
        if (chatPerson.getUnreadMessagesCount() > 0) {
            holder.unreadMessages.setVisibility(View.VISIBLE);
            holder.unreadMessages.setText(String.valueOf(chatPerson.getUnreadMessagesCount()));
        } else {
            holder.unreadMessages.setVisibility(View.INVISIBLE);
        }

        String imageLink = ApiHelper.getImageFullLink(chatPerson.getImage());
        holder.image.setImageURI(imageLink);
        holder.name.setText(chatPerson.getFullName());

        // While no listener is set, clicks do nothing at all, and the unread count stays as it
        // was.
        holder.container.setOnClickListener(v -> {
            if (actionPerformedListener != null) {
                // Position is read at click time because the bound position may be stale after
                // list changes; it can be NO_POSITION (-1). The listener runs first so it still
                // reads this chat's unread count.
                actionPerformedListener.OnPersonClicked(holder.getAdapterPosition());
                // Clearing the count changes only the local model and badge; nothing here tells a
                // server the messages were read.
                chatPerson.setUnreadMessagesCount(0);
                holder.unreadMessages.setVisibility(View.INVISIBLE);
            }
        });
    }

    public ChatPerson getItem(int position) {
        return chatPeople.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, but getItem still indexes it directly.
        return chatPeople != null ? chatPeople.size() : 0;
    }

    public void setActionPerformedListener(ActionPerformedListener actionPerformedListener) {
        this.actionPerformedListener = actionPerformedListener;
    }

    public interface ActionPerformedListener {
        void OnPersonClicked(int position);
    }

    public static class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_image)
        SimpleDraweeView image;

        @BindView(R.id.row_name)
        TextView name;

        @BindView(R.id.row_unread_messages)
        TextView unreadMessages;

        @BindView(R.id.row_container)
        LinearLayout container;

        public PersonHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
