/*
 * Declares the typed view holder for the home profile location layout: a continue button, an
 * image, an included spinner layout wrapped as EliqSpinnerBinding, the root ScrollView, and title
 * and description texts. It also declares one bindable HomeProfilePrompt. All inflate and bind
 * factories route to the data binding library with the activity_home_profile_location layout. The
 * concrete subclass it creates implements setTranslation and fills the texts.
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

public abstract class ActivityHomeProfileLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final AppCompatImageView ivHome;

  /**
   * The included spinner layout is exposed through its own binding instead of as a plain view.
   */
  @NonNull
  public final EliqSpinnerBinding spinner;

  @NonNull
  public final ScrollView toolbarTopbar;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Set only through setTranslation; getTranslation reads it back unchanged.
   */
  @Bindable
  protected HomeProfilePrompt mTranslation;

  protected ActivityHomeProfileLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGetStarted, AppCompatImageView ivHome,
      EliqSpinnerBinding spinner, ScrollView toolbarTopbar, MaterialTextView tvDescription,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.ivHome = ivHome;
    this.spinner = spinner;
    this.toolbarTopbar = toolbarTopbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can store the prompt, flag it and schedule a rebind; a null
   * prompt leaves the three bound texts null.
   */
  public abstract void setTranslation(@Nullable HomeProfilePrompt translation);

  @Nullable
  public HomeProfilePrompt getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityHomeProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated tree is added to root.
    return ViewDataBinding.<ActivityHomeProfileLocationBinding>inflateInternal(inflater, R.layout.activity_home_profile_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeProfileLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityHomeProfileLocationBinding>inflateInternal(inflater, R.layout.activity_home_profile_location, null, false, component);
  }

  public static ActivityHomeProfileLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeProfileLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_home_profile_location.
    return (ActivityHomeProfileLocationBinding)bind(component, view, R.layout.activity_home_profile_location);
  }
}
