/*
 * Declares the typed view holder for the home profile confirmation layout: two buttons, an image,
 * the ScrollView at its root, a title and a description, plus one bindable HomeProfilePrompt kept
 * in mTranslation. Every inflate and bind factory ends in the data binding library with the
 * activity_home_profile_confirmation layout, which creates the concrete subclass. That subclass
 * supplies setTranslation and writes the prompt's strings into the views. getTranslation only
 * returns the last stored prompt, not the text the views currently show.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.HomeProfilePrompt;

public abstract class ActivityHomeProfileConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final ScrollView toolbarTopbar;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected HomeProfilePrompt mTranslation;

  protected ActivityHomeProfileConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGetStarted, MaterialButton btnSkip,
      AppCompatImageView ivHome, ScrollView toolbarTopbar, MaterialTextView tvDescription,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.btnSkip = btnSkip;
    this.ivHome = ivHome;
    this.toolbarTopbar = toolbarTopbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can store the prompt, mark it dirty and schedule a rebind;
   * null is accepted and leaves the bound texts null on the next pass.
   */
  public abstract void setTranslation(@Nullable HomeProfilePrompt translation);

  @Nullable
  public HomeProfilePrompt getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityHomeProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; attachToRoot is passed through, so with true
    // the new tree is added to root.
    return ViewDataBinding.<ActivityHomeProfileConfirmationBinding>inflateInternal(inflater, R.layout.activity_home_profile_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProfileConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return ViewDataBinding.<ActivityHomeProfileConfirmationBinding>inflateInternal(inflater, R.layout.activity_home_profile_confirmation, null, false, component);
  }

  public static ActivityHomeProfileConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeProfileConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_home_profile_confirmation; the layout
    // id lets the library pick the matching binding for that view.
    return (ActivityHomeProfileConfirmationBinding)bind(component, view, R.layout.activity_home_profile_confirmation);
  }
}
