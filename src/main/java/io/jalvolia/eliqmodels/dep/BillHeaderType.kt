/*
 * Lists the three values BillsTab.headerType can take, including NONE for none.
 */
package io.jalvolia.eliqmodels.dep

enum class BillHeaderType {NONE,LATEST_BILL,ACCOUNT_BALANCE}
