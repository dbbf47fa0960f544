package logging

/** The tagged log the KYC manager writes to (`Logger.tag(..)` then `LogDispatcher.logUnhandledStatus()`). */
object LogDispatcher : TaggedLog() {
    /** A verification status no branch handles: logged as a warning, nothing else happens. */
    fun logUnhandledStatus(vararg details: Any?) = w("Unhandled verification status", *details)
}
