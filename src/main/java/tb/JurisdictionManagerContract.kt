package tb

/** Fetches the user's jurisdiction (see JurisdictionManager). */
interface JurisdictionManagerContract {
    fun fetchJurisdiction()
}
