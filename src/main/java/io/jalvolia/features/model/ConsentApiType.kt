/*
 * Lists four consent choices: one remote value and three mock answer states.
 */
package io.jalvolia.features.model

enum class ConsentApiType {
    REMOTE, MOCK_ACCEPTED, MOCK_DECLINED,
    MOCK_NOT_ANSWERED
}
