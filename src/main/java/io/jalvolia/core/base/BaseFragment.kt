/*
 * Gives subclasses a shared top bar, progress indicators, screen tracking and location or
 * billing-account spinners. In onViewCreated it pads the toolbar below the status bar, fills the
 * left and right toolbar items from the navigation bar, and binds unread-notification counts to
 * any side that shows the notification item; it then finds the progress view and builds the
 * loading dialog. On each resume it reports the subclass's trackableScreen. The spinner and view
 * helpers look views up through view, so they only act once the view exists, and the loading
 * dialog must not be used before onViewCreated.
 */
package io.jalvolia.core.base

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.usecase.RefreshDataUseCase
import io.jalvolia.core.manager.BillingAccountSpinnerManager
import io.jalvolia.core.manager.LocationSpinnerManager
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.ui_components.TopLeftRightView
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.NavigationBarType
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var getLocationIconFlagUseCase: GetLocationIconFlagUseCase

    @Inject
    lateinit var getLocationUC: GetLocationUseCase

    @Inject
    lateinit var refreshDataUC: RefreshDataUseCase

    @Inject
    lateinit var trackEvent: TrackEventUseCase

    @Inject
    lateinit var billingAccountSpinnerManager: BillingAccountSpinnerManager

    /**
     * Needs a context, so it must first be read after the fragment is attached, or requireContext
     * throws.
     */
    // Its JVM getter takes another name, as getTranslation() below already has this one.
    @get:JvmName("translationValue")
    protected val translation: Translation by lazy {
        GetTranslationUseCaseImpl(RepositoryFactory.getTranslationRepository(requireContext())).invoke()
    }

    /**
     * Read first in initToolBar; the same value is then kept for the rest of the fragment's life.
     */
    private val navigationBar: NavigationBar by lazy {
        RepositoryFactory.getAppStructureRepository().navigationBar
    }

    /**
     * Rebuilt on every onViewCreated. Calling showLoadingDialog or dismissLoadingDialog before the
     * first onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Stays null when the layout has no R.id.loading, and showProgress and hideProgress then do
     * nothing.
     */
    var progressBar: View? = null

    override fun onResume() {
        super.onResume()
        // A null screen skips reporting. The concrete subclass's simple name is sent as the screen
        // class.
        trackableScreen?.run {
            analyticsRepository.setCurrentScreen(requireActivity(), remoteName, this@BaseFragment::class.java.simpleName)
        }
    }

    /**
     * Subclasses return null to stay out of screen tracking.
     */
    abstract val trackableScreen: Screen?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
        progressBar = view.findViewById(R.id.loading)
        loadingDialog = LoadingDialog(requireContext())
    }

    private fun initToolBar() {
        setStatusBarPadding()
        (view?.findViewById<View>(R.id.llLeft) as? TopLeftRightView)?.run {
            initViewItem(navigationBar.leftItem)
            if (navigationBar.leftItem == NavigationBarType.NOTIFICATION_ITEM) {
                observeNotifications(this)
            }
        }
        (view?.findViewById<View>(R.id.llRight) as? TopLeftRightView)?.run {
            initViewItem(navigationBar.rightItem)
            if (navigationBar.rightItem == NavigationBarType.NOTIFICATION_ITEM) {
                observeNotifications(this)
            }
        }
    }

    private fun observeNotifications(v: TopLeftRightView) {
        // The observer is bound to the fragment view's lifecycle, not the activity's.
        RepositoryFactory.getNotificationsRepository(requireActivity())
            .getUnreadNotificationCount()
            .observe(
                viewLifecycleOwner,
                { count: Int? ->
                    count?.run {
                        // Null counts are ignored. A count of 0 hides the badge, while a count of
                        // 3 calls showUnreadNotifications(3).
                        if (count == 0) v.hideUnreadNotifications() else v.showUnreadNotifications(count)
                    }
                }
            )
    }

    // The location spinner is only set up once the user turns out to have more than one location
    fun initLocations(
        dropDown: AppCompatSpinner? = null,
        hint: String? = null,
        itemSelectedListener: AdapterView.OnItemSelectedListener? = null,
        refreshDataOnChange: Boolean = true
    ) {
        // An explicit dropDown wins over the layout's eliqSpinner. With neither present, nothing
        // happens.
        val spinner = dropDown ?: view?.findViewById<AppCompatSpinner>(R.id.eliqSpinner)

        spinner?.let {
            val spinnerManager = LocationSpinnerManager(
                lifecycleScope,
                trackEvent,
                getLocationUC,
                refreshDataUC,
                getLocationIconFlagUseCase,
                itemSelectedListener
            )
            // The coroutine runs in the fragment's lifecycleScope, so collection goes on until the
            // fragment itself is destroyed.
            lifecycleScope.launch {
                spinnerManager.hasMultipleLocations().collectLatest {
                    // initData runs only when the flow reports true while the spinner still has no
                    // adapter. A false emission leaves the spinner untouched.
                    if (spinner.adapter == null && it) {
                        if (dropDown == null) {
                            // The title is removed only when no dropDown was passed, because the
                            // layout spinner then takes its place. The spinner filled in is dropDown
                            // when passed, else the layout's eliqSpinner.
                            view?.findViewById<AppCompatTextView>(io.jalvolia.energyinsights.R.id.tvTitle)?.remove()
                        }
                        spinnerManager.initData(spinner, refreshDataOnChange, hint, 4)
                    }
                }
            }
        }
    }

    fun initBillingAccounts(
        dropDown: AppCompatSpinner? = null,
        listener: AdapterView.OnItemSelectedListener? = null
    ) {
        val spinner: AppCompatSpinner? = dropDown ?: view?.findViewById(R.id.eliqSpinner)
        // The title is handed over only when the layout spinner is used, and it is null when a
        // dropDown is passed.
        val title = if (dropDown == null) view?.findViewById<AppCompatTextView>(io.jalvolia.energyinsights.R.id.tvTitle) else null

        // A spinner that already has an adapter is left as is, so repeated calls do not set it up
        // again.
        spinner?.let { s ->
            if (s.adapter == null) {
                billingAccountSpinnerManager.initData(lifecycleScope, s, title, visibleTextAlignment = 4, itemSelectedListener = listener)
            }
        }
    }

    // Pushes the toolbar below the system status bar
    private fun setStatusBarPadding() {
        var result = 0f
        // getIdentifier returns 0 when the platform dimen is not found. result then stays 0 and no
        // padding is set.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimension(resourceId)
        }
        if (result > 0)
            // getDimension gives pixels as a float, so a value of 24.75 is truncated to 24. This
            // call also replaces any left, right and bottom padding with 0.
            view?.findViewById<View>(R.id.toolbarTopbar)?.setPadding(0, result.toInt(), 0, 0)
    }

    /**
     * The same precondition as translation applies here: the fragment must be attached.
     */
    fun getTranslation(): Translation {
        return translation
    }

    protected fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    protected fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    protected fun showLoadingDialog() {
        loadingDialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    /**
     * Returns the child fragment manager, so fragments added through it are nested inside this
     * fragment.
     */
    protected fun getSupportFragmentManager(): FragmentManager {
        return childFragmentManager
    }

    protected fun setTitle(title: String) {
        view?.findViewById<AppCompatTextView>(io.jalvolia.energyinsights.R.id.tvTitle)?.text = title
    }

    protected fun setBackArrow() {
        // The arrow is made visible, and a tap on it goes to the activity's onBackPressed.
        view?.findViewById<View>(R.id.llBackArrow)?.run {
            visibility = View.VISIBLE
            setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * INVISIBLE keeps both items' space in the layout. Both sides are hidden whichever one holds
     * the notification item.
     */
    protected fun hideNotificationIcon() {
        view?.findViewById<View>(R.id.llLeft)?.visibility = View.INVISIBLE
        view?.findViewById<View>(R.id.llRight)?.visibility = View.INVISIBLE
    }

    protected fun setScrollShadow(recyclerView: RecyclerView) {
        // The shadow is looked up once, at call time. Each call adds one more scroll listener.
        val shadow = view?.findViewById<View>(R.id.topbarShadow)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any offset above 0 means the list has scrolled away from the top. The shadow
                // only changes on scroll events, so its first state is whatever the layout sets.
                if (recyclerView.computeVerticalScrollOffset() > 0) shadow?.visibility = View.VISIBLE
                else shadow?.visibility = View.GONE
            }
        })
    }
}
