package tb

/** Runs the sportsbook's start-up work (bet groups, GraphQL client) once the jurisdiction is known. */
interface SportsOnStartManagerContract {
    fun startOnStartProcess()
}
