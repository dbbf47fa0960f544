package com.pritebex.ballysports.presentation.alert.controller

import app.alert.AlertNotification
import app.alert.AlertNotificationContent
import app.alert.VelveTecError
import app.alert.KycLiveChat
import app.state.AlertsState
import app.notification.AlertNotificationFactory
import kotlinx.coroutines.flow.MutableStateFlow

class AlertController(
    val alertNotificationFactory: AlertNotificationFactory,
) : AlertsState {

    /**
     * A set, so an equal alert is held once. Every change assigns a new copy, and the flow emits
     * only when the new set differs from the old one.
     */
    private val mutableAlerts = MutableStateFlow<Set<AlertNotification>>(mutableSetOf())
    override val alerts = mutableAlerts

    /**
     * Removes every alert of the same class as the specified alert from the set of alerts.
     *
     * @param alert The alert whose class decides which alerts are removed.
     */
    fun removeAlert(alert: AlertNotification) {
        val mutableAlerts = alerts.value.toMutableSet()
        // Matches on the exact runtime class, not on equality, so a subclass of the given alert's
        // class is kept.
        mutableAlerts.removeAll { it::class.java == alert::class.java }
        this.mutableAlerts.value = mutableAlerts
    }

    /**
     * Removes all dialog alerts from the set of alerts.
     *
     * This function retrieves the current set of alerts, and for each alert
     * that is of type [AlertNotificationContent], it removes the alert from
     * the mutable set of alerts. The updated set is then emitted to the
     * mutableAlerts flow.
     */
    fun removeDialogAlerts() {
        val mutableAlerts = alerts.value.toMutableSet()

        // Iterates the original set while removing from the copy.
        alerts.value.forEach { alert ->
            if (alert is AlertNotificationContent) {
                mutableAlerts.remove(alert)
            }
        }

        this.mutableAlerts.value = mutableAlerts
    }

    /**
     * Removes all banner-related alerts from the current set of alerts.
     *
     * This function retrieves the current set of alerts and removes all alerts that are
     * instances of [VelveTecError]. The resulting set of alerts is then emitted to
     * the mutableAlerts flow.
     */
    fun removeBannerAlerts() {
        val mutableAlerts = alerts.value.toMutableSet()

        alerts.value.forEach { alert ->
            if (alert is VelveTecError) {
                mutableAlerts.remove(alert)
            }
        }

        this.mutableAlerts.value = mutableAlerts
    }

    /**
     * Dismisses the first pending alert of type [KycLiveChat] from the set of current alerts.
     *
     * This function looks up the first [KycLiveChat] alert in the current set of alerts and,
     * if there is one, removes it through [removeAlert].
     */
    fun dismissFirstPendingAlert() {
        // The sets here keep insertion order, so this picks the oldest KycLiveChat. Since
        // removeAlert drops the whole class, every KycLiveChat alert goes.
        val alert = alerts.value.firstOrNull { it is KycLiveChat }
        alert?.let { removeAlert(it) }
    }

    /**
     * Adds a new alert to the set of alerts.
     *
     * @param alert The [AlertNotification] to be added.
     */
    fun addAlert(alert: AlertNotification) {
        val mutableAlerts = alerts.value.toMutableSet()
        // Adding an alert equal to one already present leaves the set unchanged, so nothing is
        // emitted.
        mutableAlerts.add(alert)
        this.mutableAlerts.value = mutableAlerts
    }

    /** Builds the shown alerts again with the current locale's texts (the ones the factory makes). */
    fun localizeAlerts() {
        mutableAlerts.value = alerts.value.map { alert ->
            with(alertNotificationFactory) {
                when (alert) {
                    is VelveTecError -> createDialogError(alert.dialogErrorType)
                    is app.alert.JurisdictionMismatch -> createAccountInfo()
                    is app.alert.KYCVerificationFailed -> createSessionToken(alert.interactionsUrl)
                    is app.alert.LastLoginTime -> createLoginActivity(alert.lastLoginDateTime)
                    is app.alert.OutOfState -> createLimits()
                    is app.alert.PendingInteractions -> createSessionData(alert.interactionsUrl)
                    is app.alert.ReviewingKYCDocuments -> createWelcomeDetails(alert.interactionsUrl)
                    is app.alert.UserVerification -> createProfileInfo(alert.memberId)
                    else -> alert
                }
            }
        }.toSet()
    }

    /** Removes every alert (the user logged out). */
    fun clear() {
        mutableAlerts.value = emptySet()
    }

    /** An alert's own action when it has nothing else to open (the last-login alert): it is dismissed. */
    fun handle(alert: AlertNotification) = removeAlert(alert)
}
