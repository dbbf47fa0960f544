/*
 * Builds display text for markets and their selections. The companion functions turn a market's
 * type into a rule number through EnumMappings.marketTypeMapping, and then pick a text pattern for
 * that rule. The instance methods supply the pieces that need outside data: localized strings from
 * the Context, and participant display names looked up through ParticipantConfigurationManager.
 * buildSelectionName makes raw text first, then either abbreviates that text as a whole or swaps
 * the first and last participant names inside it for their display names.
 */
package app.mapping4

import android.content.Context
import app.domain.model.DomainParticipant
import app.domain.model.DomainSelection
import app.domain2.DomainEventParticipant
import app.market2.DomainMarket
import app.ordering.MatchingFlagComparator
import app.ordering.SportsParticipantSorter
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType
import com.pritebex.ballysports.networking.managers.configuration.participant.ParticipantConfigurationManager
import kotlin.math.abs

class MarketLabelFormatter(
    val context: Context,
    val participantConfigurationManager: ParticipantConfigurationManager,
    val orderedParticipantsProvider: SportsParticipantSorter,
) {
    companion object {

        /**
         * Negates the value for non-home selections so the two sides show opposite signs, and
         * prefixes positive results with "+". For example, 1.5 on an away selection gives "-1.5",
         * and -1.5 on an away selection gives "+1.5". Zero is never negated and prints as "0.0".
         */
        fun formatSignedValue(value: Double?, isHome: Boolean): String? {
            if (value == null) return null
            val displayValue = if (isHome || value == 0.0) value else -value
            return if (displayValue > 0.0) "+$displayValue" else displayValue.toString()
        }
        fun buildMarketLabel(
            formatter: MarketLabelFormatter,
            market: DomainMarket?,
            participants: List<DomainParticipant>? = null,
            isOutright: Boolean = false,
            participantOrder: String? = null,
        ): String? {
            // A null market or an unmapped type gives rule -1, which falls to the else branch. So
            // the market!! calls in the numbered branches are reached only with a non-null market.
            val rule = market?.type?.ordinal?.let { EnumMappings.marketTypeMapping[it] } ?: -1
            return when (rule) {
                // Outrights show only the description. Other markets append the ordered pair from
                // formatParticipants, for example "Winner (A - B)".
                2, 3, 10 -> when {
                    isOutright -> market!!.description
                    else -> "${market!!.description} ${formatter.formatParticipants(participantOrder, participants)}"
                }

                // When the position description is null or empty, the description is returned with
                // no dash.
                12 -> joinWithDash(market!!.description, market.outrightPositionDescription)
                30 -> {
                    val spec = market!!.specifier
                    var base = market.description
                    val line = spec?.line
                    if (line != null) {
                        val forString = formatter.context.getString(R.string.bp_for_block_text)
                        // The sign of the line picks which side gets the zero. For example, -2.0
                        // appends "0-2" and 3.0 appends "3-0".
                        base += ", $forString ${formatScoreRange(line)}"
                    }
                    base
                }

                14 -> {
                    when {
                        isOutright -> market!!.description
                        else -> "${market!!.description} ${formatter.formatParticipants(participantOrder, participants)}"
                    }
                }

                else -> market?.description
            }
        }

        internal fun buildSelectionName(
            formatter: MarketLabelFormatter,
            selection: DomainSelection,
            market: DomainMarket?,
            scoreboardType: ScoreboardType? = null,
            participants: List<DomainParticipant>? = null,
            participantOrder: String? = null,
            useShortNames: Boolean? = null,
        ): String? {
            val rule = market?.type?.ordinal?.let { EnumMappings.marketTypeMapping[it] } ?: -1
            val selectionName = selection.description
            val selectionType = selection.selectionType
            val participant = selection.participant
            // An unmapped or null selection type becomes -1, so the inner when branches below fall
            // to their else cases.
            val selectionTypeRule = selectionType?.ordinal?.let {
                EnumMappings.selectionTypeMapping[it]
            } ?: -1
            val line = market?.specifier?.line

            // Empty when either the line or the selection type is null; rule 1 then yields the
            // description followed by a trailing space. Only HOME selections keep the line's own
            // sign.
            val lineValue = line?.let {
                selectionType?.let {
                    formatSignedValue(line, selectionType == DomainSelectionType.HOME)
                }
            }.orEmpty()

            val participantParserOutput = when (rule) {
                // ── description + signed line ────────────────────────────────────
                1 -> "$selectionName $lineValue"
                // ── first letter of the description + line ───────────────────────
                2, 3 -> StringBuilder().append(selectionName?.first())
                    .append(' ')
                    .append(market?.specifier?.line)
                    .toString()
                // Only UNTYPED selections are prefixed with the participant name.
                4 -> if (selectionType == DomainSelectionType.UNTYPED) {
                    "${participant?.name} - $selectionName"
                } else {
                    selectionName
                }
                5 -> "$selectionName ${formatter.formatParticipants(participantOrder, participants)}"
                // ── the selection's own name is kept ─────────────────────────────
                6, 7 -> selection.name
                // ── simple selection-name passthrough ────────────────────────────
                8, 9, 10, 11, 12, 13, 14 -> selectionName
                15, 16, 17, 18 -> participant?.name
                // Selection-type rules that are not listed give an empty string rather than null.
                19, 20 -> when (selectionTypeRule) {
                    1, 2, 3, 4 -> participant?.name
                    5, 6 -> selectionName
                    else -> ""
                }
                21 -> when (selectionTypeRule) {
                    // Uses the raw, unsigned line, unlike rule 22. StringBuilder writes "null" for
                    // a missing participant name or line.
                    9, 10 -> StringBuilder()
                        .append(participant?.name)
                        .append(' ')
                        .append(selectionName?.first())
                        .append(' ')
                        .append(market?.specifier?.line)
                        .toString()

                    7, 8 -> "${participant?.name} - $selectionName"
                    else -> ""
                }
                // ── participant + line ───────────────────────────────────────────
                22 -> StringBuilder().append(participant?.name).append(' ')
                    .append(lineValue).toString()

                // ── participant name, else the selection's own name ──────────────
                23, 24, 25 -> participant?.name ?: selection.name
                // ── scoreboard label for types 11/12, else participant name ──────
                26, 27, 28 -> when (selectionTypeRule) {
                    11, 12 -> formatter.getScoreboardLabel(scoreboardType)
                    else -> participant?.name
                }
                // ── scoreboard label for types 11/12, else participant name or
                //    the selection's own name ─────────────────────────────────────
                29, 30 -> when (selectionTypeRule) {
                    11, 12 -> formatter.getScoreboardLabel(scoreboardType)
                    else -> participant?.name ?: selection.name
                }
                // ── default ──────────────────────────────────────────────────────
                else -> null
            }
            // With useShortNames, the whole output is looked up as one participant code. Otherwise
            // each occurrence of the first and last participant names is replaced by its display
            // name. For example, with participants [A, B], the output "A - Draw" becomes "<A's
            // displayName> - Draw".
            return if (useShortNames == true)
                formatter.getParticipantAbbreviation(participantParserOutput)
            else
                formatter.replaceParticipantNames(
                    participantParserOutput,
                    listOf(participants?.firstOrNull()?.name, participants?.lastOrNull()?.name)
                )
        }

        /**
         * toInt truncates the fraction, so 2.5 gives "2-0".
         */
        fun formatScoreRange(score: Double): String {
            return if (score < 0)
                "0-${abs(score).toInt()}"
            else
                "${abs(score).toInt()}-0"
        }

        /**
         * Returns l unchanged, even when l is null, if there is nothing to join.
         */
        fun joinWithDash(l: String?, r: String?): String? {
            if (r == null || r.isEmpty()) return l
            return "$l - $r"
        }
    }

    /**
     * Sorts the participants with MatchingFlagComparator, using the flag that the sorter resolves
     * from participantOrder. Each name is then treated as a participant code and its configuration
     * is looked up. The result is formatted as "(first - last)" using display names.
     */
    fun formatParticipants(
        participantOrder: String?,
        participants: List<DomainParticipant?>?,
    ): String {
        val orderedParticipants =
            run {
                val sorted = mutableListOf<DomainEventParticipant>()
                val needsSwap = participantOrder.let {
                    orderedParticipantsProvider.resolveSortFlag(
                        participantOrder
                    )
                }

                participants?.sortedWith(
                    MatchingFlagComparator(
                        type = 1,
                        expectedValue = needsSwap
                    )
                )?.forEach { participant ->
                    val participantCode = participant?.name.orEmpty()
                    val config =
                        orderedParticipantsProvider.participantConfigurationManager.findParticipant(participantCode)
                    sorted.add(
                        DomainEventParticipant(
                            config = config,
                            homeParticipant = participant?.homeParticipant
                        )
                    )
                }

                // A null or empty list becomes null, so both names below print as "null", giving
                // "(null - null)".
                sorted.ifEmpty { null }
            }

        // With a single participant, first and last are the same entry, so the same name appears
        // on both sides.
        val homeName = orderedParticipants?.firstOrNull()?.config?.displayName
        val awayName = orderedParticipants?.lastOrNull()?.config?.displayName
        return "($homeName - $awayName)"
    }

    fun getScoreboardLabel(scoreboardType: ScoreboardType?): String {
        val type = scoreboardType?.ordinal?.let { EnumMappings.scoreboardTypeMapping[it] } ?: -1
        // Unmapped or null scoreboard types share the total title with mapping 1. Every other
        // mapped value uses the corners title.
        return if (type == -1 || type == 1) {
            context.getString(R.string.bp_market_total_title_text)
        } else {
            context.getString(R.string.bp_corners_title_text)
        }
    }

    fun getParticipantAbbreviation(participantName: String?): String? =
        participantName?.let { participantConfigurationManager.findParticipant(it).displayName }

    fun replaceParticipantNames(selectionName: String?, participants: List<String?>): String? {
        if (selectionName.isNullOrEmpty() || participants.isEmpty()) return selectionName
        val participantPairs = participants
            .asSequence()
            .mapNotNull { participantName ->
                val name = participantName ?: return@mapNotNull null
                // A missing display name becomes empty. Those pairs are filtered out below, so a
                // name is never replaced by nothing.
                val alias = getParticipantAbbreviation(name).orEmpty()
                name to alias
            }

        // toMap keeps only the last pair for a duplicate name. Replacements run in order, so a
        // later name can also match text that an earlier replacement inserted.
        return participantPairs
            .filter { it.second.isNotEmpty() }
            .toMap()
            .entries
            .fold(selectionName) { acc, (oldValue, newValue) ->
                acc.replace(oldValue, newValue)
            }
    }
}
