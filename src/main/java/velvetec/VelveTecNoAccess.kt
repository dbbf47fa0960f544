package velvetec

/**
 * The check could not run (no session or no access).
 */
object VelveTecNoAccess : VelveTecError()
