package chrome

/** The web view's file-chooser callback holder (app.webview.contract.ChromeClientDelegate). */
typealias ChromeClientDelegate = app.webview.contract.ChromeClientDelegate
