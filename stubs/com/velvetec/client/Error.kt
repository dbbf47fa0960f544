// Stand-in for the VelveTec geolocation SDK's public API (com.velvetec.client), not the vendor's code:
// only the members the app calls. See VelveTecClient.
package com.velvetec.client

/**
 * Why a geolocation request failed.
 */
class Error(val code: Int, val message: String) {
    override fun toString(): String = "Error(code=$code, message=$message)"

    companion object {
        /** No geolocation service is reachable from this build. */
        const val SERVICE_UNAVAILABLE = 600
    }
}
