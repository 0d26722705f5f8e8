/*
 * Shows a list of strings as clickable embassy rows in a RecyclerView. The adapter inflates one
 * row layout per holder, and the holder's constructor fills its name and container fields through
 * ButterKnife. Binding sets the row text and a click handler that reports the row position to an
 * optional listener set by the owner.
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

import java.util.ArrayList;

public class LebProductsRecyclerAdapter extends RecyclerView.Adapter<LebProductsRecyclerAdapter.EmbassyHolder>{

    // region Fields
    private Context context;
    /**
     * Kept as the given reference, not copied; getItemCount treats null as an empty list.
     */
    private ArrayList<String> data;
    private ActionPerformedListener actionPerformedListener;
    // endregion

    // region Constructor
    public LebProductsRecyclerAdapter(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
    }
    // endregion

    // region RecyclerView.Adapter members
    @Override
    public EmbassyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_embassy, parent, false);
        return new EmbassyHolder(v);
    }

    @Override
    public void onBindViewHolder(LebProductsRecyclerAdapter.EmbassyHolder holder, int position) {
        final String category = data.get(position);
        // A null entry shows as empty text instead of being passed to setText.
        holder.name.setText(category != null ? category : "");
        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks; with none set, clicks do nothing.
        holder.container.setOnClickListener(v -> {
            if (actionPerformedListener != null)
                actionPerformedListener.OnCategoryClicked(position);
        });

    }

    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }
    // endregion

    // region Custom Methods
    public void setActionPerformedListener(ActionPerformedListener listener) {
        this.actionPerformedListener = listener;
    }
    // endregion

    // region Communication with owner
    public interface ActionPerformedListener {
        void OnCategoryClicked(int position);
    }
    // endregion

    // region Holders
    public static class EmbassyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_embassy_name) TextView name;
        @BindView(R.id.row_container) LinearLayout container;

        public EmbassyHolder(View view) {
            super(view);
            // Fills name and container from this view, so the row layout must contain both ids.
            ButterKnife.bind(this, view);
        }
    }
    // endregion
}
