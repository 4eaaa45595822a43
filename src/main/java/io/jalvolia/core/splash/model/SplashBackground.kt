/*
 * Splash backgrounds are either a color id or a resource id.
 */
package io.jalvolia.core.splash.model

sealed class SplashBackground {
    data class SolidColor(val colorId: Int) : SplashBackground()
    data class Resource(val resourceId: Int) : SplashBackground()
}
