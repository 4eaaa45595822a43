/*
 * Lists every location from the location repository and opens MyHomeDetailActivity for the one
 * tapped. The locations arrive as a flow collected in lifecycleScope, and each emission replaces
 * the RecyclerView's adapter with a new MyHomesAdapter built from that list. Taps come back
 * through onListActivityInteraction, which passes the location's id and name as the "id" and
 * "name" extras that MyHomeDetailActivity reads.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl
import io.jalvolia.core.databinding.ActivityMyHomesBinding
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyHomesActivity : BaseActivity(), OnListActivityInteractionListener {

    override val trackableScreen: Screen = Screen.HOME_DETAILS

    /**
     * Built lazily on first use in initView, so the repository receives this activity as context
     * only after onCreate runs.
     */
    private val getLocationUseCase: GetLocationUseCase by lazy {
        GetLocationUseCaseImpl(RepositoryFactory.getLocationRepository(this))
    }

    internal lateinit var binding: ActivityMyHomesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyHomesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(translation.settings_menu_options.home_details)
        hideNotificationIcon()
        setBackArrow()

        val recyclerView = binding.recyclerView
        setScrollShadow(recyclerView)

        initView()
    }

    private fun initView() {
        lifecycleScope.launch {
            // Collection ends when lifecycleScope is cancelled on destroy; collectLatest cancels
            // an unfinished block if a newer list arrives.
            getLocationUseCase.getAllLocationsFlow().collectLatest { locations ->
                binding.recyclerView.adapter = MyHomesAdapter(locations.toList(), this@MyHomesActivity)
            }
        }
    }

    override fun onListActivityInteraction(item: Location) {
        val intent = Intent(this, MyHomeDetailActivity::class.java).apply {
            // These keys must match the ones MyHomeDetailActivity reads, or it falls back to -1
            // and an empty title.
            putExtra("id", item.id)
            putExtra("name", item.name)
        }
        startActivity(intent)
    }

}
