/*
 * Declares the views and the bindable SignInStart translation of a login screen: a
 * ConstraintLayout container, a logo LinearLayout, a SpinKitView spinner, a MaterialButton and a
 * FragmentContainerView. Being abstract, the class leaves setTranslation to a subclass and only
 * keeps the field its getter returns. The static inflate and bind methods go through
 * ViewDataBinding and return the binding made for the login_key_cloak_fragment layout.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class LoginKeyCloakFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final FragmentContainerView onBoardingFragment;

  @Bindable
  protected SignInStart mTranslation;

  /**
   * The view arguments are stored as passed; the superclass receives only the binding component,
   * the root and the local field count.
   */
  protected LoginKeyCloakFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout llLogo, SpinKitView loadingSpinner,
      MaterialButton login, FragmentContainerView onBoardingFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llLogo = llLogo;
    this.loadingSpinner = loadingSpinner;
    this.login = login;
    this.onBoardingFragment = onBoardingFragment;
  }

  public abstract void setTranslation(@Nullable SignInStart translation);

  @Nullable
  public SignInStart getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static LoginKeyCloakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated ones, which take the component as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginKeyCloakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout using root as parent, attaching only when attachToRoot
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.<LoginKeyCloakFragmentBinding>inflateInternal(inflater, R.layout.login_key_cloak_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginKeyCloakFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginKeyCloakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root gets no layout params from a container.
    return ViewDataBinding.<LoginKeyCloakFragmentBinding>inflateInternal(inflater, R.layout.login_key_cloak_fragment, null, false, component);
  }

  public static LoginKeyCloakFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginKeyCloakFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view against the login_key_cloak_fragment
    // layout id and casts the result to this class.
    return (LoginKeyCloakFragmentBinding)bind(component, view, R.layout.login_key_cloak_fragment);
  }
}
