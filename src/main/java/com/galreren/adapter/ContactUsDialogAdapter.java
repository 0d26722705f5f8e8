/*
 * Shows phone numbers and emails in a RecyclerView as up to two sections, each a bold header row
 * followed by one selectable row per entry, and reports taps through Callback. getItemCount and
 * getItemViewType lay out the flat positions, and getItemPosition maps an entry row back to its
 * list index. A section whose list is empty gets no rows, not even its header.
 */
package com.galreren.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.galreren.data.model.Email;
import com.galreren.data.model.PhoneNumber;

import java.util.ArrayList;

public class ContactUsDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Headers and entries of both sections share two holder classes, so these codes only steer
     * which layout and text each row gets.
     */
    private static final int ROW_PHONE_HEADER = 0;
    private static final int ROW_PHONE_ENTRY = 1;
    private static final int ROW_EMAIL_HEADER = 2;
    private static final int ROW_EMAIL_ENTRY = 3;
    private ArrayList<PhoneNumber> phoneNumbers;
    private ArrayList<Email> emails;
    private Callback callback;

    public ContactUsDialogAdapter(ArrayList<PhoneNumber> phoneNumbers, ArrayList<Email> emails, Callback callback) {
        // Null lists become empty lists so the size checks elsewhere need no null tests; non-null
        // lists are stored by reference.
        this.phoneNumbers = phoneNumbers == null ? new ArrayList<>() : phoneNumbers;
        this.emails = emails == null ? new ArrayList<>() : emails;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Headers use a spinner dropdown layout and entries a selectable list layout; both contain
        // android.R.id.text1, which the holders bind.
        switch (viewType) {
            case ROW_PHONE_HEADER: {
                View v = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
                holder = new SectionHeaderHolder(v);
                break;
            }
            case ROW_PHONE_ENTRY: {
                View v = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_selectable_list_item, parent, false);
                holder = new ContactHolder(v);
                break;
            }
            case ROW_EMAIL_HEADER: {
                View v = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
                holder = new SectionHeaderHolder(v);
                break;
            }
            case ROW_EMAIL_ENTRY: {
                View v = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_selectable_list_item, parent, false);
                holder = new ContactHolder(v);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position and decides both the cast and which list the
        // entry index reads.
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case ROW_PHONE_HEADER: {
                SectionHeaderHolder tempHolder = (SectionHeaderHolder) holder;
                tempHolder.textView.setText(R.string.phone_numbers);
                break;
            }
            case ROW_PHONE_ENTRY: {
                ContactHolder tempHolder = (ContactHolder) holder;
                final PhoneNumber number = phoneNumbers.get(getItemPosition(viewType, position));
                tempHolder.textView.setText(number.toString());
                // The listener captures the bound entry, so a tap reports what the row showed when
                // last bound; a null callback makes the tap do nothing.
                tempHolder.itemView.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.onSelectedPhone(number);
                    }
                });
                break;
            }
            case ROW_EMAIL_HEADER: {
                SectionHeaderHolder tempHolder = (SectionHeaderHolder) holder;
                tempHolder.textView.setText(R.string.emails);
                break;
            }
            case ROW_EMAIL_ENTRY: {
                ContactHolder tempHolder = (ContactHolder) holder;
                final Email email = emails.get(getItemPosition(viewType, position));
                tempHolder.textView.setText(email.toString());
                tempHolder.itemView.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.onSelectedEmail(email);
                    }
                });
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Each non-empty section adds one header plus its entries: 2 phones and 3 emails give 3 +
        // 4 = 7 rows.
        final int phonesSectionCount = phoneNumbers.isEmpty() ? 0 : phoneNumbers.size() + 1;
        final int emailSectionCount = emails.isEmpty() ? 0 : emails.size() + 1;
        return phonesSectionCount + emailSectionCount;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // With 2 phones, position 0 is the phone header, 1 and 2 are entries, and 3 onward falls
        // to the email section.
        if (position <= phoneNumbers.size() && phoneNumbers.size() > 0) {
            if (position == 0) {
                viewType = ROW_PHONE_HEADER;
            } else {
                viewType = ROW_PHONE_ENTRY;
            }
        } else if (emails.size() > 0) {
            // The email header follows the phone section, or sits at 0 with no phones; with 2
            // phones it is at 3 and 4 to 6 hold 3 emails.
            int emailHeaderPosition = phoneNumbers.isEmpty() ? 0 : phoneNumbers.size() + 1;
            if (position == emailHeaderPosition) {
                viewType = ROW_EMAIL_HEADER;
            } else {
                viewType = ROW_EMAIL_ENTRY;
            }
        } else {
            // Reached only for positions getItemCount never yields, such as when both lists are
            // empty.
            viewType = super.getItemViewType(position);
        }
        return viewType;
    }

    private int getItemPosition(int itemType, int position) {
        int val = -1;
        switch (itemType) {
            case ROW_PHONE_ENTRY:
                val = position - 1;
                break;
            case ROW_EMAIL_ENTRY:
                final int emailHeaderPosition = phoneNumbers.isEmpty() ? 0 : phoneNumbers.size() + 1;
                // With 2 phones, position 5 gives 5 - 1 - 3 = 1, the second email.
                val = position - 1 - emailHeaderPosition;
                break;
        }
        return val;
    }

    public interface Callback {
        void onSelectedEmail(Email email);
        void onSelectedPhone(PhoneNumber number);
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        @BindView(android.R.id.text1) TextView textView;

        public ContactHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class SectionHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(android.R.id.text1) TextView textView;

        public SectionHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Bold is set once at creation, so header rows keep it across rebinds.
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

}
