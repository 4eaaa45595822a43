/*
 * Declares the call that injects the members of a BudgetViewPagerActivity.
 */
package io.jalvolia.core.main_menu.budget.ui;

public interface BudgetViewPagerActivity_GeneratedInjector {
  void injectBudgetViewPagerActivity(BudgetViewPagerActivity budgetViewPagerActivity);
}
