package app.webview.contract

/**
 * Implemented by app/webview/WebViewContractLauncher.kt; declares the members its implementations provide.
 */
interface ActivityContractLauncher
