/*
 * Holds two image strings, one reassignable and one fixed.
 */
package io.jalvolia.eliqmodels.home_profile

data class ImageResponse(
    var original: String,
    val house: String
)
