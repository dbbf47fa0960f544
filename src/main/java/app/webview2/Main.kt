/*
 * UI state pairing a URL with an AcknowledgeButton.
 */
package app.webview2

import app.buttons.AcknowledgeButton

data class Main(
    val url: String,
    val acknowledgeButton: AcknowledgeButton
) : UserMessagesUiState()
