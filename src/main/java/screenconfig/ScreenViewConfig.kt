package screenconfig

/** The account view configuration (ViewConfigurationManager.config): null until it is loaded. */
typealias ScreenViewConfig = app.account.state.AccountSuccess?
