/*
 * Typed view holder for the card_ev layout that exposes eight final view references and no
 * bindable variables, so a caller only reads views from it. The protected constructor receives
 * views already resolved from the inflated tree, and CardEvBindingImpl supplies them. The static
 * inflate and bind overloads come in pairs: the short forms pass DataBindingUtil's default
 * component to the component-taking forms, which hand off to ViewDataBinding to build the concrete
 * binding for R.layout.card_ev.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ev.presentation.EvBatteryView;
import io.jalvolia.core.ev.presentation.EvStatusView;

public abstract class CardEvBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final EvBatteryView progressBattery;

  @NonNull
  public final EvStatusView status;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialTextView txtContactingCar;

  @NonNull
  public final LinearLayout vehicleData;

  protected CardEvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConnect, ConstraintLayout cardBackground, LinearLayout loading,
      EvBatteryView progressBattery, EvStatusView status, TextView tvTitle,
      MaterialTextView txtContactingCar, LinearLayout vehicleData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.cardBackground = cardBackground;
    this.loading = loading;
    this.progressBattery = progressBattery;
    this.status = status;
    this.tvTitle = tvTitle;
    this.txtContactingCar = txtContactingCar;
    this.vehicleData = vehicleData;
  }

  @NonNull
  public static CardEvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated card is added to root. When it is false, root is
    // used only to compute layout params.
    return ViewDataBinding.<CardEvBinding>inflateInternal(inflater, R.layout.card_ev, root, attachToRoot, component);
  }

  @NonNull
  public static CardEvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means no layout params come from a parent, so the caller
    // must add the returned root view itself.
    return ViewDataBinding.<CardEvBinding>inflateInternal(inflater, R.layout.card_ev, null, false, component);
  }

  public static CardEvBinding bind(@NonNull View view) {
    // The view must be the root of a card_ev inflation for the cast in the overload below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardEvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding registered for R.layout.card_ev.
    return (CardEvBinding)bind(component, view, R.layout.card_ev);
  }
}
