/*
 * Requirement handler for LOCATION_SERVICE. It is satisfied when device location is switched on
 * and the fine location permission is granted. Starting the handling publishes the requirement on
 * the bus and keeps the destination until clear().
 */
package com.pritebex.ballysports.navigation.deffered.handlers

import actionbus.NavigationRequirementActionBus
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import app.ui.core.Destination
import location.isLocationEnabled
import verification.RequirementHandler

class LocationServiceRequirementHandler(
    private val context: Context,
    private val navigationRequirementActionBus: NavigationRequirementActionBus
) : RequirementHandler {
    override var destination: Destination? = null
        private set

    override fun getRequirement() = NavigationRequirement.LOCATION_SERVICE

    override suspend fun startRequirementHandlingProcess(destination: Destination) {
        navigationRequirementActionBus.dispatch(getRequirement())
        this.destination = destination
    }

    /**
     * Both checks run fresh on each call. If location is off, the permission is not checked. A
     * grant of only coarse location fails, because fine location is what is checked.
     */
    override fun isSatisfied(): Boolean =
        isLocationEnabled(context) &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED


    override fun clear() {
        destination = null
    }
}
