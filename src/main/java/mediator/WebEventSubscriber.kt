package mediator

import app.status.WebCommand

/**
 * Implemented by com/pritebex/ballysports/webview/presentation/BallyWebView.kt; declares the members its implementations provide.
 */
interface WebEventSubscriber {
    fun sendCommand(command: WebCommand)
}
