package app.alert

/**
 * An alert that also opens the account interactions page (interactionsUrl).
 */
abstract class AlertNotificationContent : AlertNotification() {
    abstract val interactionsUrl: String?
}
