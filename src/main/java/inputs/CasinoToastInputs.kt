package inputs

import casinohost.ToastApi

/**
 * The casino's access to the app's toasts (implemented by casino2.CasinoToastDelegate).
 */
interface CasinoToastInputs {
    val casinoToastApi: ToastApi
}
