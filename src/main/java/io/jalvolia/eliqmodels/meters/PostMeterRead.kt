/*
 * Request body for posting a meter read, one value per register.
 */
package io.jalvolia.eliqmodels.meters

data class PostMeterRead(val ignore_warnings: Boolean, val validate_only: Boolean, val date: String, val registers: List<PostRegister>)
