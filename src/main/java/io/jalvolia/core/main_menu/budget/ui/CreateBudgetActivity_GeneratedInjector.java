/*
 * Declares the call that injects the members of a CreateBudgetActivity.
 */
package io.jalvolia.core.main_menu.budget.ui;

public interface CreateBudgetActivity_GeneratedInjector {
  void injectCreateBudgetActivity(CreateBudgetActivity createBudgetActivity);
}
