/*
 * Declares the typed view holder for the account login layout: two text views, a SpinKitView
 * loading spinner, the login button, and a username field inside its TextInputLayout. It also
 * declares a bindable SignInStart held in mSignIn. Every inflate and bind factory routes to the
 * data binding library with the activity_login_account layout. setSignIn is abstract, so storing
 * the value and refreshing the views is left to the concrete class the library creates.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextInputLayout userNameLayout;

  @NonNull
  public final TextInputEditText username;

  @Bindable
  protected SignInStart mSignIn;

  protected ActivityLoginAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, SpinKitView loadingSpinner, MaterialButton login,
      TextInputLayout userNameLayout, TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.loadingSpinner = loadingSpinner;
    this.login = login;
    this.userNameLayout = userNameLayout;
    this.username = username;
  }

  /**
   * The concrete binding decides how a new value, including null, reaches the views.
   */
  public abstract void setSignIn(@Nullable SignInStart signIn);

  @Nullable
  public SignInStart getSignIn() {
    return mSignIn;
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated tree is added to root.
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, null, false, component);
  }

  public static ActivityLoginAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login_account.
    return (ActivityLoginAccountBinding)bind(component, view, R.layout.activity_login_account);
  }
}
