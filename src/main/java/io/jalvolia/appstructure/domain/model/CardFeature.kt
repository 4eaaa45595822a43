/*
 * Constants placed in CardFeature lists elsewhere here; reordering entries changes each constant's
 * ordinal.
 */
package io.jalvolia.appstructure.domain.model

enum class CardFeature {
    ACCOUNT_BALANCE, AMOUNT, PAYMENT_BUTTON, BALANCE_DATE, BILL_SETTINGS, PAYMENT_METHOD_BUTTON, BILLS, LATEST_BILL,
    BILL_INFO, VIEW_BILL, STATUS, DUE_DATE, INFO_BUTTON, LOAD_MORE, TRANSACTION_FILTER
}
