package app.geolocation

import velvetec.VelveTecTriggerState

/**
 * Receives the steps of the geolocation check (VelveTecStatusManagerImpl).
 */
interface VelveTecCallback {
    fun updateTriggerState(velveTecTriggerState: VelveTecTriggerState)
}
