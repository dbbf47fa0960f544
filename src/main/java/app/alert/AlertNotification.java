/*
 * Abstract alert model; each subclass supplies a heading, a body text and an
 * AlertNotificationType.
 */
package app.alert;

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType;

public abstract class AlertNotification {
    public abstract String getHeading();
    public abstract String getBody();
    public abstract AlertNotificationType getType();
}
