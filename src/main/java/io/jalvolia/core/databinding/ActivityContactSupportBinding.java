/*
 * Abstract binding for the contact support layout. It exposes the four views that have ids and
 * holds one bindable translation value. Its static factories either inflate
 * activity_contact_support or bind an already inflated view. Each variant without a component
 * argument passes DataBindingUtil's default component to the deprecated variant that takes one,
 * and that variant calls ViewDataBinding directly. The subclass supplies setTranslation, which
 * writes mTranslation; getTranslation reads it back.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInMagicLinkNotWorking;

public abstract class ActivityContactSupportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialTextView tvPhone;

  /**
   * The value is null until setTranslation runs; the subclass writes it, and getTranslation
   * returns it unchanged.
   */
  @Bindable
  protected SignInMagicLinkNotWorking mTranslation;

  protected ActivityContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEmail,
      LinearLayout llCall,
      SpinKitView loadingSpinner,
      MaterialTextView tvPhone) {
    // _localFieldCount is the number of observable fields the subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.llCall = llCall;
    this.loadingSpinner = loadingSpinner;
    this.tvPhone = tvPhone;
  }

  /**
   * Implementations must store the value and schedule a rebind so the views pick up the new texts.
   */
  public abstract void setTranslation(@Nullable SignInMagicLinkNotWorking translation);

  @Nullable
  public SignInMagicLinkNotWorking getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactSupportBinding>inflateInternal(inflater, R.layout.activity_contact_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned unattached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<ActivityContactSupportBinding>inflateInternal(inflater, R.layout.activity_contact_support, null, false, component);
  }

  public static ActivityContactSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from activity_contact_support instead of inflating
    // a new one.
    return (ActivityContactSupportBinding)bind(component, view, R.layout.activity_contact_support);
  }
}
