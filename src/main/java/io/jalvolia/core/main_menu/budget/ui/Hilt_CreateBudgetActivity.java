/*
 * Base for CreateBudgetActivity that injects its members when a Context becomes available. The
 * constructor adds a listener that calls inject. inject obtains this object's component as a
 * CreateBudgetActivity_GeneratedInjector and passes itself to injectCreateBudgetActivity.
 */
package io.jalvolia.core.main_menu.budget.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseActivity;

public abstract class Hilt_CreateBudgetActivity extends BaseActivity {
  /**
   * Records whether injection has already happened for this instance.
   */
  private boolean injected = false;

  Hilt_CreateBudgetActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context callback instead of running inside the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set first, so repeated calls are no-ops. Both casts fail with ClassCastException
    // unless this object is a GeneratedComponentManagerHolder and a CreateBudgetActivity.
    if (!injected) {
      injected = true;
      ((CreateBudgetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreateBudgetActivity((CreateBudgetActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
