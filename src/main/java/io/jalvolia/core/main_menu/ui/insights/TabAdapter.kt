/*
 * Feeds a view pager from one ordered list of title and fragment pairs, which addFragment appends
 * to and the count, item and title lookups read by the same position, so each tab title stays
 * matched to its fragment.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * With this behavior only the current page's fragment is resumed; the others are held at started.
 */
class TabAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    private val mFragmentList: MutableList<Pair<String, Fragment>> = mutableListOf()

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position].second
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentList[position].first
    }

    fun addFragment(fragment: Fragment, title: String) {
        // Tabs are unique by title; a repeated title is ignored.
        if (!mFragmentList.map { it.first }.contains(title))
            mFragmentList.add(Pair(title, fragment))
    }



}
