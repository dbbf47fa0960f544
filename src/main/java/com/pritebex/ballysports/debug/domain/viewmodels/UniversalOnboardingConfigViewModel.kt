package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.google.gson.Gson
import kotlinx.coroutines.launch
import app.navigation.inputs.UniversalOnboardingConfigData
import preferences.PreferenceKeys

/**
 * Stores the onboarding config as Gson JSON under the country-code preference key.
 */
class UniversalOnboardingConfigViewModel(private val dataStoreRepo: DataStoreRepository, private val gson: Gson) : BaseViewModel() {

    init {
        viewModelScope.launch {
            fetchUniversalOnboardingConfig()
        }
    }

    private suspend fun fetchUniversalOnboardingConfig() {
        dataStoreRepo.get(PreferenceKeys.COUNTRY_CODE, "")
    }

    fun updateCountryCode(countryCode: UniversalOnboardingConfigData?) {
        viewModelScope.launch {
            // A null config is stored as an empty string rather than removing the key, so the
            // saved value is either JSON or empty.
            val data = if (countryCode != null) gson.toJson(countryCode) else ""
            dataStoreRepo.edit(PreferenceKeys.COUNTRY_CODE, data)
        }
    }
}
