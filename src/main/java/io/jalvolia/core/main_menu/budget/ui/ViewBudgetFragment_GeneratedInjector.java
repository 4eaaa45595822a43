/*
 * Declares the call that injects the members of a ViewBudgetFragment.
 */
package io.jalvolia.core.main_menu.budget.ui;

public interface ViewBudgetFragment_GeneratedInjector {
  void injectViewBudgetFragment(ViewBudgetFragment viewBudgetFragment);
}
