package io.jalvolia.core.main_menu.ui.insights.fragments.common

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class InsightsViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {


    private val mFragmentList: MutableList<InsightsConsumptionFragment> = ArrayList()

    /**
     * A new instance of the stored page, with its arguments, each time the pager asks for one.
     */
    override fun createFragment(position: Int): Fragment = mFragmentList[position].let { page ->
        page.javaClass.getDeclaredConstructor().newInstance().apply { arguments = page.arguments }
    }

    override fun getItemCount(): Int = mFragmentList.size

    // A page is known by its date (a yearly page by its year), so a replaced list whose dates
    // moved to other positions shows each page with its own date.
    override fun getItemId(position: Int): Long = mFragmentList[position].pageKey()

    override fun containsItem(itemId: Long): Boolean = mFragmentList.any { it.pageKey() == itemId }

    private fun Fragment.pageKey(): Long = requireArguments().run { getLong("date", getInt("year").toLong()) }

    private fun addFragment(fragment: InsightsConsumptionFragment) {
        // Duplicates are skipped, so the list can be shorter than the input.
        if (!mFragmentList.contains(fragment)) {
            mFragmentList.add(fragment)
            notifyDataSetChanged()
        }
    }

    fun replaceFragments(fragments: List<InsightsConsumptionFragment>) {
        // An empty input clears the list and notifies the pager.
        mFragmentList.clear()
        notifyDataSetChanged()
        fragments.forEach { fragment -> addFragment(fragment) }
    }
}
