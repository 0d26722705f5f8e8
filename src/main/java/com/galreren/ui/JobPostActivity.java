/*
 * Shows a form for posting a job with a company name, a contact email and a description, and sends
 * it to the API. onCreate sets up the layout, the toolbar's back arrow and the status bar color,
 * binds the form views, and builds the input validator and a loading dialog that are reused for
 * every post. The post menu action checks that all three fields are filled and that the email is
 * well formed before postJob runs. postJob sends the field texts with the stored access token, and
 * on either outcome dismisses the dialog and shows a snackbar with the server status or the
 * converted error message.
 */
package com.galreren.ui;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galreren.R;
import com.ixvadex.jarvis.util.DialogUtils;
import com.ixvadex.jarvis.util.UserInputUtils;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JobPostActivity extends BaseActivity {

    /**
     * Snackbars for both the success and the error result are anchored to this view.
     */
    @BindView(R.id.container) CoordinatorLayout container;

    /**
     * Each TextInputLayout wraps the EditText declared after it: validation is run against the
     * layouts, while postJob reads the text from the EditTexts.
     */
    @BindView(R.id.job_company_input) TextInputLayout companyInput;
    @BindView(R.id.job_company) EditText companyTxt;
    @BindView(R.id.job_email_input) TextInputLayout emailInput;
    @BindView(R.id.job_email) EditText emailTxt;
    @BindView(R.id.job_description_input) TextInputLayout descriptionInput;
    @BindView(R.id.job_description) EditText descriptionTxt;

    private UserInputUtils uiUtils;
    private ProgressDialog dialog;

    @Override
    protected void inject() {
        // The fields postJob relies on (apiService, apiErrorConverter and prefUtils) are among
        // those JobPostActivity_MembersInjector assigns.
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_post, false, true,
                R.layout.toolbar_default);

        // Context.getColor(int) exists only from API 23, so the check is on M even though
        // setStatusBarColor itself is older.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        }

        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout and stay null until this call.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this,
                R.drawable.ab_ic_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        uiUtils = new UserInputUtils(this);
        // The dialog is built once here and then shown and dismissed again on each post.
        dialog = DialogUtils.loadingDialog(this, getString(R.string.posting_job));
    }

    private void postJob() {
        hideKeyboard();
        dialog.show();
        // Field texts are read when the post starts, so edits made while the request is running
        // are not sent; work runs on a new thread and results come back on the main thread, where
        // the dialog and snackbar may be touched.
        addRxDisposable(apiService.postJob(prefUtils.getAccessToken().get(),
                companyTxt.getText().toString(), emailTxt.getText().toString(),
                descriptionTxt.getText().toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(postJobResponse -> {
                            DialogUtils.tryDismissDialog(dialog);
                            // A null response or a null status dismisses the dialog but shows no
                            // message.
                            if (postJobResponse != null && postJobResponse.getStatus() != null) {
                                Snackbar.make(container, postJobResponse.getStatus(),
                                        Snackbar.LENGTH_LONG)
                                        .setActionTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                                        .show();
                            }
                        },
                        t -> {
                            DialogUtils.tryDismissDialog(dialog);
                            // The throwable is first passed through apiErrorConverter, and its
                            // message becomes the snackbar text.
                            Snackbar.make(container, apiErrorConverter.convert(t).getMessage(),
                                    Snackbar.LENGTH_LONG)
                                    .setActionTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                                    .show();
                        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_job_post, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_post:
                // The checks are nested, so the email format is tested only once every mandatory
                // layout passes; postJob runs only if both pass.
                if (uiUtils.validateMandatory(companyInput, emailInput,
                        descriptionInput)) {
                    if (uiUtils.validateEmail(emailTxt, true)) {
                        postJob();
                    }
                }
                break;
        }

        // Every item, including the post action after its break, is also passed on to the base
        // class.
        return super.onOptionsItemSelected(item);
    }
}
