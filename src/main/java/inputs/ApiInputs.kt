package inputs

import casinohost.LoadingApi

/**
 * The casino's access to the app's loading state (implemented by casino2.ApiDelegate).
 */
interface ApiInputs {
    val api: LoadingApi
}
