/*
 * Shows the account settings screen as a list and turns each tapped row into an action: starting
 * an Activity, opening a web page or showing a dialog. onCreateView inflates the binding, and
 * onViewCreated sets the title and fills the list from the view model's first set of items. It
 * then collects dynamicSettingsItems, swapping in a new adapter for every list that arrives, and
 * only after that asks the view model to check the items. The adapter reports taps back through
 * onListFragmentInteraction. The binding exists only between onCreateView and onDestroyView, so
 * anything touching it must run inside that window.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.TopUp
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.base.FragmentActivity
import io.jalvolia.core.consent.domain.model.ConsentName
import io.jalvolia.core.databinding.FragmentSettingsListBinding
import io.jalvolia.core.debug_settings.DebugSettingsActivity
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestActivity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterReadHistoryActivity
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailActivity
import io.jalvolia.core.main_menu.ui.settings.consent.ConsentSettingsActivity
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsActivity
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormActivity
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.SettingContractRenewalActivity
import io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoActivity
import io.jalvolia.core.main_menu.ui.settings.emergency_phone.EmergencyPhoneActivity
import io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailsActivity
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomesActivity
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity
import io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemActivity
import io.jalvolia.core.main_menu.ui.settings.tariff.SettingsTariffActivity
import io.jalvolia.core.user.ui.MarketingPrefsActivity
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class SettingsFragment : BaseFragment(), OnListFragmentInteractionListener {

    /**
     * Backing field for the view binding: set in onCreateView and cleared in onDestroyView, so it
     * is null whenever the fragment has no view.
     */
    private var _binding: FragmentSettingsListBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if read while _binding is null, for
     * example after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * The same ACCOUNT screen is also passed as the source of the TopUp analytics event below.
     */
    override val trackableScreen: Screen = Screen.ACCOUNT

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation but not
     * the fragment itself.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSettingsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(settingsViewModel.getHeaderText(getTranslation().menu_options.account))

        // The list is filled at once from getSettingsItems, so rows show before the dynamic flow
        // emits anything; this fragment is passed as the tap listener.
        binding.list.apply {
            adapter = MySettingsRecyclerViewAdapter(
                settingsViewModel.getSettingsItems(view.context),
                this@SettingsFragment
            )
            setScrollShadow(this)
        }

        // The top area only gets a click listener when the debug flag is set; otherwise tapping it
        // does nothing.
        if (settingsViewModel.isDebugScreenEnabled) {
            binding.llTop.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        DebugSettingsActivity::class.java
                    )
                )
            }
        }

        // Collecting in the view's lifecycle scope cancels the collection when the view is
        // destroyed, so binding is not read after onDestroyView nulls it.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels unfinished handling of an older list when a newer one arrives;
            // each emission replaces the whole adapter instead of updating the old one.
            settingsViewModel.dynamicSettingsItems.collectLatest { settingsItems ->
                binding.list.adapter = MySettingsRecyclerViewAdapter(
                    settingsItems,
                    this@SettingsFragment
                )
            }
        }
        // lifecycleScope dispatches on Dispatchers.Main.immediate, so the collector above has
        // already started when this call is made.
        settingsViewModel.checkSettingsItems(requireContext())
    }

    /**
     * Routes a tapped row by its settingsType alone; any type without a branch falls to else and
     * the tap is ignored.
     */
    override fun onListFragmentInteraction(item: SettingsItemWrapper) {
        when (item.settingsType) {
            // Bills is the only destination built through a FragmentActivity factory instead of a
            // plain Intent.
            SettingsType.BILLS_AND_PAYMENTS -> startActivity(
                FragmentActivity.newBillsIntent(requireContext())
            )

            SettingsType.HOME_PROFILE -> {
                startActivity(
                    Intent(
                        requireContext(),
                        HomeProfileActivity::class.java
                    )
                )
            }

            SettingsType.PERSONAL_DETAILS -> {
                startActivity(
                    Intent(
                        requireContext(),
                        PersonalDetailActivity::class.java
                    )
                )
            }

            // ADDRESS opens HomeDetailsActivity, while HOME_DETAILS further down opens
            // MyHomesActivity, so the type names do not match the screens they open.
            SettingsType.ADDRESS -> {
                startActivity(
                    Intent(
                        requireContext(),
                        HomeDetailsActivity::class.java
                    )
                )
            }

            SettingsType.NOTIFICATIONS -> {
                startActivity(
                    Intent(
                        requireContext(),
                        NotificationSettingsActivity::class.java
                    )
                )
            }

            SettingsType.HALF_HOUR_CONSENT -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ConsentSettingsActivity::class.java
                    )
                )
            }

            SettingsType.MY_TARIFF -> {
                startActivity(
                    Intent(
                        requireContext(),
                        SettingsTariffActivity::class.java
                    )
                )
            }

            SettingsType.CONTACT -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ContactUsActivity::class.java
                    )
                )
            }

            SettingsType.CLAIM_REQUEST -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ClaimRequestActivity::class.java
                    )
                )
            }

            // The web branches (FAQ, TOP_UP, REPORT_MOVE) take the URL from a string resource and
            // the page title from the translation object.
            SettingsType.FAQ -> {
                Utilities.openWeb(
                    requireContext(),
                    getString(R.string.faq_link),
                    getTranslation().settings_menu_options.faq
                )
            }

            SettingsType.TOP_UP -> {
                Utilities.openWeb(
                    requireContext(),
                    getString(R.string.top_up_link),
                    getTranslation().settings_menu_options.top_up
                )
                // The top-up event is tracked after the web page has been requested, with ACCOUNT
                // as the source screen.
                trackEvent.invoke(TopUp(Screen.ACCOUNT))
            }

            // REPORT_MOVE opens a web page titled with the contact form label, while CONTACT_FORM
            // below opens the in-app ContactFormActivity.
            SettingsType.REPORT_MOVE -> {
                Utilities.openWeb(
                    requireContext(),
                    getString(R.string.web_link),
                    getTranslation().settings_menu_options.contact_form
                )
            }

            SettingsType.PRIVACY_POLICY -> {
                // The consent link can be null; in that case a generic error dialog is shown
                // instead of opening the page.
                settingsViewModel.getConsentLink(ConsentName.PRIVACY_AND_POLICY)?.let { link ->
                    Utilities.openWeb(
                        requireContext(),
                        link,
                        getTranslation().settings_menu_options.privacy_policy
                    )
                } ?: DialogFactory.buildErrorDialog(requireContext()).show()
            }

            SettingsType.PV_SYSTEM -> {
                startActivity(
                    Intent(
                        requireContext(),
                        PVSystemActivity::class.java
                    )
                )
            }

            SettingsType.EMERGENCY_PHONE_NUMBER -> {
                startActivity(
                    Intent(
                        requireContext(),
                        EmergencyPhoneActivity::class.java
                    )
                )
            }

            SettingsType.BILLING_DETAILS -> {
                startActivity(
                    Intent(
                        requireContext(),
                        BillingDetailActivity::class.java
                    )
                )
            }

            SettingsType.MARKETING_PREFERENCES -> {
                startActivity(
                    Intent(
                        requireContext(),
                        MarketingPrefsActivity::class.java
                    )
                )
            }

            SettingsType.CUSTOMER_INFORMATION -> {
                startActivity(
                    Intent(
                        requireContext(),
                        CustomerInfoActivity::class.java
                    )
                )
            }

            SettingsType.CONTACT_FORM -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ContactFormActivity::class.java
                    )
                )
            }

            // Logout is never started directly: logoutClicked runs only from the confirmation
            // dialog's callback.
            SettingsType.LOGOUT -> {
                DialogFactory.buildLogoutDialog(requireContext()) { logoutClicked() }.show()
            }

            SettingsType.HOME_DETAILS -> {
                startActivity(
                    Intent(
                        requireContext(),
                        MyHomesActivity::class.java
                    )
                )
            }

            SettingsType.METER_READS_HISTORY -> {
                startActivity(
                    Intent(
                        requireContext(),
                        MeterReadHistoryActivity::class.java
                    )
                )
            }

            SettingsType.CONTRACT_RENEWAL -> {
                startActivity(
                    Intent(
                        requireContext(),
                        SettingContractRenewalActivity::class.java
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Runs in the fragment's lifecycle scope rather than the view's, so the launched work is tied
     * to the fragment's lifecycle, not its view's.
     */
    private fun logoutClicked() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The progress indicator is shown before the view model logs out, and nothing in this
            // method hides it again.
            showProgress()
            settingsViewModel.logOut()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while binding is still readable; it holds this fragment as its
        // listener, and this line would throw after _binding is cleared.
        binding.list.adapter = null
        _binding = null
    }
}
