/*
 * Injects a script into the web view that listens for window message events, turns each event's
 * data into a JSON string, logs it to the console and passes it to the page's bridge object.
 */
package app.webview.js

import app.logging.Log2
import app.logging.Logger2
import app.util.ComposerUtils
import app.webview.bridge.JsFunctionAdapter
import com.pritebex.ballysports.webview.presentation.BallyWebView
import com.fullstory.FS

class WebViewScriptInjector(val webView: BallyWebView) : JsFunctionAdapter {

    /** Loads a script that forwards every window "message" event to the native bridge. */
    override fun injectBridgeScript() {
        val script = buildString {
            ComposerUtils.appendLine(this, "javascript:(function() {")
                ComposerUtils.appendLine(this, "  window.addEventListener(\"message\", (event) => {")
                    ComposerUtils.appendLine(this, "    let eventString = JSON.stringify(event.data);")
                    ComposerUtils.appendLine(this, "    console.log(\"JSFunctionFactory.event:\" + eventString);")
                    ComposerUtils.appendLine(this, "    __Pritebex_Common_Interface__.broadcast(eventString);")
                ComposerUtils.appendLine(this, "  });")
            // The trailing parentheses call the wrapper function at once, so the listener is added
            // as soon as the URL loads.
            ComposerUtils.appendLine(this, "})()")
        }
        val tag = "JavascriptFunctionFactory"

        Logger2.setTag(tag)
        Log2.verbose()

        FS.trackWebView(webView)
        // A javascript: URL runs the script in the current page instead of navigating away.
        webView.loadUrl(script)
    }
}
