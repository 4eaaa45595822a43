/*
 * Abstract data-binding holder for claim_request_card that exposes three views and one bindable
 * variable, a CgeHomeClaimRequest model. setModel is abstract, so the concrete binding decides how
 * a new model marks itself dirty and triggers a rebind. getModel only returns what was last stored
 * in mModel. The inflate and bind overloads mirror each other, and the short forms supply
 * DataBindingUtil's default component.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.CgeHomeClaimRequest;

public abstract class ClaimRequestCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout lLayoutTop;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * Written by the concrete setModel and read at the next binding pass. It is null until a model
   * is set.
   */
  @Bindable
  protected CgeHomeClaimRequest mModel;

  protected ClaimRequestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayout lLayoutTop, AppCompatTextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.lLayoutTop = lLayoutTop;
    this.tvHeading = tvHeading;
  }

  /**
   * A null model is accepted. ClaimRequestCardBindingImpl then writes null to both text views on
   * its next pass.
   */
  public abstract void setModel(@Nullable CgeHomeClaimRequest Model);

  @Nullable
  public CgeHomeClaimRequest getModel() {
    return mModel;
  }

  @NonNull
  public static ClaimRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the card is added to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ClaimRequestCardBinding>inflateInternal(inflater, R.layout.claim_request_card, root, attachToRoot, component);
  }

  @NonNull
  public static ClaimRequestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller is responsible for adding the returned root.
    return ViewDataBinding.<ClaimRequestCardBinding>inflateInternal(inflater, R.layout.claim_request_card, null, false, component);
  }

  public static ClaimRequestCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimRequestCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a claim_request_card inflation.
    return (ClaimRequestCardBinding)bind(component, view, R.layout.claim_request_card);
  }
}
