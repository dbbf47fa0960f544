// Stand-in for the VelveTec geolocation SDK's public API (com.velvetec.client), not the vendor's code:
// only the members the app calls. See VelveTecClient.
package com.velvetec.client

/**
 * Receives the result of a geolocation request.
 */
interface VelveTecClientListener {
    fun onGeolocationAvailable(token: String)

    fun onGeolocationFailed(error: Error, ip: String?)
}
