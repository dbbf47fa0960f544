// Stand-in for the VelveTec geolocation SDK's public client (com.velvetec.client.VelveTecClient), not the
// vendor's code. The geolocation service (the vendor's servers and the device location checks) is not
// rebuilt here: a request checks what the app passed in and then reports that no geolocation service is
// available, so the app's compliance flow runs and the location is never verified.
package com.velvetec.client

import android.content.Context

/**
 * The geolocation client: one per application, configured with the player, the licence and the
 * reason before each request; results go to the event listener.
 */
class VelveTecClient private constructor(val context: Context) {

    private var eventListener: VelveTecClientListener? = null
    private var deviceConfigListener: VelveTecClientDeviceConfigListener? = null
    private var reason: String? = null
    private var userId: String? = null
    private var phoneNumber: String? = null
    private var license: String? = null
    private var updating = false

    fun setEventListener(listener: VelveTecClientListener) {
        eventListener = listener
    }

    fun setDeviceConfigEventListener(listener: VelveTecClientDeviceConfigListener) {
        deviceConfigListener = listener
    }

    fun setGeolocationReason(reason: String) {
        this.reason = reason
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setUserPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    fun setLicense(license: String) {
        if (license.isBlank()) throw InvalidLicenseFormatException("The licence is empty")
        this.license = license
    }

    /**
     * Starts a request that gives up after timeoutSeconds. Without a licence or listeners it
     * throws as the client does; otherwise the listener hears that no service is available.
     */
    fun requestGeolocation(timeoutSeconds: Int) {
        val listener = eventListener ?: throw IllegalStateException("No event listener set")
        if (deviceConfigListener == null) throw ClientDeviceConfigListenerNotFoundException()
        if (license == null) throw InvalidLicenseFormatException("No licence set")
        if (updating) throw GeolocationInProgressException()
        updating = true
        try {
            listener.onGeolocationFailed(
                Error(Error.SERVICE_UNAVAILABLE, "No geolocation service is available"),
                null
            )
        } finally {
            updating = false
        }
    }

    fun stopUpdating() {
        updating = false
    }

    companion object {
        @Volatile
        private var instance: VelveTecClient? = null

        @JvmStatic
        fun getInstance(context: Context): VelveTecClient =
            instance ?: synchronized(this) {
                instance ?: VelveTecClient(context.applicationContext ?: context).also { instance = it }
            }
    }
}
