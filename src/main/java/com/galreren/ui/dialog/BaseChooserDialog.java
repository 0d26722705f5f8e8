package com.galreren.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the chooser dialogs: the window has no title, and the content is the subclass's view.
 */
public abstract class BaseChooserDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return onCreateNoTitleView(inflater, container, savedInstanceState);
    }

    protected abstract View onCreateNoTitleView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
