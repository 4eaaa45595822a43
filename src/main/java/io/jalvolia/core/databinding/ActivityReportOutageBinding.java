/*
 * Declares the data-bound form of the outage report screen: typed fields for its report button,
 * phone input, scroll view and address and client text views. It also holds seven bindable values:
 * one claim-request model and six strings. Each value has a getter here and an abstract setter
 * that a concrete subclass implements to store it and refresh the views. The inflate and bind
 * overloads route through the data binding library, using the default component unless one is
 * given.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest;

public abstract class ActivityReportOutageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputLayout inputNumberLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvClientNumber;

  @NonNull
  public final AppCompatTextView tvCommune;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStreet;

  /**
   * Each bindable field is written only by its concrete setter; the getters return the last value
   * set, which may be null.
   */
  @Bindable
  protected CgeSubmitOutageClaimRequest mModel;

  @Bindable
  protected String mPhoneNumber;

  @Bindable
  protected String mPhoneNumberHelperText;

  @Bindable
  protected String mClientNumber;

  @Bindable
  protected String mName;

  @Bindable
  protected String mCity;

  @Bindable
  protected String mStreet;

  /**
   * The view references arrive already resolved, in the order of these parameters, and
   * _localFieldCount is passed through to the base class for observable-field tracking.
   */
  protected ActivityReportOutageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReport, TextInputEditText etMobileNumber, TextInputLayout inputNumberLayout,
      ScrollView scrollView, AppCompatTextView tvClientNumber, AppCompatTextView tvCommune,
      MaterialTextView tvDescription, AppCompatTextView tvName, AppCompatTextView tvStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.etMobileNumber = etMobileNumber;
    this.inputNumberLayout = inputNumberLayout;
    this.scrollView = scrollView;
    this.tvClientNumber = tvClientNumber;
    this.tvCommune = tvCommune;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvStreet = tvStreet;
  }

  /**
   * Like the other six setters, this one is left for the subclass to implement, together with any
   * rebind it triggers.
   */
  public abstract void setModel(@Nullable CgeSubmitOutageClaimRequest model);

  @Nullable
  public CgeSubmitOutageClaimRequest getModel() {
    return mModel;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setPhoneNumberHelperText(@Nullable String phoneNumberHelperText);

  @Nullable
  public String getPhoneNumberHelperText() {
    return mPhoneNumberHelperText;
  }

  public abstract void setClientNumber(@Nullable String clientNumber);

  @Nullable
  public String getClientNumber() {
    return mClientNumber;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setCity(@Nullable String city);

  @Nullable
  public String getCity() {
    return mCity;
  }

  public abstract void setStreet(@Nullable String street);

  @Nullable
  public String getStreet() {
    return mStreet;
  }

  @NonNull
  public static ActivityReportOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, then defers to the deprecated overload that accepts
    // the component as an Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReportOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the report-outage layout and returns the binding for it, adding it
    // to root when attachToRoot is true.
    return ViewDataBinding.<ActivityReportOutageBinding>inflateInternal(inflater, R.layout.activity_report_outage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportOutageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReportOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the screen is inflated detached, so the caller must attach getRoot itself.
    return ViewDataBinding.<ActivityReportOutageBinding>inflateInternal(inflater, R.layout.activity_report_outage, null, false, component);
  }

  public static ActivityReportOutageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityReportOutageBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from the report-outage
    // layout.
    return (ActivityReportOutageBinding)bind(component, view, R.layout.activity_report_outage);
  }
}
