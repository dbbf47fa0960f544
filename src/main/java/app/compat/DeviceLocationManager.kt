/*
 * Requests the device's current location through the fused provider and turns the reverse-geocoded
 * address into a state jurisdiction. requestLocation starts a request whose completion
 * DeviceLocationCompleteListener handles, and that listener may geocode and call back into
 * handleAddresses. handleAddresses writes the mapped state to the state holder and updates the
 * cached jurisdiction when the location changes the sorted market codes. The companion holds
 * logging and crash-reporting helpers shared by these location classes.
 */
package app.compat

import android.Manifest
import android.content.Context
import android.location.Address
import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.geolocation.verify.VelveTecStatusManager
import app.logging.Log2
import app.logging.Logger2
import com.pritebex.ballysports.domain.managers.JurisdictionManager as JurisdictionManagerImpl
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.models.domain.crashlytics.DeviceLocationException
import com.pritebex.ballysports.models.enums.LocationUpdateReason
import com.pritebex.ballysports.networking.managers.states.StatesConfigurationManager
import com.google.android.gms.location.FusedLocationProviderClient
import logging.CrashlyticsLogger
import jurisdiction.JurisdictionManager
import locationapi.DeviceLocationRequester
import locationstate.DeviceLocationStateHolder
import app.state5.LocationSubscriber
import locationupdates.LocationSubscriberRegistry
import androidx.core.content.ContextCompat as ActivityLauncher
import productconfig.ProductConfigProvider
import status.DeviceLocationCoordinatesHolder

class DeviceLocationManager(
    val context: Context,
    val deviceLocationStateHolder: DeviceLocationStateHolder,
    val deviceLocationCoordinatesHolder: DeviceLocationCoordinatesHolder,
    val statesConfigurationManager: StatesConfigurationManager,
    val firebaseCrashlyticsLogger: CrashlyticsLogger,
    val jurisdictionManager: JurisdictionManager,
    val supportedStatesConfigurationProvider: ProductConfigProvider,
    val velveTecStatusManager: VelveTecStatusManager,
) : DeviceLocationRequester, LocationSubscriberRegistry {

    /**
     * Must be assigned before requestLocation is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Read by the completion listener, which notifies these subscribers only for GEO_COMPLY
     * requests.
     */
    val listeners: ArrayList<LocationSubscriber> = ArrayList()
    val locationCallback: LocationAvailabilityCallback = LocationAvailabilityCallback(this)

    override fun requestLocation(locationUpdateReason: LocationUpdateReason) {
        // Either fine or coarse permission is enough, and 0 is PackageManager.PERMISSION_GRANTED.
        // With neither permission, only a warning is logged.
        if (ActivityLauncher.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0 ||
            ActivityLauncher.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0
        ) {
            fusedLocationClient.getCurrentLocation(100, null)
                .addOnCompleteListener(DeviceLocationCompleteListener(this, locationUpdateReason))
        } else {
            DeviceLocationManager.logLocationError()
        }
    }

    fun handleAddresses(addresses: List<Address>?) {
        // Only the first address counts; with no address, the country falls back to "US" and the
        // state code is empty.
        val address = addresses?.firstOrNull()
        val countryCode = address?.getCountryCode() ?: "US"
        val stateCode = address?.getAdminArea() ?: ""
        val stateJurisdictionId = statesConfigurationManager.statesMapping.value?.get(stateCode)

        DeviceLocationManager.logLocationError()
        deviceLocationStateHolder.state.value = stateJurisdictionId

        // Example: country "US" and mapped id "NJ" give "US-NJ". The cache is updated only when
        // "NJ" is in getCountryPrefixedIds and the sorted market codes for "US-NJ" differ from
        // those for null, so an unchanged market list causes no update.
        val countryPrefixedLocationId = "$countryCode-$stateJurisdictionId"
        val currentJurisdictionIds = supportedStatesConfigurationProvider.getSortedMarketCodes(null)
        val nextJurisdictionIds = supportedStatesConfigurationProvider.getSortedMarketCodes(countryPrefixedLocationId)
        val isFetchedCustomJurisdiction = supportedStatesConfigurationProvider.getCountryPrefixedIds()?.contains(stateJurisdictionId) == true

        if (isFetchedCustomJurisdiction && (currentJurisdictionIds != nextJurisdictionIds)) {
            jurisdictionManager.jurisdictionHolder
                .updateCachedJurisdiction(countryPrefixedLocationId)
        }
    }

    companion object {
        fun logLocationError() {
            Logger2.tag("DeviceLocationManager")
            Log2.warn()
        }

        fun recordLocationException(manager: DeviceLocationManager, exception: Exception) {
            // The original exception is kept inside a DeviceLocationException with an empty
            // message, which is passed with the crash logger to d_2.C.
            val wrappedException = DeviceLocationException("", exception)
            d_2.C(manager.firebaseCrashlyticsLogger, wrappedException)
        }
    }
}
