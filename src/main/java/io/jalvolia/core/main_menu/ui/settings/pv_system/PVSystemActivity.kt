/*
 * Shows the user's PV system details as read-only header and value rows. onCreate sets up the
 * layout and toolbar, then asks the ViewModel for its row list and turns each entry into a
 * SettingsValueView. The ViewModel is built through a factory that takes the location repository
 * and the translations.
 */
package io.jalvolia.core.main_menu.ui.settings.pv_system

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityPvSystemBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView
import io.jalvolia.core.repository.RepositoryFactory

class PVSystemActivity : BaseActivity() {

    private lateinit var binding : ActivityPvSystemBinding
    override val trackableScreen : Screen = Screen.ACCOUNT_P_V

    /**
     * Lazy, so the ViewModel is first created inside initData, after the activity is set up.
     */
    private val pvSystemViewModel  : PVSystemViewModel by lazy { getViewModel() }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPvSystemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideNotificationIcon()
        setBackArrow()
        setTitle(translation.settings_menu_options.pv_system)
        initData()
    }

    private fun initData() {
        val dataModel = pvSystemViewModel.getDataModel()
        // The array holds one slot per row, and each slot is filled in the loop below.
        val views = arrayOfNulls<SettingsValueView>(dataModel.size)
        // An empty list adds no views, so the screen shows just its title.
        for (index in dataModel.indices) {
            views[index] = SettingsValueView(this)
            views[index]?.setHeader(dataModel[index].title)
            views[index]?.setText(dataModel[index].value)
            binding.llData.addView(views[index])
        }
    }

    private fun getViewModel() : PVSystemViewModel {
        val factory = PVSystemViewModelFactory(RepositoryFactory.getLocationRepository(this),
            translation
        )
        // The provider reuses an existing instance for this activity, and the factory runs only
        // when none exists yet.
        return ViewModelProvider(
            this,
            factory
        )[PVSystemViewModel::class.java]
    }
}
