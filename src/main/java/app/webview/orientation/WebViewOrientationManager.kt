package app.webview.orientation

/** webview.WebViewOrientationManager under this package's name. */
typealias WebViewOrientationManager = webview.WebViewOrientationManager
