package com.pritebex.ballysports.marquee.mappers

import app.mimetix.MimetixImageProvider
import com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorFixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.RecommendedSoldeDorType
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainEventFixture
import com.pritebex.ballysports.cyvatra.repositories.PrePacksRepository
import com.pritebex.ballysports.models.enums.mapping.view.DomainSoldeDorType
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import model.Fixture
import app.matchday.graphql.GroupNodeFragment
import marquee.MGP
import marquee.SGP
import app.ordering.SportsParticipantSorter
import soldedor.DomainSoldeDor
import app.jalvedor.prepacks.SoldeDorMapper
import app.scoreboard.ScoreboardMapper
import app.view3.DomainMarqueeData

/**
 * Holds no mutable state; the five collaborators are only read, so one instance can serve calls to
 * any of the public methods.
 */
class SoldeDorCardsMapper(
    private val prePacksRepository: PrePacksRepository,
    private val soldeDorMapper: SoldeDorMapper,
    private val scoreBoardMapper: ScoreboardMapper,
    private val orderedParticipantsProvider: SportsParticipantSorter,
    private val assetsConfigurationProvider: MimetixImageProvider,
) {
    /**
     * Pairs each pack with the fixtures it uses and keeps the packs in input order in a
     * LinkedHashMap. A pack equal to an earlier key overwrites that entry's fixtures instead of
     * adding a second card.
     */
    private fun groupParticipantsByPack(
        domainPrePacks: ArrayList<DomainSoldeDor>,
        fixtures: List<Fixture>,
    ): LinkedHashMap<DomainSoldeDor, List<Fixture>> {
        val soldedorFixtureMap = linkedMapOf<DomainSoldeDor, List<Fixture>>()
        domainPrePacks.forEach { soldeDor ->
            val filteredFixtures: List<Fixture> = when (soldeDor.type) {
                DomainSoldeDorType.PARLAY -> {
                    // Every PARLAY selection must carry a jalvedorSelection; a null one throws
                    // here.
                    val selectedFixtureIds = soldeDor.selections.map { it.jalvedorSelection!!.fixtureId }
                    // The result follows the order of the fixtures list, not the selections, and
                    // repeats no fixture. For example, selections on fixture ids B, A, B against
                    // fixtures [A, B, C] give [A, B].
                    fixtures.filter { it.fixtureId in selectedFixtureIds }
                }

                DomainSoldeDorType.SAME_GAME_PARLAY -> {
                    // Only the first selection is used; with no selections, or a null
                    // jalvedorSelection, the id is null, so only a fixture whose own id equals
                    // null could match.
                    val selectedFixtureId = soldeDor.selections.firstOrNull()?.jalvedorSelection?.fixtureId
                    fixtures.filter { it.fixtureId == selectedFixtureId }
                }

                else -> null
            } ?: emptyList()
            // Packs of other types still get an entry, with an empty list, but buildCards skips
            // them.
            soldedorFixtureMap[soldeDor] = filteredFixtures
        }

        return soldedorFixtureMap
    }

    /**
     * Builds one card per SAME_GAME_PARLAY or PARLAY entry, keeping map order, and returns a
     * non-null list that may be empty.
     */
    private fun buildCards(
        fixturesByPack: LinkedHashMap<DomainSoldeDor, List<Fixture>>,
        groupNodes: List<GroupNodeFragment>?,
        marqueeData: DomainMarqueeData
    ): ArrayList<Any> {
        val cards = arrayListOf<Any>()
        fixturesByPack.forEach { (soldeDor, fixtures) ->
            val card = when (soldeDor.type) {
                DomainSoldeDorType.SAME_GAME_PARLAY -> {
                    // An SGP shows at most the first matched fixture, and its scoreboard is null
                    // when the pack matched none.
                    val fixture = fixtures.firstOrNull()
                    SGP(
                        id = soldeDor.id.orEmpty(),
                        style = MarqueeStyle.LIGHT,
                        segmentation = marqueeData.segmentation.map { it.name },
                        scoreboard = fixture,
                        soldeDor = soldeDor,
                    )
                }

                DomainSoldeDorType.PARLAY -> {
                    val groupIds = fixtures.mapNotNull { it.groupId }.toSet()
                    val sportNames = fixtures.mapNotNull { it.sportId }.toSet()
                    // The icon starts as the FALLBACK_ICON image and is replaced only when a more
                    // specific lookup returns non-null. With sports {"Soccer"} it looks up
                    // "soccer"; with {"Soccer", "Tennis"} it looks up CROSS_SPORT; with no sport
                    // ids the fallback stays.
                    var soldedorIcon: String? = assetsConfigurationProvider.findImageUrl(
                        imageName = FALLBACK_ICON
                    )
                    if (sportNames.size == 1) {
                        soldedorIcon = assetsConfigurationProvider.findImageUrl(
                            imageName = sportNames.first().lowercase()
                        ) ?: soldedorIcon
                    } else if (sportNames.size > 1) {
                        soldedorIcon = assetsConfigurationProvider.findImageUrl(
                            imageName = CROSS_SPORT
                        ) ?: soldedorIcon
                    }
                    // Null group nodes, or an empty list, give a null path. With exactly one group
                    // id, the path is that matching node's path, or null if no node matches. With
                    // zero or several group ids, the path is the lowercased sport name when all
                    // fixtures share one sport. For example, groups g1 and g2 with the single
                    // sport "Soccer" give "soccer".
                    val groupPath = groupNodes?.takeIf { it.isNotEmpty() }?.let {
                        when (groupIds.size) {
                            1 -> it.firstOrNull { group -> group.id == groupIds.first() }?.path
                            else -> sportNames.takeIf { it.size == 1 }?.first()?.lowercase()
                        }
                    }
                    MGP(
                        id = soldeDor.id.orEmpty(),
                        style = MarqueeStyle.LIGHT,
                        segmentation = marqueeData.segmentation.map { it.name },
                        scoreboards = fixtures,
                        soldeDor = soldeDor,
                        sportIcon = soldedorIcon.orEmpty(),
                        navigationPath = groupPath,
                    )
                }

                else -> null
            }
            // Cards for other pack types are dropped, so the result can be shorter than the pack
            // map.
            card?.let { cards.add(it) }
        }
        return cards
    }

    // Edit the preparation of player logo we are passing in pre pack model
    private fun attachSelectionLogos(
        domainPrePacks: ArrayList<DomainSoldeDor>,
        fixtures: List<Fixture>,
    ): ArrayList<DomainSoldeDor> = domainPrePacks.map { it1 ->
        it1.takeIf { it.type == DomainSoldeDorType.PARLAY }?.copy(
            selections = it1.selections.map { selection ->
                selection.copy(
                    participantLogo = run {
                        // A selection without jalvedorSelection throws here.
                        val selectionFixture = fixtures.find { fixture ->
                            fixture.fixtureId == selection.jalvedorSelection!!.fixtureId
                        }

                        // A selection whose fixture is not among the mapped fixtures gets no
                        // participants, so its logo ends up null.
                        val participants = listOfNotNull(
                            selectionFixture?.firstParticipant,
                            selectionFixture?.secondParticipant
                        )

                        // Only a single participant matching the selection label provides the logo
                        val market = selection.selectionLabel
                        // Both comparisons ignore case, so a label "LAKERS" matches a fullName
                        // "Lakers".
                        val matchedParticipants = participants.filter { participant ->
                            market.equals(participant.config.fullName, ignoreCase = true) ||
                                    market.equals(participant.config.displayName, ignoreCase = true)
                        }

                        // The logo is null when no participant or both participants match the
                        // label. It is also null when the logo URL contains FALLBACK_ICON, so a
                        // placeholder image is never attached. Packs other than PARLAY keep their
                        // selections unchanged.
                        matchedParticipants.singleOrNull()?.config?.logo?.url
                            ?.takeIf { !it.contains(FALLBACK_ICON) }
                    }
                )
            },
        ) ?: it1
    }.toCollection(ArrayList())

    /**
     * Fetches popular pre-packs of the marquee's own type; only PARLAY marquees get group nodes,
     * so the navigation paths of other types stay null.
     */
    suspend fun mapPopularPrePacks(marqueeData: DomainMarqueeData): ArrayList<Any>? {
        // Any marquee type other than PARLAY or SAME_GAME_PARLAY is queried as UNKNOWN__.
        val recommendedSoldedorType = when (marqueeData.soldeDorType) {
            DomainSoldeDorType.PARLAY -> RecommendedSoldeDorType.PARLAY
            DomainSoldeDorType.SAME_GAME_PARLAY -> RecommendedSoldeDorType.SAME_GAME_PARLAY
            else -> RecommendedSoldeDorType.UNKNOWN__
        }
        return prePacksRepository.getPopularPrePacks(
            type = recommendedSoldedorType,
            marketCount = marqueeData.count,
            minSelections = marqueeData.legs
        )?.let { response ->
            response.prePacks?.takeIf { it.isNotEmpty() }?.let { prePacks ->
                response.fixtures?.edges?.takeIf { it.isNotEmpty() }?.let { edges ->

                    val soldeDorFragments = prePacks.map { soldeDor ->
                        soldeDor?.recommendedSoldeDorFragment
                    }
                    // Null edges or nodes stay as null entries here, so this list lines up with
                    // the edges for the mapper.
                    val soldeDorFixtureFragments = edges.map { edge ->
                        edge?.node?.soldeDorFixtureFragment
                    }
                    val domainPrePacks = soldeDorMapper.mapPrePacks(
                        prePacks = soldeDorFragments,
                        fixtures = soldeDorFixtureFragments
                    )
                    // Edges that fail either conversion are dropped, so this list can be shorter
                    // than the edges and is used only for lookups by fixture id.
                    val selectedFixture = edges.mapNotNull {
                        it?.node?.soldeDorFixtureFragment.toDomainEventFixture(orderedParticipantsProvider)
                    }.mapNotNull { domainEvent ->
                        scoreBoardMapper.mapFixture(domainEvent)
                    }
                    // The logos must be attached first, because groupParticipantsByPack keys its
                    // map on the packs it receives and those keys become the cards' soldeDor.
                    val finalList = attachSelectionLogos(domainPrePacks, selectedFixture)
                    val fixturesByPack = groupParticipantsByPack(finalList, selectedFixture)
                    val groupNodes = when (marqueeData.soldeDorType) {
                        // A missing refData gives an empty list, which buildCards treats like
                        // null.
                        DomainSoldeDorType.PARLAY -> response.fixtures?.refData?.groups?.mapNotNull { it?.groupNodeFragment }.orEmpty()
                        else -> null
                    }
                    buildCards(fixturesByPack, groupNodes, marqueeData)
                }
            }
        }
    }

    /**
     * Fetches recommended parlays for one competition and runs the same logo, grouping and card
     * steps as the popular query.
     */
    suspend fun mapRecommendedParlayPrePacks(marqueeData: DomainMarqueeData): ArrayList<Any>? {
        return prePacksRepository.getRecommendedParlayPrePacks(
            marketCount = marqueeData.count,
            minSelections = marqueeData.legs,
            competitionId = marqueeData.competitionId
        )?.let { response ->
            response.prePacks?.takeIf { it.isNotEmpty() }?.let { prePacks ->
                response.fixtures?.edges?.takeIf { it.isNotEmpty() }?.let { edges ->
                    val soldeDorFragments = prePacks.map { soldeDor ->
                        soldeDor?.recommendedSoldeDorFragment
                    }
                    val soldeDorFixtureFragments = edges.map { edge ->
                        edge?.node?.soldeDorFixtureFragment
                    }
                    val domainPrePacks = soldeDorMapper.mapPrePacks(
                        prePacks = soldeDorFragments,
                        fixtures = soldeDorFixtureFragments
                    )
                    val selectedFixture = edges.mapNotNull {
                        it?.node?.soldeDorFixtureFragment.toDomainEventFixture(orderedParticipantsProvider)
                    }.mapNotNull { domainEvent ->
                        scoreBoardMapper.mapFixture(domainEvent)
                    }
                    val finalList = attachSelectionLogos(domainPrePacks, selectedFixture)
                    val fixturesByPack = groupParticipantsByPack(finalList, selectedFixture)
                    // This query's reference groups carry only their path (no node id to match), so
                    // no group nodes are passed and every groupPath stays null.
                    buildCards(fixturesByPack, null, marqueeData)
                }
            }
        }
    }

    /**
     * Fetches recommended same-game parlays with a minimum number of fixtures taken from
     * numOfFixtures.
     */
    suspend fun mapRecommendedSGPPrePacks(marqueeData: DomainMarqueeData): ArrayList<Any>? {
        return prePacksRepository.getRecommendedSGPPrePacks(
            minFixtures = marqueeData.numOfFixtures,
            marketCount = marqueeData.count,
            minSelections = marqueeData.legs,
            competitionId = marqueeData.competitionId
        )?.let { response ->
            response.prePacks?.takeIf { it.isNotEmpty() }?.let { prePacks ->
                response.fixtures?.edges?.takeIf { it.isNotEmpty() }?.let { edges ->

                    val soldeDorFragments = prePacks.map { soldeDor ->
                        soldeDor?.recommendedSoldeDorFragment
                    }
                    val soldeDorFixtureFragments = edges.map { edge ->
                        edge?.node?.soldeDorFixtureFragment
                    }
                    val domainPrePacks = soldeDorMapper.mapPrePacks(
                        prePacks = soldeDorFragments,
                        fixtures = soldeDorFixtureFragments
                    )
                    val selectedFixture = edges.mapNotNull {
                        it?.node?.soldeDorFixtureFragment.toDomainEventFixture(orderedParticipantsProvider)
                    }.mapNotNull { domainEvent ->
                        scoreBoardMapper.mapFixture(domainEvent)
                    }
                    // This path skips attachSelectionLogos, so PARLAY packs in this response keep
                    // the selection logos that SoldeDorMapper gave them.
                    val fixturesByPack = groupParticipantsByPack(domainPrePacks, selectedFixture)
                    buildCards(fixturesByPack, null, marqueeData)
                }
            }
        }
    }

    /**
     * Fetches both pack types at once, filtered by competition and by the marquee's fixture
     * statuses.
     */
    suspend fun mapSGPAndParlayPrePacks(marqueeData: DomainMarqueeData): ArrayList<Any>? {
        // Every status name must match a SoldeDorFixtureStatus constant, or valueOf throws
        // IllegalArgumentException.
        val soldedorFixtureStatuses = marqueeData.statuses.map {
            SoldeDorFixtureStatus.valueOf(it.name)
        }.toCollection(ArrayList())
        return prePacksRepository.getSGPAndParlayPrePacks(
            competitionId = marqueeData.competitionId,
            count = marqueeData.count,
            legs = marqueeData.legs,
            numOfLegs = marqueeData.numOfFixtures,
            status = soldedorFixtureStatuses
        )?.let { response ->
            response.prePacks?.takeIf { it.isNotEmpty() }?.let { prePacks ->
                response.fixtures?.edges?.takeIf { it.isNotEmpty() }?.let { edges ->
                    val soldeDorFragments = prePacks.map { soldeDor ->
                        soldeDor?.recommendedSoldeDorFragment
                    }
                    val soldeDorFixtureFragments = edges.map { edge ->
                        edge?.node?.soldeDorFixtureFragment
                    }
                    val domainPrePacks = soldeDorMapper.mapPrePacks(
                        prePacks = soldeDorFragments,
                        fixtures = soldeDorFixtureFragments
                    )
                    val selectedFixture = edges.mapNotNull {
                        it?.node?.soldeDorFixtureFragment.toDomainEventFixture(orderedParticipantsProvider)
                    }.mapNotNull { domainEvent ->
                        scoreBoardMapper.mapFixture(domainEvent)
                    }
                    val finalList = attachSelectionLogos(domainPrePacks, selectedFixture)
                    val fixturesByPack = groupParticipantsByPack(finalList, selectedFixture)
                    // Group nodes are passed for every pack type, but only MGP cards read them.
                    val groupNodes = response.fixtures?.refData?.groups?.mapNotNull { it?.groupNodeFragment }.orEmpty()
                    buildCards(fixturesByPack, groupNodes, marqueeData)
                }
            }
        }
    }

    /**
     * Both names are passed to findImageUrl as image names, and FALLBACK_ICON also serves as the
     * substring that marks a participant logo as a placeholder.
     */
    companion object {
         const val FALLBACK_ICON = "fallback_icon"
         const val CROSS_SPORT = "cross_sport"
    }
}
