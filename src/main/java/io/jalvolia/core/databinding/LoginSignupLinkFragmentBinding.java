/*
 * Declares the views and the translation slot that the data-bound sign-in/sign-up layout exposes,
 * plus the factory methods that create it. The inflate overloads load login_signup_link_fragment
 * through DataBindingUtil's default component unless a component is passed. bind wraps a view
 * already inflated from that layout. A concrete subclass fills the final fields through the
 * constructor and implements setTranslation.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

public abstract class LoginSignupLinkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final FragmentContainerView onBoardingFragment;

  @NonNull
  public final MaterialButton signUp;

  /**
   * Holds the current SignInStart. Subclasses write it in setTranslation and read it while
   * binding, and getTranslation returns it as stored, null included.
   */
  @Bindable
  protected SignInStart mTranslation;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as passed, in the order container, spinner, login, fragment, sign-up.
   */
  protected LoginSignupLinkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, SpinKitView loadingSpinner, MaterialButton login,
      FragmentContainerView onBoardingFragment, MaterialButton signUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loadingSpinner = loadingSpinner;
    this.login = login;
    this.onBoardingFragment = onBoardingFragment;
    this.signUp = signUp;
  }

  public abstract void setTranslation(@Nullable SignInStart Translation);

  @Nullable
  public SignInStart getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static LoginSignupLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component form with DataBindingUtil's default component, as the other
    // component-free overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginSignupLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginSignupLinkFragmentBinding>inflateInternal(inflater, R.layout.login_signup_link_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginSignupLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginSignupLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LoginSignupLinkFragmentBinding>inflateInternal(inflater, R.layout.login_signup_link_fragment, null, false, component);
  }

  public static LoginSignupLinkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSignupLinkFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id is cast to this abstract type before it is returned.
    return (LoginSignupLinkFragmentBinding)bind(component, view, R.layout.login_signup_link_fragment);
  }
}
