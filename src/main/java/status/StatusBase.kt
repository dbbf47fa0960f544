package status

/**
 * The device's geolocation (GeoComply) check status that [StatusStore] holds: not checked yet,
 * not required, being verified, verified, restricted, or denied with an error code
 * ([DeniedReasonError]).
 */
abstract class StatusBase

/** No check has run since start or since the last reset. */
object StatusInitial : StatusBase()

/** The status the navigation requirements read as "not checked": the same as [StatusInitial]. */
typealias InitialState = StatusInitial

/** Checked as not needed for this user or jurisdiction. */
object StatusNotRequired : StatusBase()

/** A check was asked for and has not been done. */
object StatusNotChecked : StatusBase()

/** A verification is in progress (the verifying toast shows). */
object EmptyStatus : StatusBase()

/** The location passed the check. */
object LocationVerified : StatusBase()

/** The location is in a restricted area. */
object RestrictedStatus : StatusBase()
