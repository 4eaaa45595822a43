/*
 * Declares a page indicator bound to a classic ViewPager that also receives its page-change
 * events, with attach, position and refresh calls.
 */
package io.jalvolia.eliqui.on_boarding

import androidx.viewpager.widget.ViewPager

interface PageIndicatorListner : ViewPager.OnPageChangeListener {
    fun setViewPager(view: ViewPager)

    fun setViewPager(view: ViewPager, initialPosition: Int)

    fun setCurrentItem(item: Int)

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener)

    fun notifyDataSetChanged()
}
