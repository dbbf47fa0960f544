/*
 * Edits the universal onboarding config, kept as JSON in the data store under
 * PreferenceKeys.COUNTRY_CODE; construction parses any stored value into countryCodeState with
 * Gson, and updateCountryCode serialises a new value back.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.navigation.inputs.UniversalOnboardingConfigData
import preferences.PreferenceKeys

class UniversalOnboardingConfigViewModel(private val dataStoreRepo: DataStoreRepository, private val gson: Gson) : BaseViewModel() {

    /** The config being edited; null when none is stored. The screen shows [countryCode]. */
    val countryCodeState = MutableStateFlow<UniversalOnboardingConfigData?>(null)
    val countryCode: StateFlow<UniversalOnboardingConfigData?> = countryCodeState.asStateFlow()

    init {
        viewModelScope.launch {
            fetchUniversalOnboardingConfig()
        }
    }

    private suspend fun fetchUniversalOnboardingConfig() {
        // A missing key reads as the empty default.
        val stored = dataStoreRepo.get(PreferenceKeys.COUNTRY_CODE, "")
        // An empty value means no config was saved (updateCountryCode stores null as "").
        if (stored.isNotEmpty()) {
            countryCodeState.value = gson.fromJson(stored, UniversalOnboardingConfigData::class.java)
        }
    }

    /**
     * Only the store is written; countryCodeState keeps its old value, so the screen changes only
     * after a later fetch, for example in a new view model.
     */
    fun updateCountryCode(countryCode: UniversalOnboardingConfigData?) {
        viewModelScope.launch {
            // Null becomes the empty string, which a later fetch leaves as null.
            val data = if (countryCode != null) gson.toJson(countryCode) else ""
            dataStoreRepo.edit(PreferenceKeys.COUNTRY_CODE, data)
        }
    }
}
