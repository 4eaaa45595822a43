/*
 * Hosts the insights screen: it builds a view pager with one tab per period from the tabs use
 * case, opens on the monthly tab when one exists, and bolds the selected tab's title. Navigation
 * arguments, or direct calls to scrollToMonth and scrollToDay, switch to the matching tab. They
 * then either store the target date in that child fragment's arguments or ask the child to scroll
 * at once. The binding exists only between onCreateView and onDestroyView.
 */
package io.jalvolia.core.main_menu.ui.insights

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabsUseCaseImpl
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentInsightsBinding
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments.MonthlyViewPagerFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments.YearlyViewPagerFragment
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.extensions.isNotNull

class InsightsFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    /**
     * Called again by each later index lookup, which assumes it returns periods in the same order
     * used to fill the adapter.
     */
    private val getInsightsTabsUseCase by lazy {
        GetInsightsTabsUseCaseImpl(RepositoryFactory.getAppStructureRepository())
    }

    override val trackableScreen: Screen? = null

    private var _binding: FragmentInsightsBinding? = null
    /**
     * Throws outside the view lifecycle, which is why the scroll methods check _binding first.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInsightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLocations()

        setTitle(translation.menu_options.insights)

        val tr = translation.common

        // Each period maps to its pager fragment and translated tab title, added in use-case order
        // so tab indexes equal list indexes.
        binding.viewPager.adapter = TabAdapter(childFragmentManager).apply {
            getInsightsTabsUseCase().map { periodType ->
                when (periodType) {
                    InsightsPeriod.DAY -> DailyViewPagerFragment() to tr.period_day
                    InsightsPeriod.MONTH -> MonthlyViewPagerFragment() to tr.period_month
                    InsightsPeriod.YEAR -> YearlyViewPagerFragment() to tr.period_year
                }
            }.forEach { (fragment, subtitle) ->
                addFragment(fragment, subtitle)
            }
        }

        // Keeps up to three pages on each side alive, so period fragments are not recreated when
        // switching tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setPagingEnabled(false)
        // The true flag lets the tab layout refresh its titles when the adapter's data changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true)
        binding.tabLayout.addOnTabSelectedListener(this)

        // Without a monthly tab the pager stays on its first page.
        val monthlyTab = getInsightsTabsUseCase().indexOf(InsightsPeriod.MONTH)
        if (monthlyTab > -1) {
            binding.viewPager.currentItem = monthlyTab
        }

        // Runs after the adapter and default tab are set, because the scroll methods find
        // fragments through that adapter.
        checkArguments()
    }

    /**
     * Only a scrollToDate string triggers a jump, passed with isNew true so the date goes into the
     * child's arguments instead of a direct scroll.
     */
    private fun checkArguments() {
        arguments?.let { args ->
            val date = args.getString("scrollToDate")
            date?.let {
                // A missing period falls back to the monthly tab; yearly is ignored
                when (args.getSerializable("insightPeriod")) {
                    InsightsPeriod.DAY -> scrollToDay(date, true)
                    InsightsPeriod.MONTH -> scrollToMonth(date, true)
                    null -> scrollToMonth(date, true)
                }
            }
        }
    }

    /**
     * Bolds the first MaterialTextView inside the tab's view; a tab without one is left unchanged.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val text = tab?.view?.children?.firstOrNull {
            it is MaterialTextView
        }

        if (text is MaterialTextView) {
            text.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Restores the default typeface; the MaterialTextView found also passes the AppCompatTextView
     * check, since it extends that class.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val text = tab?.view?.children?.firstOrNull {
            it is MaterialTextView
        }

        if (text is AppCompatTextView) {
            text.typeface = Typeface.DEFAULT
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Do nothing
    }

    /**
     * Selects the monthly tab. For a non-null title with isNew it replaces the monthly fragment's
     * arguments with a scrollToDate bundle; otherwise it calls that fragment's scrollToMonth. Does
     * nothing when there is no monthly tab or no view.
     */
    fun scrollToMonth(title: String?, isNew: Boolean = false) {
        val monthlyIndex = getInsightsTabsUseCase().indexOf(InsightsPeriod.MONTH)
        if (monthlyIndex > -1 && _binding.isNotNull()) {
            binding.viewPager.let { vp ->
                vp.currentItem = monthlyIndex

                title?.let { title ->
                    val fragment = vp.adapter?.let { adapter ->
                        if (adapter is TabAdapter) {
                            // Uses the instance held by the adapter at that index; a different
                            // type yields null and the date is dropped.
                            adapter.getItem(monthlyIndex) as? MonthlyViewPagerFragment
                        } else {
                            null
                        }
                    }
                    if (isNew) {
                        fragment?.apply {
                            val bundle = Bundle()
                            bundle.putString("scrollToDate", title)
                            arguments = bundle
                        }
                    } else {
                        fragment?.scrollToMonth(title)
                    }
                }
            }
        }
    }

    /**
     * Same flow as scrollToMonth, applied to the daily tab and DailyViewPagerFragment.
     */
    fun scrollToDay(title: String?, isNew: Boolean = false) {
        val dailyIndex = getInsightsTabsUseCase().indexOf(InsightsPeriod.DAY)
        if (dailyIndex > -1 && _binding.isNotNull()) {
            binding.viewPager.let { vp ->
                vp.currentItem = dailyIndex

                title?.let { title ->
                    val fragment = vp.adapter?.let { adapter ->
                        if (adapter is TabAdapter) {
                            adapter.getItem(dailyIndex) as? DailyViewPagerFragment
                        } else {
                            null
                        }
                    }
                    if (isNew) {
                        fragment?.apply {
                            val bundle = Bundle()
                            bundle.putString("scrollToDate", title)
                            arguments = bundle
                        }
                    } else {
                        fragment?.scrollToDay(title)
                    }
                }
            }
        }
    }

    /**
     * Detaches the adapter while the binding is still set; after this, binding access throws until
     * the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.viewPager.adapter = null
        _binding = null
    }
}
