package permissions

/**
 * The runtime-permissions helper the splash and main activity view models are handed; neither
 * reads it (the screens request permissions through their own permission states).
 */
class PermissionsProvider
