/*
 * Lists feature toggles from FeatureTogglesRepository and lets a debug screen flip them; the list
 * starts empty and is filled only when getFeatureToggles is called, and each toggle reloads the
 * whole list after writing.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import app.feature.FeatureToggle
import base.BaseViewModel
import com.pritebex.ballysports.debug.data.repositories.feature.FeatureTogglesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FeatureTogglesViewModel(val featureTogglesRepository: FeatureTogglesRepository) : BaseViewModel() {

    private val _features = MutableStateFlow<List<FeatureToggle>>(listOf())

    /**
     * Returns the backing MutableStateFlow itself, so callers can also write to it.
     */
    val features: MutableStateFlow<List<FeatureToggle>> get() = _features


    fun getFeatureToggles() {
        viewModelScope.launch {
            _features.emit(featureTogglesRepository.getFeatureToggles())
        }
    }

    fun onToggledClicked(featureName:String, isEnabled: Boolean){
        viewModelScope.launch {
            // Writes the toggle, then reads the list again, so the switch shows its new state.
            featureTogglesRepository.toggleFeature(featureName, isEnabled)
            _features.emit(featureTogglesRepository.getFeatureToggles())
        }
    }

    /**
     * Same behaviour as onToggledClicked under another name.
     */
    fun toggleFeature(featureName: String, isEnabled: Boolean) = onToggledClicked(featureName, isEnabled)
}
