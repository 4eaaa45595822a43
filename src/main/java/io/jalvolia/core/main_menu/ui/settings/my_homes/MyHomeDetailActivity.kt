/*
 * Shows the settings entries for one home and sends taps on them to further screens. The home's id
 * and name arrive as intent extras, which MyHomesActivity sets when a location row is tapped. The
 * name becomes the title, and the id is passed on when navigating. Rows come from
 * SettingsViewModel and are drawn by MyHomeDetailAdapter, which calls back into onListInteraction
 * with this activity as its listener.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityMyHomeDetailBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsItemWrapper
import io.jalvolia.core.main_menu.ui.settings.SettingsViewModel
import io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailsActivity
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import kotlin.properties.Delegates

class MyHomeDetailActivity : BaseActivity(), OnListInteractionListener {

    private lateinit var binding: ActivityMyHomeDetailBinding
    private lateinit var locationName: String
    /**
     * Delegates.notNull throws if this is read before onCreate assigns it; clicks only reach
     * onListInteraction after that assignment.
     */
    private var locationId: Int by Delegates.notNull()

    override val trackableScreen: Screen = Screen.HOME_DETAILS

    private val mViewHolder by viewModels<SettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityMyHomeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing "id" extra yields -1, which is passed on unchanged as "locationId".
        locationId = intent.getIntExtra("id", -1)
        locationName = intent.getStringExtra("name") ?: ""

        initView()
    }

    private fun initView() {
        setTitle(locationName)
        hideNotificationIcon()
        setBackArrow()

        binding.recyclerView.adapter = MyHomeDetailAdapter(mViewHolder.getMyHomeScreenItems(this), this)
    }

    override fun onListInteraction(item: SettingsItemWrapper) {
        // Only HOME_PROFILE and ADDRESS rows navigate, and each passes the id under "locationId";
        // any other type, headers included, does nothing.
        when (item.settingsType) {
            SettingsType.HOME_PROFILE -> {
                val intent = Intent(this, HomeProfileActivity::class.java).apply {
                    putExtra("locationId", locationId)
                }
                startActivity(intent)
            }
            SettingsType.ADDRESS -> {
                val intent = Intent(this, HomeDetailsActivity::class.java).apply {
                    putExtra("locationId", locationId)
                }
                startActivity(intent)
            }
            else -> Unit
        }
    }

}
