/*
 * Exposes broadcast to page JavaScript through @JavascriptInterface; each event string is logged,
 * then passed unchanged to the MediatorEventHandler.
 */
package app.webview3

import android.webkit.JavascriptInterface
import app.logging.Log2
import app.logging.Logger2
import app.mediator.MediatorEventHandler

class MediatorBridge(val eventHandler: MediatorEventHandler) {
    @JavascriptInterface
    fun broadcast(event: String) {
        Log2.logger.setTag("MediatorEvent")
        Logger2.verbose()

        eventHandler.handleMediatorEvent(event)
    }
}
