/*
 * Holds the contact form settings texts as read-only constructor properties, each defaulting to a
 * key-like string rather than to empty text.
 */
package io.jalvolia.eliqmodels.translation

/**
 * The class is open to subclassing, and request_title and request_placeholder default to strings
 * prefixed type_of_ that differ from their property names.
 */
open class SettingsContactForm (
    val faq_button : String = "faq_button",
    val faq_description : String = "faq_description",
    val chat_button : String = "chat_button",
    val chat_description : String = "chat_description",
    val form_title : String = "form_title",
    val form_description : String = "form_description",
    val email_title : String = "email_title",
    val request_title : String = "type_of_request_title",
    val request_placeholder : String = "type_of_request_placeholder",
    val message_title : String = "message_title",
    val submit_request : String = "submit_request",
    val invalid_email : String = "invalid_email",
    val empty_field : String = "empty_field",
    val success_submit_message : String = "success_submit_message",
    val failed_submit_message : String = "failed_submit_message",
)
