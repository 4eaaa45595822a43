/*
 * Lists the kinds of form; only a contact form exists.
 */
package io.jalvolia.core.login.model

enum class FormType {
    CONTACT_FORM
}
