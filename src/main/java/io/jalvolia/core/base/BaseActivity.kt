/*
 * Provides an abstract base for Hilt-injected screens. It sets up edge-to-edge status bar drawing,
 * a loading dialog and screen tracking on resume, plus a shared top bar whose left and right slots
 * are configured from the app structure's navigation bar. Subclasses call setTitle to build that
 * toolbar; it pads the top bar by the status bar height and may attach an unread-notification
 * badge to a slot. They may also call initLocations or initBillingAccounts to fill a dropdown,
 * which defaults to the eliqSpinner view. The loading dialog exists only after onCreate, and the
 * set of observed slot views carries across repeated setTitle calls.
 */
package io.jalvolia.core.base

import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.AdapterView
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.login.usecase.RefreshDataUseCase
import io.jalvolia.core.manager.BillingAccountSpinnerManager
import io.jalvolia.core.manager.LocationSpinnerManager
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.ui_components.TopLeftRightView
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.NavigationBarType
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var prefsManager: PreferenceManager

    @Inject
    lateinit var refreshDataUC: RefreshDataUseCase

    @Inject
    lateinit var getLocationUC: GetLocationUseCase

    @Inject
    lateinit var trackEvent: TrackEventUseCase

    @Inject
    lateinit var getLocationIconFlagUseCase: GetLocationIconFlagUseCase

    @Inject
    lateinit var billingAccountSpinnerManager: BillingAccountSpinnerManager

    /**
     * Assigned in either onCreate overload, so showLoadingDialog or dismissLoadingDialog called
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Holds the slot views that already have a notification-count observer, so rebuilding the
     * toolbar does not register a second observer on the same view.
     */
    private val notificationObservedViews = mutableSetOf<TopLeftRightView>()

    /**
     * Built on first access from the translation repository for this activity, then reused for the
     * activity's lifetime.
     */
    val translation: Translation by lazy {
        GetTranslationUseCaseImpl(RepositoryFactory.getTranslationRepository(this)).invoke()
    }

    /**
     * Read lazily on the first initToolbar call; both slots and their notification handling depend
     * on its left and right item types.
     */
    private val navigationBar: NavigationBar by lazy {
        RepositoryFactory.getAppStructureRepository().navigationBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        loadingDialog = LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        initStatusBar()
        loadingDialog = LoadingDialog(this)
    }

    protected fun trackScreen(screen: Screen) {
        analyticsRepository.setCurrentScreen(this, screen.remoteName, javaClass.simpleName)
    }

    /**
     * A null value makes onResume skip tracking for that screen.
     */
    protected abstract val trackableScreen: Screen?

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen records it again.
        trackableScreen?.let {
            trackScreen(it)
        }
    }

    private fun initStatusBar() {
        val window = this.window

        // Content draws behind the system bars; setStatusBarPadding later pushes the top bar down
        // so the status bar does not cover it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        insetsControllerCompat.show(WindowInsetsCompat.Type.systemBars())
        // Requests dark status bar icons, which suit a light background under the status bar.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
    }

    /**
     * Runs on each setTitle call, so every title change re-pads the top bar and re-initialises
     * both slots.
     */
    private fun initToolbar() {
        setStatusBarPadding()
        (findViewById<View>(R.id.llLeft) as? TopLeftRightView)?.let {
            it.initViewItem(navigationBar.leftItem)

            if (navigationBar.leftItem == NavigationBarType.NOTIFICATION_ITEM) {
                observeNotifications(it)
            }
        }
        (findViewById<View>(R.id.llRight) as? TopLeftRightView)?.let {
            it.initViewItem(navigationBar.rightItem)

            if (navigationBar.rightItem == NavigationBarType.NOTIFICATION_ITEM) {
                observeNotifications(it)
            }
        }
    }

    private fun observeNotifications(v: TopLeftRightView) {
        // Set.add returns false for a view already present, which ends the call before a duplicate
        // observer is added.
        if (!notificationObservedViews.add(v)) return
        RepositoryFactory.getNotificationsRepository(this).apply {
            // The observer is bound to this activity's lifecycle and stops receiving counts once
            // the activity is destroyed.
            getUnreadNotificationCount().observe(this@BaseActivity) {
                // Null counts are ignored and leave the badge as it is. Zero hides the badge, and
                // any other count, for example 3, is shown.
                it ?: return@observe
                if (it == 0) {
                    v.hideUnreadNotifications()
                } else {
                    v.showUnreadNotifications(it)
                }
            }
        }
    }

    fun initLocations(
        dropDown: AppCompatSpinner? = null,
        hint: String? = null,
        itemSelectedListener: AdapterView.OnItemSelectedListener? = null,
        refreshDataOnChange: Boolean = true
    ) {
        // With no dropdown given, the toolbar's eliqSpinner is used and must exist in the layout.
        val spinner: AppCompatSpinner = dropDown ?: findViewById(R.id.eliqSpinner)

        val locationSpinnerManager = LocationSpinnerManager(
            lifecycleScope,
            trackEvent,
            getLocationUC,
            refreshDataUC,
            getLocationIconFlagUseCase,
            itemSelectedListener
        )

        lifecycleScope.launch {
            // The spinner is only filled once, and only when there is more than one location
            locationSpinnerManager.hasMultipleLocations().collectLatest {
                // The adapter check stops a later emission from refilling an already-filled
                // spinner. If the first value is false, a later true can still fill it.
                if (spinner.adapter == null) {
                    if (it) {
                        if (dropDown == null) {
                            // When the default toolbar spinner is used, the title text is removed
                            // so the spinner takes its place. A caller-supplied dropdown leaves
                            // the title in place.
                            findViewById<AppCompatTextView>(io.jalvolia.energyinsights.R.id.tvTitle)?.remove()
                        }
                        locationSpinnerManager.initData(spinner, refreshDataOnChange, hint, 4)
                    }
                }
            }
        }
    }

    fun initBillingAccounts(
        dropDown: AppCompatSpinner? = null,
        listener: AdapterView.OnItemSelectedListener? = null
    ) {
        val spinner: AppCompatSpinner = dropDown ?: findViewById(R.id.eliqSpinner)

        // A spinner that already has an adapter is left untouched, so repeated calls do not reload
        // billing accounts. The title view is handed over only for the default toolbar spinner.
        if (spinner.adapter == null) {
            billingAccountSpinnerManager.initData(
                lifecycleScope,
                spinner,
                if (dropDown == null) findViewById<AppCompatTextView>(io.jalvolia.energyinsights.R.id.tvTitle) else null,
                visibleTextAlignment = 4,
                itemSelectedListener = listener
            )
        }
    }

    private fun setStatusBarPadding() {
        var result = 0f
        // getIdentifier returns 0 when the platform dimension is missing, which leaves result at 0
        // so no padding is applied.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            // Returns pixels. For example, 24dp at density 3 gives 72f, which becomes a 72 px top
            // padding.
            result = resources.getDimension(resourceId)
        }

        if (result > 0) {
            // Overwrites all four paddings, so any left, right or bottom padding set in the layout
            // is cleared.
            findViewById<View>(R.id.toolbarTopbar)?.setPadding(0, result.toInt(), 0, 0)
        }
    }

    protected fun showProgress() {
        findViewById<View>(R.id.loading)?.show()
    }

    protected fun hideProgress() {
        // GONE removes the indicator from layout, unlike INVISIBLE used for the slots below.
        findViewById<View>(R.id.loading)?.visibility = View.GONE
    }

    fun showLoadingDialog() {
        loadingDialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    protected fun setTitle(title: String) {
        initToolbar()
        findViewById<AppCompatTextView>(io.jalvolia.energyinsights.R.id.tvTitle)?.text = title
    }

    protected fun hideNotificationIcon() {
        // INVISIBLE hides both slots but keeps their layout space.
        findViewById<View>(R.id.llLeft)?.visibility = View.INVISIBLE
        findViewById<View>(R.id.llRight)?.visibility = View.INVISIBLE
    }

    protected fun setBackArrow() {
        findViewById<View>(R.id.llBackArrow)?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                onBackPressed()
            }
        }
    }

    protected fun setShareButton(listener: View.OnClickListener) {
        findViewById<View>(R.id.buttonShare)?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener(listener)
        }
    }

    protected fun setScrollShadow(scrollView: ScrollView) {
        val shadowView: View? = findViewById(R.id.topbarShadow)
        // Below API 23 no listener is set, so the shadow keeps whatever visibility the layout
        // gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (scrollY > 0) {
                        shadowView?.visibility = View.VISIBLE
                    } else {
                        shadowView?.visibility = View.GONE
                    }
                }
            )
        }
    }

    protected fun setScrollShadow(recyclerView: RecyclerView) {
        val shadowView: View? = findViewById(R.id.topbarShadow)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Uses the total scroll offset rather than dy, so the shadow follows absolute
                // position. At the top the offset is 0 and the shadow hides.
                if (recyclerView.computeVerticalScrollOffset() > 0) {
                    shadowView?.visibility = View.VISIBLE
                } else {
                    shadowView?.visibility = View.GONE
                }
            }
        })
    }
}
