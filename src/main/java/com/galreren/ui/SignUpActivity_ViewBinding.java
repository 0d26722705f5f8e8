/*
 * Wires SignUpActivity to its layout: each annotated field is filled from the view tree, and the
 * eight clickable views get listeners that call the matching activity handler. Views with a
 * handler are fetched with findRequiredView and then cast. The raw view is also kept in a private
 * field, so unbind can detach its listener after the activity's fields are cleared. Binding has to
 * happen after the layout is set, because a missing id throws, and unbind may run only once.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galreren.R;

/**
 * Holds the activity until unbind. The View fields below belong only to this binding and keep the
 * clickable views reachable once the activity's own fields are nulled.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View photoView;

  private View dobTxtView;

  private View countryOriginTxtView;

  private View countryResidenceTxtView;

  private View jobTxtView;

  private View countryTxtView;

  private View industryTxtView;

  private View registerBtnView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the method so the error shows which binding failed; castView then checks the type
    // separately.
    view = Utils.findRequiredView(source, R.id.sign_up_photo, "field 'photo' and method 'onPhotoClick'");
    target.photo = Utils.castView(view, R.id.sign_up_photo, "field 'photo'", SimpleDraweeView.class);
    photoView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
    // Views without a handler are looked up and type-checked in a single call.
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.sign_up_phone_input, "field 'phoneInput'", TextInputLayout.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.sign_up_phone, "field 'phoneTxt'", TextInputEditText.class);
    target.citizenLayout = Utils.findRequiredViewAsType(source, R.id.sign_up_citizen_layout, "field 'citizenLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_up_dob, "field 'dobTxt' and method 'onDobClick'");
    target.dobTxt = Utils.castView(view, R.id.sign_up_dob, "field 'dobTxt'", TextView.class);
    dobTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDobClick();
      }
    });
    target.genderGroup = Utils.findRequiredViewAsType(source, R.id.sign_up_gender, "field 'genderGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.sign_up_country_origin, "field 'countryOriginTxt' and method 'onCountryOriginClick'");
    target.countryOriginTxt = Utils.castView(view, R.id.sign_up_country_origin, "field 'countryOriginTxt'", TextView.class);
    countryOriginTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryOriginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_country_residence, "field 'countryResidenceTxt' and method 'onCountryResidenceClick'");
    target.countryResidenceTxt = Utils.castView(view, R.id.sign_up_country_residence, "field 'countryResidenceTxt'", TextView.class);
    countryResidenceTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryResidenceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_job, "field 'jobTxt' and method 'onJobClick'");
    target.jobTxt = Utils.castView(view, R.id.sign_up_job, "field 'jobTxt'", TextView.class);
    jobTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJobClick();
      }
    });
    // Both the citizen and the business sections are bound whichever account type is shown, so
    // every id must exist in the layout.
    target.businessLayout = Utils.findRequiredViewAsType(source, R.id.sign_up_business_layout, "field 'businessLayout'", LinearLayout.class);
    target.websiteInput = Utils.findRequiredViewAsType(source, R.id.sign_up_website_input, "field 'websiteInput'", TextInputLayout.class);
    target.websiteTxt = Utils.findRequiredViewAsType(source, R.id.sign_up_website, "field 'websiteTxt'", TextInputEditText.class);
    target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.sign_up_description_input, "field 'descriptionInput'", TextInputLayout.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.sign_up_description, "field 'descriptionTxt'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.sign_up_country, "field 'countryTxt' and method 'onCountryClick'");
    target.countryTxt = Utils.castView(view, R.id.sign_up_country, "field 'countryTxt'", TextView.class);
    countryTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_industry, "field 'industryTxt' and method 'onIndustryClick'");
    target.industryTxt = Utils.castView(view, R.id.sign_up_industry, "field 'industryTxt'", TextView.class);
    industryTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndustryClick();
      }
    });
    target.buyLebaneseCheck = Utils.findRequiredViewAsType(source, R.id.sign_up_buy_lebanese, "field 'buyLebaneseCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.sign_up_register, "field 'registerBtn' and method 'onRegisterClick'");
    target.registerBtn = Utils.castView(view, R.id.sign_up_register, "field 'registerBtn'", Button.class);
    registerBtnView = view;
    // On the register button, the debouncing keeps a fast double tap from sending two sign-up
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views; the activity must not
    // touch them after unbind.
    target.container = null;
    target.photo = null;
    target.phoneInput = null;
    target.phoneTxt = null;
    target.citizenLayout = null;
    target.dobTxt = null;
    target.genderGroup = null;
    target.countryOriginTxt = null;
    target.countryResidenceTxt = null;
    target.jobTxt = null;
    target.businessLayout = null;
    target.websiteInput = null;
    target.websiteTxt = null;
    target.descriptionInput = null;
    target.descriptionTxt = null;
    target.countryTxt = null;
    target.industryTxt = null;
    target.buyLebaneseCheck = null;
    target.registerBtn = null;

    // Listeners are removed through the binding's own view references because the activity's
    // fields are already null at this point; each reference is then released.
    photoView.setOnClickListener(null);
    photoView = null;
    dobTxtView.setOnClickListener(null);
    dobTxtView = null;
    countryOriginTxtView.setOnClickListener(null);
    countryOriginTxtView = null;
    countryResidenceTxtView.setOnClickListener(null);
    countryResidenceTxtView = null;
    jobTxtView.setOnClickListener(null);
    jobTxtView = null;
    countryTxtView.setOnClickListener(null);
    countryTxtView = null;
    industryTxtView.setOnClickListener(null);
    industryTxtView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}
