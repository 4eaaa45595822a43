/*
 * A ViewPager whose swiping can be switched off: while paging is disabled, touch handling and
 * interception both return false, so the pager neither scrolls nor takes gestures from its
 * children.
 */
package io.jalvolia.eliqui.view_pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class EliqViewPager : ViewPager {
    /**
     * Defaults to true, so the pager behaves as a normal ViewPager until setPagingEnabled(false)
     * is called.
     */
    private var swipeEnabled: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    fun setPagingEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }
}
