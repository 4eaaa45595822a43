/*
 * Gives a ViewPager2 one IntroFragment per WelcomeScreen and passes each page its index and its
 * screen, so the page count equals the list size.
 */
package io.jalvolia.core.login.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.jalvolia.eliqmodels.dep.WelcomeScreen

class IntroAdapter(fm: FragmentActivity, private val screens: List<WelcomeScreen>) : FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        return IntroFragment.newInstance(position, screens[position])
    }

    override fun getItemCount(): Int {
        return screens.size
    }
}
