/*
 * A page transformer that, on each call, reads the page's Int tag, its width and its distance from
 * the centre position.
 */
package io.jalvolia.eliqui.on_boarding

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class IntroPageTransformer: ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val tag = page.tag as Int
        val pageWidth = page.width
        val absPosition = abs(position)
    }
}
