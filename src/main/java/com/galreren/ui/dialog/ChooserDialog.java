/*
 * Shows a titled list of strings and reports the tapped row. The caller sets the list, title, chat
 * flag and listener through the setters before the view is built, because onCreateNoTitleView
 * reads them once through setup. A tap passes the row's position and text to the listener, then
 * dismisses the dialog.
 */
package com.galreren.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.adapter.ChooserDialogListAdapter;

import java.util.ArrayList;

/**
 * A simple chooser dialog fragment
 */
public class ChooserDialog extends BaseChooserDialog {

    private ArrayList<String> list;
    private String title;
    /**
     * Defaults to true and is passed unchanged to the list adapter.
     */
    private boolean chat = true;
    private ActionPerformedListener actionPerformedListener;

    @Override
    protected View onCreateNoTitleView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_chooser, container, false);
        // A tap outside the dialog closes it without any listener call.
        getDialog().setCanceledOnTouchOutside(true);
        setup(rootView);
        return rootView;
    }

    private void setup(View vDialog) {
        TextView titleTxt = vDialog.findViewById(R.id.chooser_title);
        ListView chooserList = vDialog.findViewById(R.id.chooser_list);
        titleTxt.setText(title);
        chooserList.setAdapter(new ChooserDialogListAdapter(getActivity(), list, chat));
        // The row text is read back from the list's adapter, so position and value come from the
        // same list. The dialog closes whether or not a listener is set.
        chooserList.setOnItemClickListener((parent, view, position, id) -> {
            String chosen = (String) parent.getItemAtPosition(position);
            if (actionPerformedListener != null) {
                actionPerformedListener.onValueChosen(position, chosen);
            }
            dismiss();
        });
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActionPerformedListener(ActionPerformedListener listener) {
        this.actionPerformedListener = listener;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public interface ActionPerformedListener {

        void onValueChosen(int itemPosition, String itemValue);
    }
}
