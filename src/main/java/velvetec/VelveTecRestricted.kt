package velvetec

/**
 * The player's location is in a restricted area.
 */
object VelveTecRestricted : VelveTecTriggerState()
