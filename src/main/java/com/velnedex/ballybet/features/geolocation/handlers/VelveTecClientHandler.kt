package com.velnedex.ballybet.features.geolocation.handlers

import app.geolocation.VelveTecCallback
import com.velnedex.ballybet.features.geolocation.models.TokenRequest

/**
 * The geolocation client as the status manager drives it (VelveTecClientHandlerImpl).
 */
interface VelveTecClientHandler {
    fun setCallback(callback: VelveTecCallback)

    fun requestGeolocation(tokenRequest: TokenRequest, requestId: Int)

    fun stopUpdating()

    /** Ends any running request (the logout teardown's name for stopUpdating). */
    fun clear() = stopUpdating()
}
