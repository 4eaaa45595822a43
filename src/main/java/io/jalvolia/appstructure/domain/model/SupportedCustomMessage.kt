/*
 * Two message kinds, split by whether the user has logged in.
 */
package io.jalvolia.appstructure.domain.model

enum class SupportedCustomMessage{
    PRE_LOGIN, POST_LOGIN
}
