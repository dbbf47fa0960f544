package timeouts

/**
 * Session keep-alive timing: MainActivity refreshes the session on a touch at most once per
 * userInteractionThrottleMillis.
 */
object SessionTimeouts {
    const val userInteractionThrottleMillis: Long = 60_000L
}
