/*
 * Three required strings; the app version is kept unparsed as text.
 */
package io.jalvolia.eliqmodels.dep

data class Configs (val appName: String, val appVersion: String,val appId: String)
