package io.jalvolia.core.main_menu

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.core.consent.ui.HighResConsentActivity
import io.jalvolia.core.databinding.ActivityTabBarBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.login.model.UserLoggedInStatus
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity
import io.jalvolia.core.main_menu.ui.bills.ui.BillsFragment
import io.jalvolia.core.main_menu.ui.home.HomeFragment
import io.jalvolia.core.main_menu.ui.insights.InsightsFragment
import io.jalvolia.core.main_menu.ui.pv.PVFragment
import io.jalvolia.core.main_menu.ui.settings.SettingsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The main screen: one page per tab of the brand config, switched by the bottom navigation.
 */
@AndroidEntryPoint
class TabBarActivity : Hilt_TabBarActivity(), OnMoveTabListener {

    override val trackableScreen: Screen? = null

    private lateinit var binding: ActivityTabBarBinding
    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var menuScreens: List<MenuScreen>
    private lateinit var menuAdapter: MenuAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTabBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initTabs()
        observeData()
        mainViewModel.consumeDeepLinkNavigation()?.let {
            startActivity(Intent().setClassName(this, it))
        }
        if (mainViewModel.shouldShowWizard()) {
            startActivity(Intent(this, HomeProfileLocationActivity::class.java))
        }
        handleExtras(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleExtras(intent)
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.refreshOutdatedData()
    }

    private fun initTabs() {
        menuScreens = mainViewModel.getTabs().mapNotNull { it.toMenuScreen() }
        menuAdapter = MenuAdapter(this, menuScreens.map { it.createFragment() })
        binding.viewPager.adapter = menuAdapter
        binding.viewPager.isUserInputEnabled = false
        binding.bottomNavigationView.menu.clear()
        menuScreens.forEachIndexed { index, screen ->
            binding.bottomNavigationView.menu
                .add(Menu.NONE, screen.menuItemId, index, screen.title())
                .setIcon(screen.menuItemIconId)
        }
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            val index = menuScreens.indexOfFirst { it.menuItemId == item.itemId }
            if (index > -1) binding.viewPager.setCurrentItem(index, false)
            index > -1
        }
    }

    private fun observeData() {
        mainViewModel.userLoggedInStatus.observe(this) {
            if (it is UserLoggedInStatus.LoggedOut) openLogin()
        }
        lifecycleScope.launch {
            mainViewModel.unrecoverableError.collectLatest {
                mainViewModel.logOut()
                openLogin()
            }
        }
        lifecycleScope.launch {
            mainViewModel.showGiveConsentScreen().collectLatest { show ->
                if (show) startActivity(Intent(this@TabBarActivity, HighResConsentActivity::class.java))
            }
        }
    }

    private fun openLogin() {
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    /**
     * NotificationsActivity sends the tab under "menuScreen" and a date under "day" or "month".
     */
    private fun handleExtras(intent: Intent?) {
        val menuScreen = intent?.getSerializableExtra("menuScreen") as? MenuScreen ?: return
        val extraData = listOf("day", "month").mapNotNull { key ->
            intent.getStringExtra(key)?.let { key to it }
        }.toMap()
        onTabMoved(menuScreen, extraData)
    }

    override fun onTabMoved(menuScreen: MenuScreen, extraData: Map<String, String>) {
        val index = menuScreens.indexOf(menuScreen)
        if (index < 0) return
        (menuAdapter.getItem(index) as? InsightsFragment)?.let { insights ->
            val day = extraData["day"]
            val month = extraData["month"]
            when {
                // A fragment without a view reads the date from its arguments when it is created.
                insights.view == null && (day != null || month != null) -> insights.arguments = bundleOf(
                    "scrollToDate" to (day ?: month),
                    "insightPeriod" to if (day != null) InsightsPeriod.DAY else InsightsPeriod.MONTH
                )
                day != null -> insights.scrollToDay(day)
                month != null -> insights.scrollToMonth(month)
            }
        }
        binding.bottomNavigationView.selectedItemId = menuScreen.menuItemId
    }

    private fun MainTab.toMenuScreen(): MenuScreen? = when (this) {
        MainTab.HOME -> MenuScreen.HOME
        MainTab.INSIGHTS -> MenuScreen.INSIGHTS
        MainTab.BILLS -> MenuScreen.BILLS
        MainTab.ACCOUNT -> MenuScreen.ACCOUNT
        MainTab.PV -> MenuScreen.PV
        MainTab.METER_READS -> null
    }

    private fun MenuScreen.createFragment(): Fragment = when (this) {
        MenuScreen.HOME -> HomeFragment()
        MenuScreen.INSIGHTS -> InsightsFragment()
        MenuScreen.BILLS -> BillsFragment()
        MenuScreen.ACCOUNT -> SettingsFragment()
        MenuScreen.PV -> PVFragment.newInstance()
    }

    private fun MenuScreen.title(): String = with(translation.menu_options) {
        when (this@title) {
            MenuScreen.HOME -> home
            MenuScreen.INSIGHTS -> insights
            MenuScreen.BILLS -> invoices
            MenuScreen.ACCOUNT -> account
            MenuScreen.PV -> pv
        }
    }
}
