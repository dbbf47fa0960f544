package app.webview.contract

/**
 * Holds the web view's pending file-chooser callback (implemented by app.filechooser.FileChooserCallback).
 */
interface ChromeClientDelegate {
    /** Answers the pending file chooser with no file. */
    fun sendCancel()
}
