package webview

/**
 * Whether the deposit page is to be reloaded: WebViewViewModel sets it when the web page asks to
 * reload the deposit (RELOAD_DEPOSIT), and WebViewFragment clears it once the deposit route is
 * loaded again.
 */
class DepositReloadManager {
    var shouldReload: Boolean = false
}
