/*
 * Serves a list of already built fragments to a ViewPager2 by position, so the page count is the
 * size of that list.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeProfileViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val mFragmentList = java.util.ArrayList<Fragment>()
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    /**
     * The list is appended unless it equals the current one, so passing the same contents again
     * adds nothing. Each call then marks every page as changed.
     */
    fun addFragment(fragmentList: List<Fragment>) {
        if (mFragmentList != fragmentList) {
            mFragmentList.addAll(fragmentList)
        }
        notifyItemRangeChanged(0, mFragmentList.size)
    }
}
