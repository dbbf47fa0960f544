package app.webview.contract

/**
 * The web view fragment's activity-result launchers for the page's file chooser (implemented by
 * app/webview/WebViewContractLauncher.kt).
 */
interface ActivityContractLauncher {
    /** Registers the launchers; a refused camera permission also calls [showCameraPermissionDialog]. */
    fun launchCameraPermission(showCameraPermissionDialog: () -> Unit)
}
