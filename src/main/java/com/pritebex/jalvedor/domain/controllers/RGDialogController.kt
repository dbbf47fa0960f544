package com.pritebex.jalvedor.domain.controllers

import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.pritebex.jalvedor.domain.managers.BetGroupManager
import contracts.IComplianceConfigurationManager as ComplianceConfigurationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import preferences.PreferenceKeys
import app.compliance.DomainResponsibleGamingConfig
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import app.auth.result.LoggedIn2
import kotlinx.coroutines.flow.mapNotNull

class RGDialogController(
    private val dataStoreRepository: DataStoreRepository,
    private val betGroupManager: BetGroupManager,
    private val sessionManager: SessionManager2,
    private val complianceConfigurationManager: ComplianceConfigurationManager,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Set to true by either the session check or the compliance config, and cleared on each new
     * session state.
     */
    internal val showDialogFlow = MutableStateFlow(false)
    public val showDialog: StateFlow<Boolean> = showDialogFlow.asStateFlow()

    private val betGroupsFlow = MutableStateFlow(DomainResponsibleGamingConfig(null, null, null, null))
    public val betGroups: StateFlow<DomainResponsibleGamingConfig?> = betGroupsFlow.asStateFlow()

    /**
     * Only the first distinct bet-group emission starts the session observer.
     */
    internal var betGroupsObserved: Boolean = false

    init {
        coroutineScope.launch {
            observeBetGroups()
        }

        coroutineScope.launch {
            observeComplianceConfig()
        }
    }

    private suspend fun observeBetGroups() {
        complianceConfigurationManager.config.mapNotNull { it?.jalvedor?.responsibleGaming }.distinctUntilChanged().collectLatest {
            observeShowGamblingProblemDialog(it)
            if (betGroupsObserved.not()) {
                betGroupsObserved = true

                // The session observer runs in the controller's scope, so a later bet-group
                // emission does not cancel it.
                coroutineScope.launch { observeSessionManager() }
            }
        }
    }

    private suspend fun observeSessionManager() {
        sessionManager.sessionState.collectLatest {
            resetState()
            // A null session uses an empty user ID. The dialog is shown when the ID is not in the
            // stored first-bet set.
            hasUserPlacedFirstBet((it as? LoggedIn2)?.session?.userId?.toString().orEmpty()).takeIf { !it }?.let {
                showDialogFlow.value = true
            }
        }
    }

    private suspend fun observeComplianceConfig() {
        // Maps to true when the config is null or has no responsible gaming section. The
        // filter passes only true values, so this flow only ever shows the dialog and never hides
        // it.
        complianceConfigurationManager.config.mapLatest {
            it?.jalvedor?.responsibleGaming == null
        }.filter {
            it
        }.collectLatest {
            showDialogFlow.value = true
        }
    }

    private fun observeShowGamblingProblemDialog(uKResponsibleGamblingGroups: DomainResponsibleGamingConfig) {
        betGroupsFlow.value = uKResponsibleGamblingGroups
    }
    private suspend fun hasUserPlacedFirstBet(userId: String): Boolean {
        // Reads one snapshot of preferences instead of observing them. A missing key means an
        // empty set, so the result is false.
        val preferences = dataStoreRepository.dataStore.data.first()
        val firstBetUserIds = preferences[PreferenceKeys.firstBetUserIds] ?: emptySet()
        return userId in firstBetUserIds
    }

    /** Records that the signed-in user has placed a bet, so the dialog is not shown to them again. */
    suspend fun onBetPlaced() {
        val userId = (sessionManager.sessionState.value as? LoggedIn2)?.session?.userId ?: return
        dataStoreRepository.addToSet(PreferenceKeys.firstBetUserIds, userId.toString())
    }

    private fun resetState() {
        showDialogFlow.value = false
    }

    /** Whether the responsible-gaming dialog is shown ([showDialog]). */
    val isDialogVisible: StateFlow<Boolean> get() = showDialog

    /** The responsible-gaming texts and link the dialog shows ([betGroups]). */
    val config: StateFlow<DomainResponsibleGamingConfig?> get() = betGroups

    /** Hides the dialog; it is not shown again for these bet groups. */
    fun hideDialog() {
        showDialogFlow.value = false
        betGroupsObserved = true
    }
}
