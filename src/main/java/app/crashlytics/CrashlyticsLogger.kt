package app.crashlytics

/** Reports breadcrumbs and non-fatal errors to the crash reporter. */
typealias CrashlyticsLogger = logging.CrashlyticsLogger
