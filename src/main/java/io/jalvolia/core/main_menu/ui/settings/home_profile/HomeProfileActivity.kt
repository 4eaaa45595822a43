/*
 * Shows the home profile for one location: a home image, a prompt and a list of properties, where
 * tapping a property opens it in a separate dialog activity. onCreate looks up the location from
 * the "locationId" extra through the view model, sets the title, shows a loading dialog, registers
 * the observers and then asks the view model to fetch the profile. Results arrive on the view
 * model's homeProfileResult flow. A success stores the profile, and the homeProfile LiveData then
 * builds the list. A success, or a completed progress result, also starts a similar-homes fetch.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityHomeProfileBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileResult
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeProfileActivity : OnListActivityInteractionListener, BaseActivity() {

    private lateinit var binding: ActivityHomeProfileBinding
    override val trackableScreen = Screen.ACCOUNT_HOME_PROFILE

    val homeProfileViewModel by viewModels<HomeProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The id is -1 when the extra is missing. If the view model finds no location,
        // initLocations runs and the title falls back to the view model's streetAddress.
        val locationId = intent.getIntExtra("locationId", -1)
        val location = homeProfileViewModel.getLocationFromId(locationId)
        if (location == null) {
            initLocations()
        }

        hideNotificationIcon()
        setBackArrow()
        val address = location?.address?.street_address ?: homeProfileViewModel.streetAddress
        setTitle(address)

        binding.tvDescription.text =
            translation.home_profile_prompt.getOrKey("tell_us_about_your_home")
        // The dialog stays up until observeResult receives any result or initRecyclerView runs;
        // both dismiss it.
        showLoadingDialog()

        initAccountImage()
        initData()
        observeResult()
        fetchHomeProfile(location)
        setRecyclerPadding()
    }

    private fun initAccountImage() {
        // Shows the locally held image at once, then each new value from accountImageFlow.
        // collectLatest runs in lifecycleScope, so collection stops when the activity is
        // destroyed.
        loadImage(homeProfileViewModel.accountImageLocal)
        lifecycleScope.launch {
            homeProfileViewModel.accountImageFlow.collectLatest {
                loadImage(it)
            }
        }
    }

    /**
     * A null url leaves the placeholder illustration in place. DiskCacheStrategy.ALL caches both
     * the source image and the transformed image on disk.
     */
    fun loadImage(url: String?) {
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.home_profile_illustration)
            .fitCenter()
            .into(binding.ivHome)
    }

    // Pads the bottom of the list by the system status bar height, if one is defined
    private fun setRecyclerPadding() {
        val resourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        // getIdentifier returns 0 when the dimen does not exist, which gives 0f and no padding.
        // For example, a 24dp status bar at density 3 gives 72 pixels of bottom padding.
        var statusBarHeight = if (resourceId > 0) {
            resources.getDimension(resourceId)
        } else {
            0f
        }
        if (statusBarHeight > 0) {
            binding.rvHomeProfile.setPadding(0, 0, 0, statusBarHeight.toInt())
        }
    }

    private fun observeResult() {
        lifecycleScope.launch {
            homeProfileViewModel.homeProfileResult.collectLatest {
                dismissLoadingDialog()
                // Every emission dismisses the loading dialog before its branch runs, including
                // errors.
                when (it) {
                    is HomeProfileResult.ProgressCompleted -> {
                        // A ProgressCompleted result with isCompleted false changes nothing beyond
                        // dismissing the dialog.
                        if (it.isCompleted) {
                            homeProfileViewModel.fetchSimilarHomesData(
                                this@HomeProfileActivity
                            )
                        }
                    }

                    is HomeProfileResult.Success -> {
                        homeProfileViewModel.setHomeProfile(it.homeProfile)
                        homeProfileViewModel.fetchSimilarHomesData(
                            this@HomeProfileActivity
                        )
                    }

                    is HomeProfileResult.Error -> {
                        DialogFactory.buildGeneralErrorDialog(this@HomeProfileActivity).show()
                    }
                }
            }
        }
    }

    /**
     * Passes the tapped property and this activity's own locationId extra, or -1 if it is absent,
     * to the dialog activity, with a fade in and fade out transition.
     */
    override fun onListActivityInteraction(item: Property) {
        val intent = Intent(this, HomeProfileDialogActivity::class.java)
        intent.putExtra("item", item)
        intent.putExtra(
            "locationId",
            getIntent().getIntExtra("locationId", -1)
        )

        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(
            this,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        startActivity(intent, options.toBundle())
    }

    private fun initData() {
        // The observer uses this activity as lifecycle owner, so it ignores null values and
        // rebuilds the list for each non-null profile delivered while the activity is active.
        homeProfileViewModel.homeProfile.observe(this) {
            if (it != null) {
                initRecyclerView()
            }
        }
    }

    private fun fetchHomeProfile(location: Location?) {
        homeProfileViewModel.fetchHomeProfile(location)
    }

    private fun initRecyclerView() {
        dismissLoadingDialog()

        // A new layout manager and adapter are created on every call. A null or empty property
        // list leaves the RecyclerView unchanged. The add label is "+ " followed by the translated
        // button text.
        homeProfileViewModel.getProperties()?.let { properties ->
            if (properties.isNotEmpty()) {
                binding.rvHomeProfile.apply {
                    layoutManager = LinearLayoutManager(this@HomeProfileActivity)
                    adapter = HomeProfileAdapter(
                        properties,
                        "+ ${translation.common.button_add}",
                        translation,
                        this@HomeProfileActivity
                    )
                }
            }
        }
    }
}
