package casinolinks

/** The casino deep-link provider handed to CasinoDeepLinkRouter. */
typealias CasinoFlowRepository = app.deeplink.DeepLinkProvider
