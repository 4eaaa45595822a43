/*
 * With no arguments, describes replacing the value at "/read" with true.
 */
package io.jalvolia.eliqmodels.notifications

data class ReplaceNotificationItem(var op:String = "replace", var path:String = "/read", var value:Boolean = true)
