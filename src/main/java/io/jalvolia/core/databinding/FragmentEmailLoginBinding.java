/*
 * Declares the data-binding holder for the email sign-in layout: eleven final view references and
 * one bindable SignInStart that supplies the translated text. A concrete subclass passes in the
 * views through the protected constructor and implements setTranslation, which is how the text
 * reaches the views. The inflate overloads build a new tree from R.layout.fragment_email_login,
 * and the bind overloads wrap a tree that already exists. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

public abstract class FragmentEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final MaterialButton loginAccount;

  @NonNull
  public final FragmentContainerView onBoardingFragment;

  @NonNull
  public final MaterialTextView showHelp;

  @NonNull
  public final TextInputLayout userNameLayout;

  @NonNull
  public final TextInputEditText username;

  /**
   * Holds the current translation bundle. It stays null until setTranslation is first called, and
   * the implementing class reads it when it writes the button texts and the input hint.
   */
  @Bindable
  protected SignInStart mTranslation;

  /**
   * Receives views the caller has already found in the inflated tree; _localFieldCount is passed
   * to ViewDataBinding unchanged.
   */
  protected FragmentEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrierBottom, ConstraintLayout bottomContainer,
      ConstraintLayout container, SpinKitView loadingSpinner, MaterialButton login,
      MaterialButton loginAccount, FragmentContainerView onBoardingFragment,
      MaterialTextView showHelp, TextInputLayout userNameLayout, TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrierBottom = barrierBottom;
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.loadingSpinner = loadingSpinner;
    this.login = login;
    this.loginAccount = loginAccount;
    this.onBoardingFragment = onBoardingFragment;
    this.showHelp = showHelp;
    this.userNameLayout = userNameLayout;
    this.username = username;
  }

  /**
   * The implementation stores the value in mTranslation and schedules a rebind instead of changing
   * the views right away.
   */
  public abstract void setTranslation(SignInStart Translation);

  public SignInStart getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data-binding runtime which layout to inflate and which binding to
    // create; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailLoginBinding>inflateInternal(inflater, R.layout.fragment_email_login, null, false, component);
  }

  public static FragmentEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id, so the cast holds only when the view is the
    // root of a fragment_email_login tree.
    return (FragmentEmailLoginBinding)bind(component, view, R.layout.fragment_email_login);
  }
}
