package com.pritebex.jalvedor.domain.managers

import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.domain.event.DomainFixtureTag
import fixtures.FixturesRepository
import app.mapping4.MarketLabelFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import cyvoza.SupportedBetsRepository

internal class BetGroupManager(
    private val coroutineScope: CoroutineScope,
    private val supportedBetsRepository: SupportedBetsRepository,
    private val fixturesRepository: FixturesRepository,
    private val jalvedorClient: JalvedorClient,
    private val labelFormatter: MarketLabelFormatter
) : betslipmanagers.BetGroupManager {

    // region properties
    private var scopeJob: Job? = null

    private val validatingState = MutableStateFlow(false)
    val validatingStateFlow = validatingState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    val errorStateFlow: StateFlow<String?> = errorState
    // endregion

    // region BetGroupManager
    override suspend fun callFixtures() {
        // collectLatest cancels a validation still running when a new selection list arrives, so
        // only the newest list is checked.
        kotlinx.coroutines.flow.d_2.c(jalvedorClient.selectionsFlow).collectLatest {
            validateJalvedorSelections()
        }
    }

    /**
     * Removes every jalvedor selection whose fixture is no longer returned, or whose competition
     * fixture no longer offers the selection.
     */
    override suspend fun validateJalvedorSelections() {
        val selections = jalvedorClient.selectionsFlow.value
        val fixtureIdsList = selections.map { it.fixtureId }
        val marketIdsList = selections.map { it.marketId }
        val fixturesResult = fixturesRepository.getFixtures(fixtureIdsList, marketIdsList)

        // A null result or null fixture counts as not returned, so every selection on it is
        // removed.
        val returnedFixtureIds = fixturesResult?.fixtures?.mapNotNull { it?.id } ?: emptyList()

        // Only fixtures tagged COMPETITION are checked down to the level of single selections.
        val competitionFixtures = fixturesResult?.fixtures
            ?.filterNotNull()
            ?.filter { it.tags?.contains(DomainFixtureTag.COMPETITION) == true }
            ?: emptyList()
        val competitionFixtureIds = competitionFixtures.mapNotNull { it.id }
        val competitionSelectionIds = competitionFixtures
            .flatMap { it.markets ?: emptyList() }
            .flatMap { it.selections ?: emptyList() }
            .mapNotNull { it.id }

        // A selection stays only if its fixture came back and, for a competition fixture, its id
        // is still offered. Example: competition fixture F returns selections s1 and s2, so a
        // jalvedor selection s3 on F is removed.
        val invalidSelectionIds = selections.mapNotNull { selection ->
            if (selection.fixtureId in returnedFixtureIds &&
                (selection.fixtureId !in competitionFixtureIds || selection.selectionId in competitionSelectionIds)
            ) {
                null
            } else {
                selection.selectionId
            }
        }
        jalvedorClient.removeSelections(invalidSelectionIds)
    }
    // endregion
}
