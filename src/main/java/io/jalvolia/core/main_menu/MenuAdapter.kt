/*
 * Supplies a ViewPager2 with a fixed list of fragments, returning the same instances it was given
 * instead of building new ones.
 */
package io.jalvolia.core.main_menu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MenuAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Unlike createFragment, this returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): Fragment? {
        return fragments.getOrNull(position)
    }
}
