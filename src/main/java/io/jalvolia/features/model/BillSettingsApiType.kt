/*
 * Lists three bill-settings choices: one remote value and two mock variants.
 */
package io.jalvolia.features.model

enum class BillSettingsApiType {
    REMOTE, MOCK_DIGITAL, MOCK_PAPER,
}
