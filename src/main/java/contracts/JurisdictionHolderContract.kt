/*
 * Declares read-only state flows for the cached, typed, listed and latest jurisdiction and two
 * Boolean flags, with one check and one update method.
 */
package contracts

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the user's jurisdiction (JurisdictionHolder).
 */
interface JurisdictionHolderContract {
    val cachedJurisdiction: StateFlow<String?>

    val jurisdictionInput: StateFlow<String>

    val jurisdictions: StateFlow<List<String>>

    val jurisdictionChanged: StateFlow<Boolean>

    val showPrompt: StateFlow<Boolean>

    val latestJurisdiction: StateFlow<String?>

    fun checkJurisdictionChanged(latestJurisdiction: String): Boolean

    fun updateCachedJurisdiction(jurisdiction: String?)
}
