package alert

/** An alert banner of the main screen. */
typealias AlertNotification = app.alert.AlertNotification
