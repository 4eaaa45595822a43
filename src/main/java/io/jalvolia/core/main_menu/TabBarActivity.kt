/*
 * Builds the main screen from MainViewModel.getTabs(). Each tab becomes a MenuScreen, a fragment
 * page in a ViewPager2 that cannot be swiped, and an item in the bottom navigation, and choosing
 * an item moves the pager. onCreate also starts the observers that send a logged-out or failing
 * user to LoginActivity, open the consent screen, fetch similar homes again after the home profile
 * wizard, and show the terms dialog. Notification intents and other screens reach a tab through
 * onTabMoved, which can hand a day or month to the insights page before the tab is selected.
 */
package io.jalvolia.core.main_menu

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.core.consent.domain.model.ConsentData
import io.jalvolia.core.consent.domain.model.ConsentName
import io.jalvolia.core.consent.domain.model.ConsentState
import io.jalvolia.core.consent.domain.model.ConsentType
import io.jalvolia.core.consent.ui.HighResConsentActivity
import io.jalvolia.core.databinding.ActivityTabBarBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.login.model.UserLoggedInStatus
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileConfirmationActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileResult
import io.jalvolia.core.main_menu.ui.bills.ui.BillsFragment
import io.jalvolia.core.main_menu.ui.home.HomeFragment
import io.jalvolia.core.main_menu.ui.insights.InsightsFragment
import io.jalvolia.core.main_menu.ui.pv.PVFragment
import io.jalvolia.core.main_menu.ui.settings.SettingsFragment
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The main screen: one page per tab of the brand config, switched by the bottom navigation.
 */
@AndroidEntryPoint
class TabBarActivity : Hilt_TabBarActivity(), OnMoveTabListener {

    override val trackableScreen: Screen? = null

    private lateinit var binding: ActivityTabBarBinding
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Tabs in the order the config gives them, minus those without a page. An index here is the
     * same as the pager position and the menu order.
     */
    private lateinit var menuScreens: List<MenuScreen>
    private lateinit var menuAdapter: MenuAdapter
    /**
     * Kept so that a repeated consent emission does not stack a second terms dialog.
     */
    private var termsDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTabBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initTabs()
        observeData()
        // A pending deep link is consumed once and opened by class name inside this app's package,
        // with the tabs already set up behind it.
        mainViewModel.consumeDeepLinkNavigation()?.let {
            startActivity(Intent().setClassName(this, it))
        }
        // Checked on every onCreate, including a recreation after a configuration change, because
        // savedInstanceState is not looked at.
        if (mainViewModel.shouldShowWizard()) showHomeProfileWizard()
        // Extras are handled after initTabs, because onTabMoved looks the tab up in menuScreens,
        // which is lateinit until then.
        handleExtras(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An existing instance receiving a new intent, such as one from a notification, selects
        // the tab from that intent. getIntent() is not replaced.
        handleExtras(intent)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground asks the view model to refresh whatever it considers
        // outdated.
        mainViewModel.refreshOutdatedData()
    }

    private fun initTabs() {
        menuScreens = mainViewModel.getTabs().mapNotNull { it.toMenuScreen() }
        // All fragments are created up front, one per tab. onTabMoved reads them back from the
        // adapter through getItem.
        menuAdapter = MenuAdapter(this, menuScreens.map { it.createFragment() })
        binding.viewPager.adapter = menuAdapter
        // MenuAdapter hands back one instance per tab, so the pager keeps every tab it has shown (a released tab's ViewModel is cleared).
        (binding.viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(menuScreens.size)
        // With swiping off, the page changes only through the bottom navigation or onTabMoved.
        binding.viewPager.isUserInputEnabled = false
        // Drops any items the layout's menu held, so only the config tabs appear. Each item gets
        // order = index and item id = menuItemId.
        binding.bottomNavigationView.menu.clear()
        menuScreens.forEachIndexed { index, screen ->
            binding.bottomNavigationView.menu
                .add(Menu.NONE, screen.menuItemId, index, screen.title())
                .setIcon(screen.menuItemIconId)
        }
        // Maps the item id back to a position by search. For example, with tabs HOME, INSIGHTS and
        // ACCOUNT, choosing INSIGHTS gives index 1 and shows page 1 without animation. Returning
        // false for an unknown id leaves the selection unchanged.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            val index = menuScreens.indexOfFirst { it.menuItemId == item.itemId }
            if (index > -1) binding.viewPager.setCurrentItem(index, false)
            index > -1
        }
    }

    private fun observeData() {
        mainViewModel.userLoggedInStatus.observe(this) {
            // Only LoggedOut acts here. openLogin finishes this activity.
            if (it is UserLoggedInStatus.LoggedOut) openLogin()
        }
        lifecycleScope.launch {
            // Each unrecoverable error logs the user out before opening login. collectLatest
            // cancels an unfinished logOut if another error arrives meanwhile.
            mainViewModel.unrecoverableError.collectLatest {
                mainViewModel.logOut()
                openLogin()
            }
        }
        lifecycleScope.launch {
            // Every true emission starts HighResConsentActivity; false does nothing.
            mainViewModel.showGiveConsentScreen().collectLatest { show ->
                if (show) startActivity(Intent(this@TabBarActivity, HighResConsentActivity::class.java))
            }
        }
        lifecycleScope.launch {
            // Answers saved in the wizard change the home, so its similar homes are fetched again.
            mainViewModel.getHomeProfileResult().collectLatest {
                // Only a finished wizard run triggers the refetch. In-progress results, or
                // ProgressCompleted with isCompleted false, are ignored.
                if (it is HomeProfileResult.ProgressCompleted && it.isCompleted) {
                    mainViewModel.fetchSimilarHomesData(this@TabBarActivity)
                }
            }
        }
        lifecycleScope.launch {
            // Terms not (or no longer) accepted, e.g. updated since a sign-in that is still kept.
            mainViewModel.getConsent(ConsentType.LOGIN_CONSENT).collectLatest {
                // An empty list leaves nothing to accept. Repeats while a dialog is open are
                // dropped inside showTermsDialog.
                if (it is ConsentState.Success && it.data.isNotEmpty()) showTermsDialog(it.data)
            }
        }
    }

    /**
     * A user with more than one home chooses the home first. With one home, the wizard's next
     * step opens once the profile has come, if it still has questions to answer.
     */
    private fun showHomeProfileWizard() {
        lifecycleScope.launch {
            // Suspends until the first non-empty list of locations. Two or more locations open the
            // picker; exactly one goes on to the profile check.
            if (mainViewModel.getAllLocations().first { it.isNotEmpty() }.size > 1) {
                startActivity(Intent(this@TabBarActivity, HomeProfileLocationActivity::class.java))
            } else {
                // getHomeProfile() is LiveData, turned into a flow here so the code can wait past
                // NotInitialized. A state that is neither Data nor NotInitialized opens nothing.
                val homeProfile = mainViewModel.getHomeProfile().asFlow().first { it !is HomeProfile.NotInitialized }
                if (homeProfile is HomeProfile.Data && mainViewModel.getRequiredProperties(homeProfile).isNotEmpty()) {
                    startActivity(Intent(this@TabBarActivity, HomeProfileConfirmationActivity::class.java))
                }
            }
        }
    }

    private fun showTermsDialog(consents: List<ConsentData>) {
        // Skips when a dialog is already showing or the activity is closing, for example after
        // openLogin has called finish().
        if (termsDialog?.isShowing == true || isFinishing) return
        // isUpdated is true when any consent is updated. Only consents with a URL become links,
        // keyed by their remote name. Accepting sends the whole list back to updateConsent.
        termsDialog = DialogFactory.buildTermsAndConditionsDialog(
            context = this,
            isUpdated = consents.any { it.isUpdated },
            termsUrl = consents.mapNotNull { consent -> consent.url?.let { ConsentName.toRemote(consent.name) to it } },
            acceptListener = { mainViewModel.updateConsent(consents) },
            // Signing out brings the sign-in screen through userLoggedInStatus.
            cancelListener = { lifecycleScope.launch { mainViewModel.logOut() } }
        ).also { it.show() }
    }

    private fun openLogin() {
        // CLEAR_TASK with NEW_TASK empties the back stack, so back cannot return to the tabs.
        // finish() also ends this instance at once.
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    /**
     * NotificationsActivity sends the tab under "menuScreen" and a date under "day" or "month".
     */
    private fun handleExtras(intent: Intent?) {
        // Intents without a MenuScreen under "menuScreen", such as a plain launch, are ignored.
        val menuScreen = intent?.getSerializableExtra("menuScreen") as? MenuScreen ?: return
        // Only the "day" and "month" string extras are carried. For example, an intent with only
        // day d gives mapOf("day" to d).
        val extraData = listOf("day", "month").mapNotNull { key ->
            intent.getStringExtra(key)?.let { key to it }
        }.toMap()
        onTabMoved(menuScreen, extraData)
    }

    override fun onTabMoved(menuScreen: MenuScreen, extraData: Map<String, String>) {
        val index = menuScreens.indexOf(menuScreen)
        // A tab that is not in this config is ignored, extras included.
        if (index < 0) return
        (menuAdapter.getItem(index) as? InsightsFragment)?.let { insights ->
            val day = extraData["day"]
            val month = extraData["month"]
            // Day wins over month. If both are set and the view does not exist yet, the arguments
            // get the day with InsightsPeriod.DAY; if the view exists, scrollToDay runs. The
            // arguments branch replaces the fragment's whole arguments bundle.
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
        // Setting the selected item runs the listener from initTabs, which moves the pager. The
        // insights date is set first, so it is in place when the page shows.
        binding.bottomNavigationView.selectedItemId = menuScreen.menuItemId
    }

    /**
     * METER_READS maps to null, so initTabs gives it no page and no menu item.
     */
    private fun MainTab.toMenuScreen(): MenuScreen? = when (this) {
        MainTab.HOME -> MenuScreen.HOME
        MainTab.INSIGHTS -> MenuScreen.INSIGHTS
        MainTab.BILLS -> MenuScreen.BILLS
        MainTab.ACCOUNT -> MenuScreen.ACCOUNT
        MainTab.PV -> MenuScreen.PV
        MainTab.METER_READS -> null
    }

    /**
     * Builds a new fragment on each call. initTabs calls it once per tab.
     */
    private fun MenuScreen.createFragment(): Fragment = when (this) {
        MenuScreen.HOME -> HomeFragment()
        MenuScreen.INSIGHTS -> InsightsFragment()
        MenuScreen.BILLS -> BillsFragment()
        MenuScreen.ACCOUNT -> SettingsFragment()
        MenuScreen.PV -> PVFragment.newInstance()
    }

    /**
     * Inside with(), this is menu_options, so the tab itself is reached as this@title. BILLS takes
     * the invoices text.
     */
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
