/*
 * Names the fields of a form: email, request type and message.
 */
package io.jalvolia.core.login.model

enum class FormDataType {
    EMAIL,
    TYPE_OF_REQUEST,
    MESSAGE
}
