package crashlytics

/** The Firebase Crashlytics logger. */
typealias FirebaseCrashlyticsLogger = logging.crashlytics.FirebaseCrashlyticsLogger
