package app.domain.model2

/** No jurisdiction fetch has finished yet (the state before the first result, and while a fetch restarts). */
object JurisdictionIdle : JurisdictionEvent() {
    override fun toString(): String = "Idle"
}
