package io.jalvolia.core.main_menu.ui.insights.fragments.common

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class InsightsViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {


    private val mFragmentList: MutableList<InsightsConsumptionFragment> = ArrayList()

    /**
     * The stored instance is returned as-is instead of a new fragment being built.
     */
    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    override fun getItemCount(): Int = mFragmentList.size

    private fun addFragment(fragment: InsightsConsumptionFragment) {
        // Duplicates are skipped, so the list can be shorter than the input.
        if (!mFragmentList.contains(fragment)) {
            mFragmentList.add(fragment)
            notifyDataSetChanged()
        }
    }

    fun replaceFragments(fragments: List<InsightsConsumptionFragment>) {
        // An empty input clears the list without any notify call.
        mFragmentList.clear()
        fragments.forEach { fragment -> addFragment(fragment) }
    }
}
