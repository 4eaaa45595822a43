/*
 * One register's reading within a posted meter read; the value is text.
 */
package io.jalvolia.eliqmodels.meters

data class PostRegister(val id: String, val type: String, val value: String)
