package uibutton

/** The info page primary button state (app.infopage.InfoPagePrimaryButton). */
typealias InfoPagePrimaryButton = app.infopage.InfoPagePrimaryButton
