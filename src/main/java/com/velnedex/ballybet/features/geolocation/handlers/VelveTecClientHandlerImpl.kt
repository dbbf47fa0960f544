/*
 * Connects a geolocation client singleton to a VelveTecCallback. setCallback gets the client and
 * registers this object for its events. requestGeolocation configures and starts one request at a
 * time. The listener methods turn results into success or failure states and end updating.
 * setCallback must run before requestGeolocation, because both client and callback are lateinit.
 */
package com.velnedex.ballybet.features.geolocation.handlers

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.geolocation.VelveTecCallback
import velvetec.VelveTecFailure
import velvetec.VelveTecSuccess
import velvetec.VelveTecErrorCode
import app.logging.Logger
import com.velnedex.ballybet.features.geolocation.models.TokenRequest
import com.velvetec.client.Error
import com.velvetec.client.VelveTecClient
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientListener
import kotlinx.coroutines.launch

internal class VelveTecClientHandlerImpl(
    private val context: Context,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
) : VelveTecClientHandler, VelveTecClientListener, VelveTecClientDeviceConfigListener {

    private lateinit var client: VelveTecClient
    private lateinit var callback: VelveTecCallback

    private var requesting = false

    override fun setCallback(callback: VelveTecCallback) {
        // Only the first call fetches the client and registers the listeners. Later calls just
        // replace the callback, so listeners are never registered twice.
        if (!::client.isInitialized) {
            client = VelveTecClient.getInstance(context).apply {
                setEventListener(this@VelveTecClientHandlerImpl)
                setDeviceConfigEventListener(this@VelveTecClientHandlerImpl)
            }
        }

        this.callback = callback
    }

    override fun requestGeolocation(tokenRequest: TokenRequest, requestId: Int) {
        Logger.setTag("Geotag")
        Logger.debug("Requesting geolocation")
        // A second call before stopUpdating is only logged, and its TokenRequest and requestId are
        // ignored.
        if (!requesting) {
            client.setGeolocationReason(tokenRequest.reason)
            client.setUserId(tokenRequest.userId)
            client.setUserPhoneNumber(tokenRequest.mobileNumber)
            client.setLicense(tokenRequest.licence)
            client.requestGeolocation(requestId)
            requesting = true
        } else {
            Logger.warn("Geolocation client is already requesting")
        }
    }

    override fun stopUpdating() {
        // The flag is cleared even when no client exists yet. The guard lets stopUpdating run
        // before setCallback.
        requesting = false
        if (::client.isInitialized) {
            client.stopUpdating()
        }
    }

    override fun onGeolocationAvailable(token: String) {
        // Success is delivered in a coroutine on the lifecycle scope, so the flag stays set until
        // that coroutine runs. Failure below is handled synchronously.
        lifecycleCoroutineScope.launch {
            callback.updateTriggerState(VelveTecSuccess(token))
            stopUpdating()
        }
    }

    override fun onGeolocationFailed(error: Error, ip: String?) {
        stopUpdating()
        callback.updateTriggerState(
            VelveTecFailure(
                false,
                VelveTecErrorCode(error.code),
            )
        )

        Logger.verbose(error.message)
    }

    override fun onLocationServicesDisabled(disabledServices: Set<*>?): Boolean {
        return true
    }
}
