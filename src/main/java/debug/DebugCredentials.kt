package debug

/** Login prefill of debug builds, stored as JSON under PreferenceKeys.DEBUG_CREDENTIALS. */
data class DebugCredentials(
    val username: String? = null,
    val password: String? = null,
)
