package app.navigation3

/** Open a URL in in-app WebView. */
public data class LaunchWebView(val url: String) : UiEffect()
