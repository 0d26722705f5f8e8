/*
 * Shows a list of citizens and businesses as RecyclerView rows, followed by one extra footer row
 * after the last person. Binding picks a branch by the person's concrete type, which fills the
 * texts and image and wires the add-friend button and long-click. Clicks go out through two
 * listener interfaces, and removeFriend and friendUnfriend change the shared list and notify the
 * RecyclerView. The isFriendsList flag is fixed at construction. It decides whether rows show the
 * add-friend control or report removals on long-click.
 */
package com.galreren.adapter;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;
import com.galreren.data.local.LocalExtra;
import com.galreren.data.model.Business;
import com.galreren.data.model.Citizen;
import com.galreren.data.model.Person;
import com.galreren.data.model.cache.Jobs;
import com.galreren.utils.ApiHelper;
import com.galreren.utils.JsonProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class PersonsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_DATA = 0;
    private static final int TYPE_FOOTER = 1;

    private Context context;
    /**
     * Renders a timestamp in milliseconds as, for example, "Mon at 14:05", with English day names
     * whatever the device locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE 'at' HH:mm", Locale.ENGLISH);
    /**
     * Holds the caller's list itself, not a copy, so removeFriend and friendUnfriend change the
     * caller's data too.
     */
    private ArrayList<Person> people;
    private boolean isFriendsList;

    private ActionPerformedListener actionPerformedListener;
    private LongClickPerformedListener longClickPerformedListener;

    public PersonsRecyclerAdapter(Context context, boolean isFriendsList, ArrayList<Person> objects) {
        this.context = context;
        this.people = objects;
        this.isFriendsList = isFriendsList;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 people, positions 0 to 2 are person rows and position 3, equal to the size, is
        // the footer.
        return position == people.size() ? TYPE_FOOTER : TYPE_DATA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(context).inflate(R.layout.row_empty, parent, false);
            // The footer reuses the empty holder type of NewsRecyclerAdapter with its own
            // empty-row layout.
            holder = new NewsRecyclerAdapter.EmptyHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.row_lc, parent, false);
            holder = new PersonHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The footer's position equals people.size(), so it gets no binding and keeps its inflated
        // layout.
        if (position < people.size()) {
            onBindPersonHolder((PersonHolder) holder, position);
        }
    }

    private void onBindPersonHolder(PersonHolder holder, final int position) {

        // Both branches reset visibility each time, because a recycled row may still show the
        // progress bar from an earlier add-friend click.
        if (isFriendsList) {
            holder.addFriendLayout.setVisibility(View.GONE);
            holder.addFriendPb.setVisibility(View.INVISIBLE);
        } else {
            holder.addFriend.setVisibility(View.VISIBLE);
            holder.addFriendPb.setVisibility(View.GONE);
        }


        if (people.get(position) instanceof Citizen) {
            onBindCitizenHolder(holder, (Citizen) people.get(position), position);
        } else if (people.get(position) instanceof Business) {
            onBindBusinessHolder(holder, (Business) people.get(position), position);
        }

        // The lambda keeps the position from bind time, so rows must be rebound whenever indices
        // shift, as removeFriend does.
        holder.container.setOnClickListener(v -> {
            if (actionPerformedListener != null) actionPerformedListener.onPersonClicked(position);
        });
    }


    private void onBindCitizenHolder(PersonHolder holder, Citizen citizen, final int position) {


        if (!isFriendsList) {
            // isFriend is an int flag where 0 means not a friend; any other value shows the
            // already-added icon.
            holder.addFriend.setImageResource(citizen.isFriend() == 0 ? R.drawable.ic_add_person : R.drawable.ic_add_person_added);
        }
        final int userId = citizen.getId();

        // Swaps the button for the progress bar at once; they stay that way until the row is
        // rebound. The last argument asks for the opposite state, so isFriend 0 sends 1 (add) and
        // any other value sends 0 (remove).
        holder.addFriend.setOnClickListener(v -> {
            holder.addFriendPb.setVisibility(View.VISIBLE);
            holder.addFriend.setVisibility(View.GONE);

            if (actionPerformedListener != null)
                actionPerformedListener.onAddFriendClicked(position, userId, citizen.isFriend() == 0 ? 1 : 0);

        });

        // In a friends list this reports a removal. Either way it consumes the long click, so no
        // click follows it.
        holder.container.setOnLongClickListener(v -> {
            if (isFriendsList) {
                if (longClickPerformedListener != null) {
                    longClickPerformedListener.OnRemoveFriend(position, userId);
                }
            }
            return true;
        });


        holder.image.setImageURI(ApiHelper.getImageFullLink(citizen.getImage()));
        // Citizen times are scaled from seconds to milliseconds; the 1000L literal makes the
        // product a long before formatting.
        holder.lastSeen.setText(dateFormat.format(citizen.getUpdatedAt() * 1000L));
        holder.name.setText(citizen.getFullName());
        // Below 1000 the distance shows truncated metres, otherwise truncated kilometres, so 850.7
        // gives "850m" and 2600 gives "2km".
        holder.distance.setText(citizen.getDistance() < 1000 ?
                (int) citizen.getDistance() + "m" :
                (int) (citizen.getDistance() / 1000) + "km");


        // Any failure reading the cached job name is only printed, and the occupation text is
        // emptied, so a recycled row shows no other person's occupation.
        try {
            holder.occupation.setText(JsonProvider.getCachedObject(context, Jobs.class, LocalExtra.CACHED_JOBS).getItem(citizen.getJobType()).getName());
        } catch (Exception e) {
            e.printStackTrace();
            holder.occupation.setText(null);
        }

    }

    private void onBindBusinessHolder(PersonHolder holder, Business business, final int position) {

        if (!isFriendsList) {
            holder.addFriend.setImageResource(business.isFriend() == 0 ? R.drawable.ic_add_person : R.drawable.ic_add_person_added);
        }
        final int userId = business.getId();

        holder.addFriend.setOnClickListener(v -> {
            holder.addFriendPb.setVisibility(View.VISIBLE);
            holder.addFriend.setVisibility(View.GONE);

            if (actionPerformedListener != null)
                actionPerformedListener.onAddFriendClicked(position, userId, business.isFriend() == 0 ? 1 : 0);

        });

        holder.container.setOnLongClickListener(v -> {
            if (isFriendsList) {
                if (longClickPerformedListener != null) {
                    longClickPerformedListener.OnRemoveFriend(position, userId);
                }
            }
            return true;
        });


        holder.image.setImageURI(ApiHelper.getImageFullLink(business.getImage()));
        // The business time is formatted without scaling, so it is read directly as milliseconds.
        holder.lastSeen.setText(dateFormat.format(business.getUpdatedAt()));
        holder.name.setText(String.valueOf(business.getName()));
        holder.distance.setText(business.getDistance() < 1000 ?
                (int) business.getDistance() + "m" :
                (int) (business.getDistance() / 1000) + "km");


        // For businesses the occupation line shows the description rather than a cached job name.
        holder.occupation.setText(business.getDescription());

    }

    /**
     * Requires a position inside the list, not the footer. notifyItemRemoved animates the removed
     * row away.
     */
    public void removeFriend(int position) {
        people.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row that moved up, so their listeners capture their new indices.
        notifyItemRangeChanged(position, people.size() - position);
    }

    /**
     * Flips the friend flag in place and rebinds the row, which sets the icon to match and hides
     * the progress bar again. Any item that is not a Citizen is cast to Business.
     */
    public void friendUnfriend(int position) {
        if (people.get(position) instanceof Citizen) {
            Citizen citizen = (Citizen) people.get(position);
            citizen.setIsFriend(citizen.isFriend() == 0 ? 1 : 0);
        } else {
            Business business = (Business) people.get(position);
            business.setIsFriend(business.isFriend() == 0 ? 1 : 0);
        }
        notifyItemChanged(position);
    }

    public Person getItem(int position) {
        return people.get(position);
    }

    /**
     * Scans from the start and returns the first index whose id matches, or -1. Every item up to
     * the match is cast to Citizen, so the list is expected to hold only citizens.
     */
    public int getCitizenPositionById(int id) {
        int pos = -1;

        for (int j = 0; j < people.size(); j++) {
            Citizen citizen = (Citizen) people.get(j);

            if (citizen.getId() == id) {
                pos = j;
                break;
            }
        }

        return pos;
    }

    /**
     * Works like getCitizenPositionById, but casts every item it checks to Business.
     */
    public int getBusinessPositionById(int id) {
        int pos = -1;

        for (int j = 0; j < people.size(); j++) {
            Business business = (Business) people.get(j);

            if (business.getId() == id) {
                pos = j;
                break;
            }
        }

        return pos;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row. A null list gives 0 rows, so getItemViewType and binding,
        // which read the list, are never called for it.
        return people != null ? people.size() + 1 : 0;
    }

    public void setActionPerformedListener(ActionPerformedListener listener) {
        this.actionPerformedListener = listener;
    }

    public void setLongClickPerformedListener(LongClickPerformedListener listener) {
        this.longClickPerformedListener = listener;
    }

    public interface ActionPerformedListener {
        void onAddFriendClicked(int position, int id, int add_remove); // 1 -> add, 0 -> remove

        void onPersonClicked(int position);
    }

    public interface LongClickPerformedListener {
        /**
         * Receives the row position and the person's id after a long-click in a friends list.
         */
        void OnRemoveFriend(int position,int id);
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor and are valid as soon as
     * the constructor returns.
     */
    public static class PersonHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_image)
        SimpleDraweeView image;
        @BindView(R.id.row_last_seen)
        TextView lastSeen;
        @BindView(R.id.row_name)
        TextView name;
        @BindView(R.id.row_distance)
        TextView distance;
        @BindView(R.id.row_occupation)
        TextView occupation;
        @BindView(R.id.row_add_friend)
        RelativeLayout addFriendLayout;


        @BindView(R.id.row_add_friend_btn)
        ImageView addFriend;
        @BindView(R.id.row_add_friend_pb)
        ContentLoadingProgressBar addFriendPb;

        @BindView(R.id.row_container)
        LinearLayout container;

        public PersonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
