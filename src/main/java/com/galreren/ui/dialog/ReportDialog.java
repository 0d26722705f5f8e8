/*
 * Shows a titled list of report reasons and hands the tapped ReportReason to a callback. The list,
 * title and callback are read when the view is built, so the setters must be called first. A tap
 * reads the reason from the list's adapter, calls the callback if one is set and dismisses the
 * dialog.
 */
package com.galreren.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.adapter.ReportDialogListAdapter;
import com.galreren.data.model.ReportReason;

import java.util.ArrayList;

public class ReportDialog extends BaseChooserDialog {

    private ArrayList<ReportReason> list;
    private String title;
    private Callback callback;

    @Override
    protected View onCreateNoTitleView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_chooser, container, false);
        // A tap outside closes the dialog without calling the callback.
        getDialog().setCanceledOnTouchOutside(true);
        setup(rootView);
        return rootView;
    }

    private void setup(View vDialog) {
        TextView titleTxt = vDialog.findViewById(R.id.chooser_title);
        ListView chooserList = vDialog.findViewById(R.id.chooser_list);
        titleTxt.setText(title);
        chooserList.setAdapter(new ReportDialogListAdapter(getActivity(), list));
        chooserList.setOnItemClickListener((parent, view, position, id) -> {
            ReportReason reason = (ReportReason) parent.getAdapter().getItem(position);
            if(callback != null){
                callback.onValueChosen(reason);
            }
            // Dismisses even when no callback is set, so any tap on a reason closes the dialog.
            dismiss();
        });
    }

    public void setList(ArrayList<ReportReason> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCallback(Callback callback){
        this.callback = callback;
    }

    /**
     * Callback when we clicked on a reason
     */
    public interface Callback{

        /**
         * @param reason the clicked {@link ReportReason}
         */
        void onValueChosen(ReportReason reason);
    }
}
