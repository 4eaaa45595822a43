/*
 * Declares the data-binding holder for the bank ID sign-in layout: five view references, including
 * a ComposeView used as the login control, plus a bindable SignInStart for translated text.
 * Subclasses supply the views through the protected constructor and implement setTranslation.
 * inflate builds a new tree from R.layout.fragment_login_bank_id, and bind wraps one that already
 * exists. The forms without a component argument use DataBindingUtil's default component.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

public abstract class FragmentLoginBankIdBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ComposeView login;

  @NonNull
  public final FragmentContainerView onBoardingFragment;

  /**
   * Null until setTranslation is called; getTranslation returns it unchanged.
   */
  @Bindable
  protected SignInStart mTranslation;

  protected FragmentLoginBankIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout bottomContainer, ConstraintLayout container,
      ComposeView login, FragmentContainerView onBoardingFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.login = login;
    this.onBoardingFragment = onBoardingFragment;
  }

  /**
   * Accepts null. How the value reaches the views is up to the implementing class.
   */
  public abstract void setTranslation(@Nullable SignInStart Translation);

  @Nullable
  public SignInStart getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static FragmentLoginBankIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBankIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from the layout id; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentLoginBankIdBinding>inflateInternal(inflater, R.layout.fragment_login_bank_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBankIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBankIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stands on its own.
    return ViewDataBinding.<FragmentLoginBankIdBinding>inflateInternal(inflater, R.layout.fragment_login_bank_id, null, false, component);
  }

  @Nullable
  public static FragmentLoginBankIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentLoginBankIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must be the root of a fragment_login_bank_id tree.
    // Unlike inflate, both bind methods are marked @Nullable.
    return (FragmentLoginBankIdBinding)bind(component, view, R.layout.fragment_login_bank_id);
  }
}
