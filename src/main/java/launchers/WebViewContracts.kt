package launchers

/** The web view's file-chooser contracts, under the names this package's callers use. */
typealias ActivityContractLauncher = app.webview.contract.ActivityContractLauncher
typealias FilePathCallbackExecutor = app.filechooser.FileChooserCallback
