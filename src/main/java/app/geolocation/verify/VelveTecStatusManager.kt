package app.geolocation.verify

import velvetec.VelveTecError

/**
 * The geolocation (VelveTec) check as the device location manager holds it; implemented by
 * VelveTecStatusManagerImpl, which starts the licence checks and takes each sync's outcome.
 */
interface VelveTecStatusManager {
    fun start()

    fun handleSyncResult(success: Boolean, error: VelveTecError?)

    fun handleSyncFailure(syncException: Exception)
}
