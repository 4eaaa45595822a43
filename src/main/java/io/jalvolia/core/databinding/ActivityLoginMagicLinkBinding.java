/*
 * Declares the binding for the magic-link sign-in layout. It exposes a spinner, the login button,
 * a logo, a help text, the input layout and its edit text, and holds a SignInStart value whose
 * setter a subclass supplies. The inflate overloads end in inflateInternal with
 * R.layout.activity_login_magic_link, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads cast the binding returned for an
 * existing view.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

public abstract class ActivityLoginMagicLinkBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialTextView showHelp;

  @NonNull
  public final TextInputLayout userNameLayout;

  @NonNull
  public final TextInputEditText username;

  /**
   * Returned by getTranslation; it stays null until the subclass's setTranslation stores a value.
   */
  @Bindable
  protected SignInStart mTranslation;

  /**
   * Stores the six views in the order of the parameters, not the order they hold in the inflated
   * tree.
   */
  protected ActivityLoginMagicLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loadingSpinner,
      MaterialButton login,
      AppCompatImageView logo,
      MaterialTextView showHelp,
      TextInputLayout userNameLayout,
      TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSpinner = loadingSpinner;
    this.login = login;
    this.logo = logo;
    this.showHelp = showHelp;
    this.userNameLayout = userNameLayout;
    this.username = username;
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
  public static ActivityLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<ActivityLoginMagicLinkBinding>inflateInternal(inflater, R.layout.activity_login_magic_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityLoginMagicLinkBinding>inflateInternal(inflater, R.layout.activity_login_magic_link, null, false, component);
  }

  public static ActivityLoginMagicLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMagicLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this view and the magic-link layout id.
    return (ActivityLoginMagicLinkBinding)bind(component, view, R.layout.activity_login_magic_link);
  }
}
