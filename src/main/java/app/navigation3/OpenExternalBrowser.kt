package app.navigation3

/** Open a URL in external browser. */
public data class OpenExternalBrowser(val url: String) : UiEffect()
