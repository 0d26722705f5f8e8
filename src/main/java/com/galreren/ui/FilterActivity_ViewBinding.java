/*
 * Connects FilterActivity to the views of its layout, as ButterKnife.bind creates it. The
 * constructor finds each view by id, casts it to the field's type and assigns the activity's
 * field. For the five clickable views it keeps a reference and installs a listener that forwards
 * to the matching handler. unbind reverses this: it clears every field and every listener, and it
 * may run only once.
 */
package com.galreren.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appyvet.rangebar.RangeBar;
import com.galreren.R;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * These references are kept apart from the activity's fields so that unbind can remove the
   * listeners after the activity's fields have been cleared.
   */
  private View genderBothView;
  private View genderMaleView;
  private View genderFemaleView;
  private View clearView;
  private View applyView;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    // With no source view given, lookups start from the window's decor view, which holds the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field if the id is missing or the view has
    // a different type.
    target.searchTxt = Utils.findRequiredViewAsType(source, R.id.filter_search, "field 'searchTxt'", EditText.class);
    target.distanceRange = Utils.findRequiredViewAsType(source, R.id.filter_distance_range, "field 'distanceRange'", RangeBar.class);
    target.ageRange = Utils.findRequiredViewAsType(source, R.id.filter_age_range, "field 'ageRange'", RangeBar.class);
    view = Utils.findRequiredView(source, R.id.filter_gender_both, "field 'genderBoth' and method 'onGenderBothClick'");
    target.genderBoth = Utils.castView(view, R.id.filter_gender_both, "field 'genderBoth'", TextView.class);
    genderBothView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes before the previous one's
    // reset has run on the main thread. This keeps a quick double tap from calling a handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderBothClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_gender_male, "field 'genderMale' and method 'onGenderMaleClick'");
    target.genderMale = Utils.castView(view, R.id.filter_gender_male, "field 'genderMale'", TextView.class);
    genderMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderMaleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_gender_female, "field 'genderFemale' and method 'onGenderFemaleClick'");
    target.genderFemale = Utils.castView(view, R.id.filter_gender_female, "field 'genderFemale'", TextView.class);
    genderFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderFemaleClick();
      }
    });
    target.occupationsSpinner = Utils.findRequiredViewAsType(source, R.id.filter_occupation_spinner, "field 'occupationsSpinner'", Spinner.class);
    target.countriesSpinner = Utils.findRequiredViewAsType(source, R.id.filter_coutries_spinner, "field 'countriesSpinner'", Spinner.class);
    target.industriesSpinner = Utils.findRequiredViewAsType(source, R.id.filter_industry_spinner, "field 'industriesSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.filter_clear, "field 'clear' and method 'onClear'");
    target.clear = Utils.castView(view, R.id.filter_clear, "field 'clear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_apply, "field 'apply' and method 'onApply'");
    target.apply = Utils.castView(view, R.id.filter_apply, "field 'apply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
    target.layoutAge = Utils.findRequiredViewAsType(source, R.id.filter_age_range_layout, "field 'layoutAge'", LinearLayout.class);
    target.layoutGender = Utils.findRequiredViewAsType(source, R.id.filter_gender_layout, "field 'layoutGender'", LinearLayout.class);
    target.layoutOccupation = Utils.findRequiredViewAsType(source, R.id.filter_occupation_layout, "field 'layoutOccupation'", LinearLayout.class);
    target.layoutIndustry = Utils.findRequiredViewAsType(source, R.id.filter_industry_layout, "field 'layoutIndustry'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // A second call finds the target already null and throws, so the bindings are cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTxt = null;
    target.distanceRange = null;
    target.ageRange = null;
    target.genderBoth = null;
    target.genderMale = null;
    target.genderFemale = null;
    target.occupationsSpinner = null;
    target.countriesSpinner = null;
    target.industriesSpinner = null;
    target.clear = null;
    target.apply = null;
    target.layoutAge = null;
    target.layoutGender = null;
    target.layoutOccupation = null;
    target.layoutIndustry = null;

    // Removing the listeners lets the views stop holding the handlers that refer to the activity.
    genderBothView.setOnClickListener(null);
    genderBothView = null;
    genderMaleView.setOnClickListener(null);
    genderMaleView = null;
    genderFemaleView.setOnClickListener(null);
    genderFemaleView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
