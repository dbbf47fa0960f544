package app.error

import com.launchdarkly.sdk.android.S_2

data class FormattedError(
    val errorMessage: String?
) : S_2() {
    /**
     * This body property is outside data-class equals and holds errorMessage, including null.
     */
    val fallbackMessage = errorMessage
}
