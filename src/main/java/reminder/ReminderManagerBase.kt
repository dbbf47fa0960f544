package reminder

/** The session-time reminder contract (app.reminder) under the package the session manager imports. */
typealias ReminderManagerBase = app.reminder.ReminderManagerBase
