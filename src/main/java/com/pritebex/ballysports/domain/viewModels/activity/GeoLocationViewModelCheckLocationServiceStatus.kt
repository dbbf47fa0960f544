/*
 * Refreshes LocationState from the device: after a short delay on viewModelScope it reads whether
 * location services are on and whether fine location permission is granted.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.LocationState
import location.isLocationEnabled

fun GeoLocationViewModel.checkLocationServiceStatus(context: Context) {
    viewModelScope.launch {
        delay(100L)
        val isLocationEnabled = isLocationEnabled(context)
        val hasFineLocationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Publishing both flags in one new value gives the combine in prepareGeoLocation a single
        // emission to re-check.
        state.value = LocationState(
            isLocationEnabled = isLocationEnabled,
            hasFineLocationPermission = hasFineLocationPermission
        )
    }
}
