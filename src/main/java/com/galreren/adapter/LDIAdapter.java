/*
 * Shows LDIEntry items in a RecyclerView, one name per row, and hands the tapped entry to a
 * Callback. addAll extends the data list with a ranged insert notice, and clear empties it with a
 * full refresh.
 */
package com.galreren.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.galreren.data.model.LDIEntry;

import java.util.ArrayList;
import java.util.List;

public class LDIAdapter extends RecyclerView.Adapter<LDIAdapter.LDIHolder> {

  private Callback callback;

  private List<LDIEntry> data;

  public LDIAdapter(List<LDIEntry> list, Callback callback) {
    // A null list becomes an empty one, so counting and binding never see null. A non-null list is
    // kept as is, so addAll and clear change the caller's list too.
    this.data = list == null ? new ArrayList<>() : list;
    this.callback = callback;
  }

  @Override
  public LDIHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_ldi, parent, false);
    return new LDIHolder(view);
  }

  @Override
  public void onBindViewHolder(LDIHolder holder, int position) {
    LDIEntry entry = data.get(position);
    holder.nameText.setText(entry.getName());
    // The listener captures the entry object rather than the position, so a tap reports the entry
    // bound to this row.
    holder.itemView.setOnClickListener(v -> {
      if (callback != null) {
        callback.onSelected(entry);
      }
    });
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  public void addAll(List<LDIEntry> data) {
    if (data == null || data.isEmpty()) return;
    // The start index is read before adding. With 3 entries and 2 added, rows 3 and 4 are
    // announced as inserted.
    int startIndex = getItemCount();
    this.data.addAll(data);
    notifyItemRangeInserted(startIndex, data.size());
  }

  public void clear() {
    data.clear();
    notifyDataSetChanged();
  }

  static class LDIHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.row_ldi_name)
    TextView nameText;

    public LDIHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface Callback {

    void onSelected(LDIEntry entry);
  }
}
