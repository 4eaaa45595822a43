/*
 * Declares the binding for the activity_login_key_cloak_verification layout. It exposes a wrapping
 * layout, a spinner, a progress bar, a description text and a web view, and holds a SignInStart
 * value whose setter a subclass supplies. The inflate overloads end in inflateInternal with that
 * layout id, and those without a component pass DataBindingUtil.getDefaultComponent(). The bind
 * overloads cast the binding returned for an existing view.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;
import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

public abstract class ActivityLoginKeyCloakVerificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llWebView;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final WebView webView;

  /**
   * Holds the value last stored by a subclass's setTranslation; null until then.
   */
  @Bindable
  protected SignInStart mTranslation;

  /**
   * Stores the five views that the subclass found in the inflated tree, and passes
   * _localFieldCount unchanged to ViewDataBinding.
   */
  protected ActivityLoginKeyCloakVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llWebView,
      SpinKitView loading,
      ProgressBar progressBarWeb,
      MaterialTextView tvDescription,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebView = llWebView;
    this.loading = loading;
    this.progressBarWeb = progressBarWeb;
    this.tvDescription = tvDescription;
    this.webView = webView;
  }

  /**
   * getTranslation returns only what an implementation stores in mTranslation.
   */
  public abstract void setTranslation(@Nullable SignInStart translation);

  @Nullable
  public SignInStart getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityLoginKeyCloakVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginKeyCloakVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the tree is not
    // added to it.
    return ViewDataBinding.<ActivityLoginKeyCloakVerificationBinding>inflateInternal(inflater, R.layout.activity_login_key_cloak_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginKeyCloakVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginKeyCloakVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<ActivityLoginKeyCloakVerificationBinding>inflateInternal(inflater, R.layout.activity_login_key_cloak_verification, null, false, component);
  }

  public static ActivityLoginKeyCloakVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginKeyCloakVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this view and layout id.
    return (ActivityLoginKeyCloakVerificationBinding)bind(component, view, R.layout.activity_login_key_cloak_verification);
  }
}
