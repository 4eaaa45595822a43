/*
 * Shows a PV screen made of a recycler view of cards and a weather view. The weather view is
 * visible only while the latest temperature outcome is a success. On view creation the list is
 * filled with the view model's cards before the temperature flow is collected and the usage and
 * savings data are observed, and all of these feed the one shared adapter. Each resume asks the
 * view model to refresh, and destroying the view detaches the adapter and drops the binding.
 */
package io.jalvolia.core.main_menu.ui.pv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.WeatherIconClicked
import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.PVFragmentBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.weather.domain.model.Weather
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PVFragment : BaseFragment() {
    companion object {
        fun newInstance() = PVFragment()
    }

    private var _binding: PVFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override val trackableScreen = Screen.PV
    private val viewModel: PVViewModel by viewModels()
    /**
     * Lazy, so requireActivity runs only once the fragment is attached; the listener is null when
     * the activity does not implement OnMoveTabListener.
     */
    private val pvAdapter by lazy { getPVAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PVFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLocations()
        initViews()
    }

    private fun initViews() {
        // The cards are added before any observer can push usage or savings data into the adapter.
        initRecyclerView()
        observeData()
    }

    private fun observeData() {
        // collectLatest cancels unfinished handling when a newer outcome arrives; any outcome
        // other than Success hides the weather view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentTemperature.collectLatest { outcome ->
                if (outcome is Outcome.Success) updateWeatherField(outcome.data)
                else removeWeatherField()
            }
        }

        viewModel.pvUsage.observe(viewLifecycleOwner) {
            // Null values are skipped, so the adapter keeps its earlier usage data.
            it ?: return@observe
            pvAdapter.addUsageData(it)
        }

        // getPvSavings() is called once per view creation, and whatever LiveData it returns is
        // observed.
        viewModel.getPvSavings().observe(viewLifecycleOwner) {
            it ?: return@observe
            pvAdapter.addSavingsData(it)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = pvAdapter
        }
        pvAdapter.addViews(viewModel.getPvCards())
    }

    private fun updateWeatherField(weather: Weather) {
        binding.weatherView.apply {
            show()
            setValue(
                weather = weather,
                translation = translation.weather_dialog,
                conditionTranslation = translation.weather_condition,
                showWeather = viewModel.getPVCardFeatures().contains(PVCard.WEATHER_ICONS),
                showTemperature = viewModel.getPVCardFeatures().contains(PVCard.TEMPERATURE),
                isClickable = true,
                analyticsFunction = {
                    analyticsRepository.track(WeatherIconClicked(Screen.PV.remoteName))
                }
            )
        }
    }

    private fun removeWeatherField() {
        binding.weatherView.remove()
    }

    private fun getPVAdapter() =
        PVRecyclerViewAdapter(requireActivity() as? OnMoveTabListener)

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after the view is created.
        viewModel.refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // pvAdapter lives as long as the fragment, so unhooking it here lets the old view
        // hierarchy go.
        binding.recyclerView.adapter = null
        _binding = null
    }
}
