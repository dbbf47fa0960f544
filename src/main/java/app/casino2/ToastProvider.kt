/*
 * Shows the casino's "game not available" toast through the host ToastManager. The localised text
 * comes from the toast factory.
 */
package app.casino2

import app.glide.ToastVisibleState
import app.toast.ToastFactory
import casinohost.ToastApi
import casinomanager.CasinoToastManager
import com.pritebex.ballysports.uicomponents.managers.ToastManager
import toastconfig.ToastDurations

internal class ToastProvider(
    private val toastManager: ToastManager,
    private val toastsConfigurationFactory: ToastFactory,
) : ToastApi, CasinoToastManager {
    override fun showGameNotAvailableToast() {
        val text = toastsConfigurationFactory.toastsLocale.gameIsNotAvailable
        // The toast is built with a fixed layout key and shown for the default duration.
        toastManager.addToast(ToastVisibleState(ToastFactory.createToast(text, "Toast_gameNotAvailable_layout")), ToastDurations.defaultDuration)
    }
}
