package velvetec

/**
 * The platform accepted the player's location.
 */
object VelveTecVerified : VelveTecTriggerState()
