package app.webview.bridge

/**
 * Implemented by app/webview/js/WebViewScriptInjector.kt; declares the members its implementations provide.
 */
interface JsFunctionAdapter {
    fun injectBridgeScript()
}
