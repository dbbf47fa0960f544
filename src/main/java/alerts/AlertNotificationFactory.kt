package alerts

/** The alert banner factory (app.notification.AlertNotificationFactory). */
typealias AlertNotificationFactory = app.notification.AlertNotificationFactory
