package orientation

/** webview.WebViewOrientationManager under this package's name. */
typealias WebViewOrientationManager = webview.WebViewOrientationManager
