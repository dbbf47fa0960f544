package com.pritebex.ballysports.domain.viewModels.dialog

import app.dialog2.SessionReminderDialog
import flows.collectWithAction
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.combine
import reminders.Reminder
import app.analytics.SessionTimeValues

internal class SessionReminderListenForReminder(private val viewModel: SessionReminderViewModel) {
    /**
     * Shows a dialog each time the reminder or the session time values change while neither is
     * null.
     */
    suspend operator fun invoke() {
        val reminderFlow = viewModel.sessionReminder.reminderFlow
        val sessionTimeValuesFlow = viewModel.sessionTimeValuesHolder.sessionTimeValues
        // Combine waits until both flows have emitted once. A null reminder, null values or a null
        // duration yields no dialog. The Long duration is narrowed with toInt. A missing or
        // unparseable debit counts as 0. The sum is rounded half-up to 2 places, so "10.5" and
        // "2.25" give "$12.75" as netWin.
        combine(
            flow = reminderFlow,
            flow2 = sessionTimeValuesFlow,
            transform = { reminder: Reminder?, sessionTimeValues: SessionTimeValues? ->
                if (reminder == null || sessionTimeValues == null) return@combine null
                val sessionDurationLong = sessionTimeValues.sessionDuration ?: return@combine null
                val sessionDuration = sessionDurationLong.toInt()
                val summary = reminder.summary
                val totalDebit = BigDecimal(
                    (summary?.cashDebits?.let { try { it.toDouble() } catch (e: NumberFormatException) { 0.0 } } ?: 0.0) +
                        (summary?.bonusDebits?.let { try { it.toDouble() } catch (e: NumberFormatException) { 0.0 } } ?: 0.0)
                ).setScale(2, RoundingMode.HALF_UP)
                val dontShowCheckboxVisible =
                    viewModel.configurationProvider.getContentConfig()?.sessionReminder?.getIsCancelable() == true
                val currentTime =
                    if (viewModel.configurationProvider.getContentConfig()?.sessionReminder?.getDisplayServerTime() == true) {
                        // Read only when the combined flows emit, so a change here alone does not
                        // show a new dialog.
                        viewModel.serverTimeProvider.data
                    } else {
                        null
                    }
                SessionReminderDialog(
                    title = viewModel.dialogLocalisationProvider.getLocaleSettings()?.sessionReminderHeader,
                    description = viewModel.dialogLocalisationProvider.getLocaleSettings()?.sessionReminderDescription,
                    primaryButtonLabel = viewModel.dialogLocalisationProvider.getLocaleSettings()?.sessionReminderPrimaryButton,
                    secondaryButtonTitle = viewModel.dialogLocalisationProvider.getLocaleSettings()?.sessionReminderSecondaryDescription,
                    dontShowCheckboxText = viewModel.dialogLocalisationProvider.getLocaleSettings()?.sessionReminderCheckBoxLabel,
                    sessionDuration = sessionDuration,
                    netWin = "\$$totalDebit",
                    dontShowCheckboxVisible = dontShowCheckboxVisible,
                    currentTime = currentTime
                )
            }
        ).collectWithAction { dialog: SessionReminderDialog? ->
            if (dialog != null) viewModel.controller.show(dialog)
        }
    }
}
