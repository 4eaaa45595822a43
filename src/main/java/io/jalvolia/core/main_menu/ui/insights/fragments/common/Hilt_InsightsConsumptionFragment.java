/*
 * Binds InsightsConsumptionFragment to its Hilt component when it attaches. Either onAttach
 * overload wraps the host context in a ContextWrapper held in componentContext, then passes the
 * fragment to the InsightsConsumptionFragment injector. getContext() returns this wrapper rather
 * than the raw host context. onGetLayoutInflater clones the inflater into a separate wrapper tied
 * to the fragment, so inflated views get that context.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseFragment;

public abstract class Hilt_InsightsConsumptionFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_InsightsConsumptionFragment() {
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must be to the same activity the kept wrapper was built from, since
    // componentContext still refers to it. Otherwise checkState throws an IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is created only once and reused by later attaches and getContext() calls.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While no host is attached, this returns null like an ordinary detached Fragment, unless the
    // flag read alongside the wrapper turns that behaviour off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // The flag limits injection to one per instance, although both onAttach overloads call
    // inject(). The casts assume that this object is a GeneratedComponentManagerHolder at runtime.
    if (!injected) {
      injected = true;
      ((InsightsConsumptionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInsightsConsumptionFragment((InsightsConsumptionFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
