/*
 * Builds a contact dialog whose body is a vertical list of the given phone numbers and emails,
 * drawn by ContactUsDialogAdapter, which reports taps through the supplied callback. setup returns
 * the builder without showing it so callers can adjust it, while show builds and displays the
 * dialog in one step.
 */
package com.galreren.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.adapter.ContactUsDialogAdapter;
import com.galreren.data.model.Email;
import com.galreren.data.model.PhoneNumber;

import java.util.ArrayList;

public class ContactHelper {
    public static AlertDialog.Builder setup(Context context, String title, ArrayList<PhoneNumber> numbers,
                                            ArrayList<Email> emails, ContactUsDialogAdapter.Callback callback) {

        // This centered title view in the primary color is built even when title is null, but it
        // is only attached further down. Its padding of 20 is in pixels.
        TextView titleTxt = new TextView(context);
        titleTxt.setGravity(Gravity.CENTER);
        titleTxt.setText(title);
        titleTxt.setPadding(20, 20, 20, 20);
        titleTxt.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new ContactUsDialogAdapter(numbers, emails, callback));

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(recyclerView)
                .setTitle(title)
                .setNegativeButton(R.string.cancel, null);

        // A custom title takes the place of the plain setTitle text, so a non-null title shows in
        // the styled view, while a null title leaves the dialog with no title.
        if(title != null){
            builder.setCustomTitle(titleTxt);
        }

        return builder;
    }
    public static AlertDialog show(Context context, String title, ArrayList<PhoneNumber> numbers,
                                   ArrayList<Email> emails, ContactUsDialogAdapter.Callback callback) {
        return setup(context, title, numbers, emails, callback).show();
    }
}
