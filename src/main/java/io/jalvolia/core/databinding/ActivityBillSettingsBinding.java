/*
 * Gives typed access to the bill settings layout: a save button, two radio buttons in one group
 * and an email field. It also declares three bindable values: a CgeBillSettings, the save button
 * text and a BillSettingsViewModel. The setters are abstract, so a subclass decides how each value
 * reaches the views. The getters return whatever sits in the protected fields, which is null until
 * set. Instances come from inflate, which builds R.layout.activity_bill_settings, or from bind on
 * an existing view; both use the default binding component when none is given.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import io.jalvolia.core.R;
import io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel;
import io.jalvolia.eliqmodels.translation.CgeBillSettings;

public abstract class ActivityBillSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final MaterialRadioButton radioButtonDigital;

  @NonNull
  public final MaterialRadioButton radioButtonPaper;

  @NonNull
  public final RadioGroup radioGroupBills;

  @NonNull
  public final EditText textEmail;

  /**
   * Each of these three fields is read back unchanged by its getter; only the subclass setters
   * write them.
   */
  @Bindable
  protected CgeBillSettings mCgeBillSettings;

  @Bindable
  protected String mSaveButtonText;

  @Bindable
  protected BillSettingsViewModel mViewModel;

  /**
   * Views are stored exactly as passed; the subclass also supplies how many observable fields it
   * tracks.
   */
  protected ActivityBillSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSave, MaterialRadioButton radioButtonDigital,
      MaterialRadioButton radioButtonPaper, RadioGroup radioGroupBills, EditText textEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.radioButtonDigital = radioButtonDigital;
    this.radioButtonPaper = radioButtonPaper;
    this.radioGroupBills = radioGroupBills;
    this.textEmail = textEmail;
  }

  public abstract void setCgeBillSettings(@Nullable CgeBillSettings cgeBillSettings);

  @Nullable
  public CgeBillSettings getCgeBillSettings() {
    return mCgeBillSettings;
  }

  /**
   * A plain String, so a new label reaches the views only through this setter, not through any
   * observation.
   */
  public abstract void setSaveButtonText(@Nullable String saveButtonText);

  @Nullable
  public String getSaveButtonText() {
    return mSaveButtonText;
  }

  public abstract void setViewModel(@Nullable BillSettingsViewModel viewModel);

  @Nullable
  public BillSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component. With attachToRoot false, root only supplies layout parameters
   * for the new view.
   */
  @NonNull
  public static ActivityBillSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillSettingsBinding>inflateInternal(inflater, R.layout.activity_bill_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no container layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityBillSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillSettingsBinding>inflateInternal(inflater, R.layout.activity_bill_settings, null, false, component);
  }

  @NonNull
  public static ActivityBillSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning a binding made for R.layout.activity_bill_settings.
   */
  @NonNull
  @Deprecated
  public static ActivityBillSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillSettingsBinding)bind(component, view, R.layout.activity_bill_settings);
  }
}
