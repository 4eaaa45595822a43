/*
 * Holds the screen state and a working copy of the preferences, which is sent whole on every
 * change. fetchMarketingPrefs loads on the IO dispatcher and posts Data or Error; a success also
 * replaces the working copy. updateSetting logs an analytics event, updates the copy and patches
 * the full list. Only a failed patch changes state, to Error, so after a successful toggle the
 * switches stay as the user set them.
 */
package io.jalvolia.core.user.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.MarketingPreferenceChange
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.user.data.MarketingPreferencesResponse
import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCase
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarketingPrefsViewModel(
    private val getUserMarketingPrefsUseCase: GetUserMarketingPrefsUseCase,
    private val patchUserMarketingPrefsUseCase: PatchMarketingPrefsUseCase,
    private val trackEventUseCase: TrackEventUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so the first observer shows the dialog before the fetch finishes.
     */
    private val _state = MutableLiveData<MarketingPrefsViewState>(MarketingPrefsViewState.Loading)
    val state: LiveData<MarketingPrefsViewState> = _state

    /**
     * Empty until a fetch succeeds. A toggle before then patches a list that holds only the
     * toggled entries.
     */
    private var responseData: MutableList<UserMarketingPref> = mutableListOf()

    fun fetchMarketingPrefs() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = getUserMarketingPrefsUseCase()
            val state = when (response) {
                is MarketingPreferencesResponse.Error -> {
                    MarketingPrefsViewState.Error
                }
                is MarketingPreferencesResponse.Success -> {
                    responseData = response.prefs.toMutableList()
                    MarketingPrefsViewState.Data(response.prefs)
                }
            }
            // postValue is used because this runs off the main thread.
            _state.postValue(state)
        }
    }

    fun updateSetting(consentKey: String, checked: Boolean, updatable: Boolean) {
        trackEventUseCase(
            MarketingPreferenceChange(consentKey, checked, Screen.ACCOUNT_MARKETING_PREFERENCES)
        )
        // Replace the previous entry for this key with the new opt-in value
        responseData.remove(UserMarketingPref(consentKey, !checked, updatable))
        responseData.add(UserMarketingPref(consentKey, checked, updatable))
        // The coroutine gets a copy, so later toggles on the main thread cannot change the list
        // while the patch is running.
        val prefs = responseData.toMutableList()
        viewModelScope.launch(Dispatchers.IO) {
            val response = patchUserMarketingPrefsUseCase(prefs)
            if (response is MarketingPreferencesResponse.Error) {
                _state.postValue(MarketingPrefsViewState.Error)
            }
        }
    }
}
