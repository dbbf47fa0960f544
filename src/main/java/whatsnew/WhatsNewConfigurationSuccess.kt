package whatsnew

/** The loaded what's-new configuration (app.whatsnew.WhatsNewSuccess). */
typealias WhatsNewConfigurationSuccess = app.whatsnew.WhatsNewSuccess
