/*
 * Declares the call that injects the members of an EditBudgetActivity.
 */
package io.jalvolia.core.main_menu.budget.ui;

public interface EditBudgetActivity_GeneratedInjector {
  void injectEditBudgetActivity(EditBudgetActivity editBudgetActivity);
}
