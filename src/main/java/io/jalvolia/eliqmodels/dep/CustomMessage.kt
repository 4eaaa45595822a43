/*
 * Two independent flags, one for before login, one for after.
 */
package io.jalvolia.eliqmodels.dep

data class CustomMessage(val preLoginMessage: Boolean,val postLoginMessage: Boolean)
