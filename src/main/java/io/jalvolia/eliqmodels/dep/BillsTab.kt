/*
 * Combines a PDF name prefix, a BillHeaderType, a filter flag and two Item lists.
 */
package io.jalvolia.eliqmodels.dep

data class BillsTab(
    val sharedPdfNamePrefix: String,
    val headerType: BillHeaderType,
    val transactionFilter: Boolean,
    val transactions: List<Item>,
    val header: List<Item>
)
