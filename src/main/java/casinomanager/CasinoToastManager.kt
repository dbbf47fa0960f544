package casinomanager

/**
 * Supplied by the host app: the casino's toasts.
 */
interface CasinoToastManager {
    fun showGameNotAvailableToast()
}
