/*
 * Validates the citizen and business signup forms, showing the first failure as a long Snackbar
 * and returning whether the form may go ahead. Both validators first check the mandatory text
 * fields through UserInputUtils, then the profile photo, then the dropdown indices. For the photo,
 * a Facebook signup may use either its Facebook photo or a picked bitmap. Checking stops at the
 * first failure, so the user sees one error at a time.
 */
package com.galreren.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galreren.R;
import com.galreren.data.model.intent.PreRegistrationInfo;
import com.ixvadex.jarvis.util.UserInputUtils;

public class SignupHelper {

    public static boolean validateCitizen(Context context, PreRegistrationInfo preRegistration, UserInputUtils inputUtils,
                                           TextInputLayout mobilePhone, boolean fromFb, Bitmap profileBitmap,
                                           TextView dobTxt, int countryOriginIndex,
                                           int countryResIndex, int jobsIndex){
        // When a mandatory field fails, this method returns false without showing a Snackbar of
        // its own.
        if (inputUtils.validateMandatory(mobilePhone)) {
            if (fromFb) {
                PreRegistrationInfo.Facebook facebook = preRegistration.getFacebookInfo();
                // A Facebook signup with no Facebook info is rejected without any Snackbar.
                if (facebook == null)
                    return false;

                if (TextUtils.isEmpty(facebook.getId())) {
                    showSnackBarError(context, mobilePhone, R.string.error_fb_id);
                    return false;
                } else if (TextUtils.isEmpty(facebook.getPhoto()) && profileBitmap == null) {
                    showSnackBarError(context, mobilePhone, R.string.error_fb_photo);
                    return false;
                }
            } else if (profileBitmap == null) {
                showSnackBarError(context, mobilePhone, R.string.error_photo);
                return false;
            }

            // Each check below rejects index 0, so position 0 of each list is never an accepted
            // choice. For example, with a photo, a non-empty birth date, origin index 3 and
            // residence index 0, the residence error shows and the job index is never checked.
            if(TextUtils.isEmpty(dobTxt.getText().toString())){
                showSnackBarError(context, mobilePhone, R.string.error_dob);
                return false;
            }else if(countryOriginIndex == 0){
                showSnackBarError(context, mobilePhone, R.string.error_country_origin);
                return false;
            } else if(countryResIndex == 0){
                showSnackBarError(context, mobilePhone, R.string.error_country_residence);
                return false;
            } else if(jobsIndex == 0){
                showSnackBarError(context, mobilePhone, R.string.error_job);
                return false;
            }
        } else {
            return false;
        }

        return true;
    }
    public static boolean validateBusiness(Context context, PreRegistrationInfo preRegistration, UserInputUtils inputUtils,
                                            TextInputLayout webField, TextInputLayout mobilePhone,
                                            TextInputLayout description, boolean fromFb, Bitmap profileBitmap,
                                            int countryBusiness, int industryBusiness){
        // All three fields go to a single validateMandatory call, and its result alone decides
        // this step, so an empty field here returns false with no Snackbar from this class.
        if (inputUtils.validateMandatory(webField, mobilePhone, description)) {
            if (fromFb) {
                PreRegistrationInfo.Facebook facebook = preRegistration.getFacebookInfo();
                if (facebook == null)
                    return false;

                if (TextUtils.isEmpty(facebook.getId())) {
                    showSnackBarError(context, mobilePhone, R.string.error_fb_id);
                    return false;
                } else if (TextUtils.isEmpty(facebook.getPhoto()) && profileBitmap == null) {
                    showSnackBarError(context, mobilePhone, R.string.error_fb_photo);
                    return false;
                }
            } else if (profileBitmap == null) {
                showSnackBarError(context, mobilePhone, R.string.error_photo);
                return false;
            }

            // The country and industry errors are anchored on webField, while the Facebook and
            // photo errors are anchored on mobilePhone.
            if(countryBusiness == 0){
                showSnackBarError(context, webField, R.string.error_country);
                return false;
            } else if(industryBusiness == 0){
                showSnackBarError(context, webField, R.string.error_industry);
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Resolves the string resource through the given context before showing it.
     */
    private static void showSnackBarError(Context context, View view, @StringRes int message) {
        showSnackBarError(context, view, context.getString(message));
    }

    private static void showSnackBarError(Context context, View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                .show();
    }
}
