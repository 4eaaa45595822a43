/*
 * Registers LoginEmailAccountViewModel with Hilt through two modules that share one string key,
 * the class's fully qualified name. One module maps that key to the view model, and the other adds
 * the same key to a set of known view model names.
 */
package io.jalvolia.core.login.ui.email_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two nested modules; the private constructor keeps it from being instantiated.
 */
public final class LoginEmailAccountViewModel_HiltModules {
  private LoginEmailAccountViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, so the binding is resolved per view model scope. It
   * contributes one entry to a Map<String, ViewModel> multibinding.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // The StringKey must stay identical to the string returned by KeyModule.provide(), since both
    // name the same class.
    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel")
    public abstract ViewModel binds(LoginEmailAccountViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, where it adds the key to a Set<String> multibinding
   * that lives longer than any single view model.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Static and argument-free, so the module never needs an instance.
    @Provides
    @IntoSet
    @SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public static String provide() {
      return "io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel";
    }
  }
}
