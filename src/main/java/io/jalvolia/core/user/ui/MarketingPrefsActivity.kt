/*
 * Shows the user's marketing consent settings as a list of switches and sends each change to the
 * view model. onCreate inflates the layout and sets the title and description from translations.
 * It then asks the view model to fetch and observes its state LiveData: Loading shows a dialog,
 * Data rebuilds the switch list, and Error replaces the description with error text and hides the
 * list. Each switch's change listener passes the pref's key, its new checked value and its
 * updatable flag to updateSetting.
 */
package io.jalvolia.core.user.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import io.jalvolia.analytics.TrackEventUseCaseImpl
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityMarketingPreferencesBinding
import io.jalvolia.core.databinding.LayoutMarketingPrefSettingBinding
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCaseImpl
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCaseImpl
import io.jalvolia.eliqmodels.translation.MarketingPreferences

class MarketingPrefsActivity : BaseActivity() {

    /**
     * Built lazily on first use in onCreate. ViewModelProvider returns the stored instance across
     * configuration changes, so the factory runs only when none exists yet.
     */
    private val viewModel: MarketingPrefsViewModel by lazy {
        val userRepository = RepositoryFactory.getUserRepository(this)
        val factory = MarketingPrefsViewModelFactory(
            GetUserMarketingPrefsUseCaseImpl(userRepository),
            PatchMarketingPrefsUseCaseImpl(userRepository),
            TrackEventUseCaseImpl(analyticsRepository)
        )
        ViewModelProvider(this, factory)[MarketingPrefsViewModel::class.java]
    }

    private lateinit var binding: ActivityMarketingPreferencesBinding
    override val trackableScreen = Screen.ACCOUNT_MARKETING_PREFERENCES

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMarketingPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.marketing_preferences.getHeader())

        binding.tvDescription.text = translation.marketing_preferences.getDescription()
        // Fetching before observing loses nothing: LiveData keeps its latest value and delivers it
        // to the observer once the activity is started.
        viewModel.fetchMarketingPrefs()
        observeState()
    }

    private fun observeState() {
        viewModel.state.observe(this) { state ->
            when (state) {
                is MarketingPrefsViewState.Data -> showData(state.prefs)
                MarketingPrefsViewState.Error -> showError()
                MarketingPrefsViewState.Loading -> showLoadingDialog()
            }
        }
    }

    private fun showData(prefs: List<UserMarketingPref>) {
        // The description is set again because an earlier Error state may have replaced it with
        // error text.
        dismissLoadingDialog()
        binding.tvDescription.text = translation.marketing_preferences.getDescription()
        binding.llData.apply {
            // Clearing first keeps a repeated Data state from adding a second set of switches.
            removeAllViews()
            prefs.map { it.toSwitch(translation.marketing_preferences) }.forEach {
                addView(it)
            }
            visibility = View.VISIBLE
        }
    }

    private fun showError() {
        hideProgress()
        binding.tvDescription.text = translation.marketing_preferences.getError()
        // INVISIBLE rather than GONE, so the list keeps its space in the layout.
        binding.llData.visibility = View.INVISIBLE
    }

    // Falls back to the raw consent key when no translation exists for it
    private fun UserMarketingPref.toSwitch(prefsTranslations: MarketingPreferences): LinearLayoutCompat {
        return LayoutMarketingPrefSettingBinding.inflate(layoutInflater).apply {
            sw.text = prefsTranslations[consentKey] ?: consentKey
            // The checked value is set before the listener is attached, so setting the initial
            // value does not call updateSetting.
            sw.isChecked = userOptedIn
            sw.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateSetting(consentKey, isChecked, updatable)
            }
        }.run {
            // Returns the inflated root view, which the declared return type requires to be a
            // LinearLayoutCompat.
            root
        }
    }
}
