/*
 * Declares one method for injecting dependencies into an existing InsightsConsumptionFragment.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common;

public interface InsightsConsumptionFragment_GeneratedInjector {
  void injectInsightsConsumptionFragment(InsightsConsumptionFragment insightsConsumptionFragment);
}
