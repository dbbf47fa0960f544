/*
 * Adds an abstract title to the heading, body and type that every alert exposes.
 */
package app.alert;

public abstract class AlertNotificationContent extends AlertNotification {
    public abstract String getTitle();
}
