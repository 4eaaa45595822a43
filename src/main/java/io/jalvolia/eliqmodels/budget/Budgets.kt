/*
 * Names an ArrayList of BudgetsItem entries and adds no members of its own.
 */
package io.jalvolia.eliqmodels.budget

class Budgets : ArrayList<BudgetsItem>()
