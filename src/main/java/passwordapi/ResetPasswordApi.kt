package passwordapi

import network.NetworkClient

/** The reset-password API (password/complete-reset). */
interface ResetPasswordApi

/** The reset-password API on the app's network client. */
class ResetPasswordApiImpl(val apiClient: NetworkClient) : ResetPasswordApi
