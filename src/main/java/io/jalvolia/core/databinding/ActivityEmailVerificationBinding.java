/*
 * Declares the email verification layout's button and contact-support text view, plus a bindable
 * SignInVerifyMagicLink object. Static factories inflate that layout or bind an existing view to
 * this type. The overloads without a component supply the default one and forward to deprecated
 * overloads, which pass the layout id to inflateInternal or bind and cast the result. Any subclass
 * must implement setMagicLink.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInVerifyMagicLink;

public abstract class ActivityEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEmailApp;

  @NonNull
  public final MaterialTextView contactSupport;

  /**
   * Backing field for the magic-link data; getMagicLink returns it as stored, and it is null until
   * set.
   */
  @Bindable
  protected SignInVerifyMagicLink mMagicLink;

  /**
   * Stores both views exactly as the subclass passes them in.
   */
  protected ActivityEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEmailApp,
      MaterialTextView contactSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailApp = btnEmailApp;
    this.contactSupport = contactSupport;
  }

  public abstract void setMagicLink(@Nullable SignInVerifyMagicLink magicLink);

  @Nullable
  public SignInVerifyMagicLink getMagicLink() {
    return mMagicLink;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_email_verification; attachToRoot decides whether the tree is added to
    // root.
    return ViewDataBinding.<ActivityEmailVerificationBinding>inflateInternal(inflater, R.layout.activity_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no container, passes a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityEmailVerificationBinding>inflateInternal(inflater, R.layout.activity_email_verification, null, false, component);
  }

  public static ActivityEmailVerificationBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up by the activity_email_verification layout id and casts the result to this
    // type.
    return (ActivityEmailVerificationBinding)bind(component, view, R.layout.activity_email_verification);
  }
}
