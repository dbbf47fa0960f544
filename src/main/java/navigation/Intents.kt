package navigation

/** Opening things outside the app and restarting it (app.state5.IntentUtils). */
typealias Intents = app.state5.IntentUtils
