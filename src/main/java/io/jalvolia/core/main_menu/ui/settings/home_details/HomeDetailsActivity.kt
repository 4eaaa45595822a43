/*
 * Shows the address fields of one home location as a list of header and value rows. onCreate looks
 * up the location from the "locationId" extra. If it is found, the rows are drawn once; if not,
 * the location spinner is set up and the rows are redrawn each time the current location flow
 * emits. The home detail list decides which fields appear and in what order, and fields with empty
 * values get no row.
 */
package io.jalvolia.core.main_menu.ui.settings.home_details

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.HomeDetail
import io.jalvolia.appstructure.domain.usecase.GetHomeDetailsUseCaseImpl
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl
import io.jalvolia.core.databinding.ActivityHomeDetailsBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.eliqmodels.location.Address
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.translation.SettingsLocationProperties
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeDetailsActivity : BaseActivity() {
    override val trackableScreen = Screen.ACCOUNT_HOME_ADDRESS

    private lateinit var binding: ActivityHomeDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every API level except 26 (Android O), where the requested
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // binding must be assigned before initView runs, because initAddress and initEditTextView
        // write rows into binding.llData.
        binding = ActivityHomeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields -1, which is looked up like any other id; a null result selects
        // the follow-current-location path.
        val locationId = intent.getIntExtra("locationId", -1)
        val location = GetLocationUseCaseImpl(RepositoryFactory.getLocationRepository(this))
            .getLocationFromId(locationId)

        // The dropdown spinner is only initialised when no location was resolved from the id.
        if (location == null)
            initLocations(binding.dropdown.eliqSpinner)

        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.settings_menu_options.address)

        initView(location)
    }

    private fun initView(location: Location?) {
        val getHomeDetailsUseCase = GetHomeDetailsUseCaseImpl(RepositoryFactory.getAppStructureRepository())
        // The list is read once and reused for every redraw, so the set of fields stays the same
        // while the screen is open.
        val homeDetails = getHomeDetailsUseCase.invoke()

        if (location != null)
            initAddress(location.address, homeDetails)
        else {
            // No location given: follow the current location and redraw on every change
            lifecycleScope.launch {
                RepositoryFactory.getLocationRepository(this@HomeDetailsActivity)
                    .currentLocationFlow.collectLatest {
                        initAddress(it.address, homeDetails)
                    }
            }
        }
    }

    private fun initAddress(address: Address, homeDetails: List<HomeDetail>) {
        // Clearing first stops each flow emission from adding a second set of rows below the
        // previous ones.
        binding.llData.removeAllViews()
        val translationProperties: SettingsLocationProperties = translation.settings_location_properties
        for (homeDetail in homeDetails) {
            // Rows follow the order of homeDetails. Only ADDRESS, POSTAL_CODE, CITY and COUNTRY
            // produce a row, and any other value is skipped.
            when (homeDetail) {
                HomeDetail.ADDRESS -> {
                    initEditTextView(
                        translationProperties.address,
                        address.street_address
                    )
                }
                HomeDetail.POSTAL_CODE -> {
                    initEditTextView(
                        translationProperties.postal_code,
                        address.postal_code
                    )
                }
                HomeDetail.CITY -> {
                    initEditTextView(
                        translationProperties.city,
                        address.city
                    )
                }
                HomeDetail.COUNTRY -> {
                    initEditTextView(
                        translationProperties.country,
                        address.country_code
                    )
                }
                else -> {}
            }
        }
    }

    private fun initEditTextView(header: String, text: String?) {
        // Null or empty values add nothing. For example, an address with a null postal_code gets
        // no postal code row, and the next field moves up.
        if (!text.isNullOrEmpty()) {
            val settingsValueView = SettingsValueView(this)
            settingsValueView.setHeader(header)
            settingsValueView.setText(text)

            binding.llData.addView(settingsValueView)
        }
    }
}
