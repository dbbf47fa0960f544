// Stand-in for the VelveTec geolocation SDK's public API (com.velvetec.client), not the vendor's code:
// only the members the app calls. See VelveTecClient.
package com.velvetec.client

/**
 * Told when device location services the geolocation needs are switched off; returns whether the
 * request should go on.
 */
interface VelveTecClientDeviceConfigListener {
    fun onLocationServicesDisabled(disabledServices: Set<*>?): Boolean
}
