/*
 * Keeps jurisdiction state in state flows, seeded from a stored preference. The init collector
 * copies each stored value into jurisdictionInput and raises showPrompt when a non-blank stored
 * value differs from the cached one. updateJurisdiction takes a finished check, caches and saves
 * its jurisdiction and publishes its product list, while checkJurisdictionChanged compares a new
 * value with the cache. The cache starts as null, so no prompt and no change are reported until
 * updateCachedJurisdiction has run once.
 */
package com.pritebex.ballysports.helpers.holders

import androidx.lifecycle.LifecycleCoroutineScope
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import contracts.JurisdictionHolderContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.Logger
import preferences.PreferenceKeys

/**
 * A concrete implementation of [JurisdictionHolderContract] that manages the jurisdiction data
 * within a parameterized [DataStoreRepository]
 *
 * @param dataStore The [DataStoreRepository] that retrieves and saves the user's
 * preferred jurisdiction
 * @param coroutineScope The scope to execute the data retrieval
 */
class JurisdictionHolder(
    private val dataStore: DataStoreRepository,
    private val coroutineScope: LifecycleCoroutineScope,
) : JurisdictionHolderContract {

    /**
     * Null means nothing is cached yet; both the prompt check and checkJurisdictionChanged treat
     * null as no change.
     */
    private val _cachedJurisdiction = MutableStateFlow<String?>(null)
    override val cachedJurisdiction: StateFlow<String?> = _cachedJurisdiction
    /**
     * Writes through these mutable getters change the same flows but skip the data store save done
     * by updateCachedJurisdiction.
     */
    val mutableCachedJurisdiction: MutableStateFlow<String?> get() = _cachedJurisdiction

    private val _jurisdictionInput = MutableStateFlow("")
    override val jurisdictionInput: StateFlow<String> = _jurisdictionInput

    private val _jurisdictions = MutableStateFlow(listOf<String>())
    override val jurisdictions: StateFlow<List<String>> = _jurisdictions
    val mutableJurisdictions: MutableStateFlow<List<String>> get() = _jurisdictions

    private val _jurisdictionChanged = MutableStateFlow(false)
    override val jurisdictionChanged: StateFlow<Boolean> = _jurisdictionChanged
    val mutableJurisdictionChanged: MutableStateFlow<Boolean> get() = _jurisdictionChanged

    private val _showPrompt = MutableStateFlow(false)
    override val showPrompt: StateFlow<Boolean> = _showPrompt
    val mutableShowPrompt: MutableStateFlow<Boolean> get() = _showPrompt

    private val _latestJurisdiction = MutableStateFlow<String?>(null)
    override val latestJurisdiction: StateFlow<String?> = _latestJurisdiction
    val mutableLatestJurisdiction: MutableStateFlow<String?> get() = _latestJurisdiction

    init {
        coroutineScope.launch {
            // A missing stored jurisdiction is read as an empty string
            dataStore.dataStore.data
                .map { preferences -> preferences[PreferenceKeys.JURISDICTION] ?: "" }
                .collectLatest { jurisdiction ->
                    Logger.log()
                    _jurisdictionInput.value = jurisdiction
                    // Example: cached "NJ" and stored "PA" raise the prompt, while a blank stored
                    // value or a null cache never does.
                    if (jurisdiction.isNotBlank() && _cachedJurisdiction.value != null) {
                        if (jurisdiction != _cachedJurisdiction.value)
                            // showPrompt is only ever set to true here; nothing in this class
                            // resets it.
                            _showPrompt.emit(true)
                    }
                }
        }
    }

    override fun checkJurisdictionChanged(latestJurisdiction: String): Boolean {
        val previousJurisdiction = cachedJurisdiction.value
        _latestJurisdiction.value = latestJurisdiction

        // Example: a null cache with latest "PA" gives false, and cached "NJ" with latest "PA"
        // gives true.
        _jurisdictionChanged.value =
            previousJurisdiction != null && previousJurisdiction != latestJurisdiction

        return _jurisdictionChanged.value
    }

    override fun updateCachedJurisdiction(jurisdiction: String?) {
        // A null jurisdiction is ignored, leaving both the cache and the stored value as they
        // were.
        jurisdiction?.let {  value ->
            _cachedJurisdiction.value = value
            // The save runs later in coroutineScope; when it lands, the init collector sees a
            // value equal to the cache and raises no prompt.
            coroutineScope.launch {
                dataStore.edit(PreferenceKeys.JURISDICTION, value)
            }
        }
    }

    /** A finished jurisdiction check (JurisdictionManager): the jurisdiction and the product keys offered there. */
    fun updateJurisdiction(state: app.domain.model2.JurisdictionEvent) {
        // Event types other than these two leave all state unchanged.
        when (state) {
            is app.domain.model2.RetrievedProducts -> {
                updateCachedJurisdiction(state.jurisdiction)
                // Null products give an empty list, and each product key is turned into text with
                // toString.
                _jurisdictions.value = state.products.orEmpty().map { it.toString() }
            }
            is app.domain.model2.EmptyProducts -> _jurisdictions.value = emptyList()
            else -> Unit
        }
    }
}
