/*
 * Builds a session reminder dialog whenever the reminder result or the session time values change,
 * and queues each non-null dialog on the controller. combine uses the latest value of both flows,
 * so nothing is built until each has emitted at least once. Texts come from the locale settings,
 * the countdown from sessionDuration, the amount from summed debits, and the checkbox and link
 * field from the content config.
 */
package com.pritebex.ballysports.domain.viewModels.dialog

import app.dialog2.SessionReminderDialog
import flows.collectWithAction
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.combine
import app.result.AccountActionResult as Reminder
import app.result.SuccessResult
import fi.getLocaleSettings
import app.analytics.SessionTimeValues

internal class SessionReminderListenForReminder(private val viewModel: SessionReminderViewModel) {
    suspend operator fun invoke() {
        val reminderFlow = viewModel.sessionReminder.reminderFlow
        val sessionTimeValuesFlow = viewModel.sessionTimeValuesHolder.sessionTimeValues
        // A null reminder, time values or sessionDuration gives null, so nothing is queued.
        // Missing or unparsable debits count as 0.0, and a reminder that is not a SuccessResult
        // gives $0.00; cash "10.125" plus bonus "2" is 12.125, rounded HALF_UP at scale 2 to
        // "$12.13".
        combine(
            flow = reminderFlow,
            flow2 = sessionTimeValuesFlow,
            transform = { reminder: Reminder?, sessionTimeValues: SessionTimeValues? ->
                if (reminder == null || sessionTimeValues == null) return@combine null
                val sessionDurationLong = sessionTimeValues.sessionDuration ?: return@combine null
                val sessionDuration = sessionDurationLong
                val summary = (reminder as? SuccessResult)?.summary
                val totalDebit = BigDecimal(
                    (summary?.cashDebits?.let { try { it.toDouble() } catch (e: NumberFormatException) { 0.0 } } ?: 0.0) +
                        (summary?.bonusDebits?.let { try { it.toDouble() } catch (e: NumberFormatException) { 0.0 } } ?: 0.0)
                ).setScale(2, RoundingMode.HALF_UP)
                val dontShowCheckboxVisible =
                    viewModel.configurationProvider.contentConfig?.sessionReminder?.isCancelable == true
                val currentTime =
                    if (viewModel.configurationProvider.contentConfig?.sessionReminder?.displayServerTime == true) {
                        // Read only when displayServerTime is true, then cast to String? for
                        // linkUrl.
                        viewModel.serverTimeProvider.data
                    } else {
                        // A false or missing config leaves linkUrl null.
                        null
                    }
                SessionReminderDialog(
                    header = viewModel.dialogLocalisationProvider.getLocaleSettings()?.sessionReminderHeader,
                    description = viewModel.dialogLocalisationProvider.getLocaleSettings()?.sessionReminderDescription,
                    primaryButtonText = viewModel.dialogLocalisationProvider.getLocaleSettings()?.sessionReminderPrimaryButton,
                    title = viewModel.dialogLocalisationProvider.getLocaleSettings()?.sessionReminderSecondaryDescription,
                    subtitle = viewModel.dialogLocalisationProvider.getLocaleSettings()?.sessionReminderCheckBoxLabel,
                    remainingSeconds = sessionDuration,
                    reminderText = "\$$totalDebit",
                    showCheckbox = dontShowCheckboxVisible,
                    linkUrl = currentTime as String?
                )
            }
        ).collectWithAction { dialog: SessionReminderDialog? ->
            if (dialog != null) viewModel.controller.enqueue(dialog)
        }
    }
}
