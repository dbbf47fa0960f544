package velvetec

/**
 * The player is in another jurisdiction than the session.
 */
object VelveTecJurisdictionSwitch : VelveTecError()
