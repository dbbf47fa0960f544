package navigation

/** The user's answer to the activity-tracking prompt (OnboardingManager.setTrackingPermissionState). */
sealed class TrackingPermission {
    object Allowed : TrackingPermission()

    object Denied : TrackingPermission()
}
