/*
 * Declares the dependency-injection component tree as abstract types, each listing the injector
 * and entry-point interfaces its concrete component must provide. Builder entry points on one
 * component create the next: SingletonC exposes builders for ActivityRetainedC and ServiceC,
 * ActivityRetainedC for ActivityC, ActivityC for FragmentC and ViewC, and FragmentC for
 * ViewWithFragmentC. A class injected through a Hilt_ base casts its component to its own
 * _GeneratedInjector, so the matching component here must list that interface.
 */
package io.jalvolia.core;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import io.jalvolia.core.base.BaseActivity_GeneratedInjector;
import io.jalvolia.core.base.BaseFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.TabBarActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewPagerActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.budget.ui.CreateBudgetActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.budget.ui.EditBudgetActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.budget.ui.ViewBudgetFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.home.HomeFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileDialogActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity_GeneratedInjector;
import io.jalvolia.core.splash.SplashActivity_GeneratedInjector;

/**
 * Only groups the nested component types; the private constructor keeps it from being
 * instantiated.
 */
public final class EliqApplication_HiltComponents {
  private EliqApplication_HiltComponents() {
  }

  /**
   * Root component for the process. Besides injecting EliqApplication, it gives
   * FragmentGetContextFix its flag and hands out the ActivityRetainedC and ServiceC builders.
   * Hilt_EliqApplication builds the concrete component and casts it to
   * EliqApplication_GeneratedInjector, so that interface has to stay in this list.
   */
  public abstract static class SingletonC implements EliqApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Lists no service injector, only the service component and marker types.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * The builder that ServiceComponentManager gets through SingletonC's builder entry point.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes of one activity; it hands out the ActivityC
   * builder and the retained-lifecycle entry point.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. Each activity listed here can cast this component to its
   * _GeneratedInjector, as Hilt_BaseActivity.inject does, so an injected activity left out of the
   * list breaks at that cast. The ViewModel entry points back the factory that Hilt_BaseActivity
   * installs, and the builder entry points create FragmentC and ViewC.
   */
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      TabBarActivity_GeneratedInjector,
      BudgetViewPagerActivity_GeneratedInjector,
      CreateBudgetActivity_GeneratedInjector,
      EditBudgetActivity_GeneratedInjector,
      HomeProfileLocationActivity_GeneratedInjector,
      HomeProfileWizardActivity_GeneratedInjector,
      HomeProfileActivity_GeneratedInjector,
      HomeProfileDialogActivity_GeneratedInjector,
      NotificationSettingsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * ActivityComponentManager seeds this builder with the activity instance.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views inflated with an activity context; it lists no view injectors.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment counterpart of ActivityC. It lists the fragment injectors, the default ViewModel
   * factory entry point that Hilt_BaseFragment uses, and the builder for ViewWithFragmentC.
   */
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      ViewBudgetFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InsightsConsumptionFragment_GeneratedInjector,
      DailyViewPagerFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views inflated through the LayoutInflater that Hilt_BaseFragment wraps; it lists
   * no view injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
