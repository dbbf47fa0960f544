/*
 * Lays out the participant rows of a fixture card: each participant's name and score, with the
 * delimiter text between the two rows. FixtureParticipantsItem picks the row type from the
 * fixture's runtime type and passes on the ongoing flag as `highlighted`. Both row types then pass
 * through BaseParticipantRow, which measures the width it gets and hands text data sized for that
 * width to the row's content lambda. The set-based rows end in LiveScoreView, which draws the
 * score cells from the set scores.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets.participant

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pritebex.ballysports.models.data.participants.ParticipantLogo
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.components.images.BaseAsyncImage

import fixture.BaseFixture
import fixture.ScoreboardFixture
import fixture.SetBasedFixture

import app.score2.DomainParticipantSetScores

import app.dialog2.ParticipantRowTextData
import textdata.rememberParticipantRowTextData

import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * Base layout shared by the participant rows. While [enabled] is true, [spacing] is reserved as a
 * leading offset; the content receives the text data chosen for the remaining width.
 */
@Composable
fun BaseParticipantRow(
    modifier: Modifier = Modifier,
    participantName: String,
    enabled: Boolean,
    spacing: Dp,
    content: @Composable RowScope.(textData: ParticipantRowTextData) -> Unit,
) {
    val density = LocalDensity.current
    // When disabled, nothing is reserved and the full width goes to the text data.
    val offsetPx = if (enabled) with(density) { spacing.toPx() } else 0f

    // BoxWithConstraints exposes the measured `constraints`, and fillMaxWidth makes their maxWidth
    // the width the parent allows.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // The text data is sized for the width left after the offset. For example, a 400px
        // maxWidth with 24dp spacing at density 2 reserves 48px, leaving 352px.
        val textData = rememberParticipantRowTextData(
            participantName = participantName,
            availableWidthPx = constraints.maxWidth - offsetPx,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content lambda runs in the Row's RowScope, so callers can use weight and
            // alignment on the name and score they place.
            content(textData)
        }
    }
}

/**
 * Composes the two participant rows of a fixture with the participant delimiter text between them.
 *
 * - For `ScoreboardFixture`, renders two participant rows with scores and optional team logos.
 * - For `SetBasedFixture`, renders two rows with set scores and the serving state.
 *
 * Rows are highlighted while the fixture is ongoing; other fixture types render nothing.
 */
@Composable
fun FixtureParticipantsItem(
    modifier: Modifier = Modifier,
    fixture: BaseFixture?
) {
    // A null fixture counts as not ongoing and also falls to the empty else branch, so nothing is
    // drawn.
    val isOngoing = fixture?.isOngoing() ?: false
    val participantDelimiter = fixture?.participantDelimiter

    when (fixture) {

        is ScoreboardFixture -> {
            // When the flag is off, both rows get a null logo, and ParticipantDefaultRow then
            // leaves out the logo image.
            val shouldShowTeamLogos = fixture.shouldShowTeamLogos
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = AppSpacing.spacingExtraSmall),
            ) {
                // Each row has weight 1f in the Column, so the two rows share equally the height
                // left after the delimiter is measured.
                val firstParticipant = fixture.firstParticipant.config
                ParticipantDefaultRow(
                    modifier = Modifier.weight(1f),
                    name = firstParticipant.displayName,
                    score = fixture.score?.firstParticipantScore,
                    logo = if (shouldShowTeamLogos) firstParticipant.logo else null,
                    highlighted = isOngoing,
                )
                // A null delimiter becomes an empty string, but the text and its padding still
                // take up space between the rows.
                textDefault(
                    text = participantDelimiter ?: "",
                    modifier = Modifier
                        .padding(start = AppSpacing.spacingExtraSmall)
                        .padding(vertical = 2.dp),
                    style = ComposeTextStyles.delimiterText,
                )
                val secondParticipant = fixture.secondParticipant.config
                ParticipantDefaultRow(
                    modifier = Modifier.weight(1f),
                    name = secondParticipant.displayName,
                    score = fixture.score?.secondParticipantScore,
                    logo = if (shouldShowTeamLogos) secondParticipant.logo else null,
                    highlighted = isOngoing,
                )
            }
        }

        is SetBasedFixture -> {
            // Unlike the scoreboard branch, there is no start padding here; each set-based row
            // supplies its own leading indicator or spacer.
            Column(modifier = modifier.fillMaxWidth()) {
                // The first row gets `homeServe` as is, and the second row gets its negation.
                ParticipantSetBasedRow(
                    modifier = Modifier.weight(1f),
                    name = fixture.firstParticipant.config.displayName,
                    state = fixture.score?.firstParticipantScores,
                    isWinner = fixture.score?.homeServe,
                    highlighted = isOngoing,
                )
                textDefault(
                    text = participantDelimiter ?: "",
                    modifier = Modifier
                        .padding(start = AppSpacing.spacingExtraSmall)
                        .padding(vertical = 2.dp),
                    style = ComposeTextStyles.delimiterText,
                )
                // Negating a non-null `homeServe` means exactly one row gets true. A null
                // `homeServe` stays null for both rows, so neither shows the visible indicator.
                ParticipantSetBasedRow(
                    modifier = Modifier.weight(1f),
                    name = fixture.secondParticipant.config.displayName,
                    state = fixture.score?.secondParticipantScores,
                    isWinner = fixture.score?.homeServe?.not(),
                    highlighted = isOngoing,
                )
            }
        }

        else -> {}
    }
}

/**
 * Renders a single participant row with an optional logo, name, and regular score.
 *
 * The logo is shown only when its url is not empty; the rest of the row is filled by
 * `BaseParticipantRow`.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ParticipantDefaultRow(
    modifier: Modifier = Modifier,
    name: String?,
    score: String?,
    logo: ParticipantLogo?,
    highlighted: Boolean,
) {
    val iconVerticalPadding: Dp = AppSpacing.spacingTiny

    // True only when the logo is non-null and its url is neither null nor empty.
    val hasLogo = !logo?.url.isNullOrEmpty()
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (hasLogo) {
            // The image is hidden from accessibility services through invisibleToUser. Since
            // hasLogo is true here, the url passed through toString is a real url.
            BaseAsyncImage(
                modifier = Modifier
                    .size(AppSpacing.logoSize)
                    .semantics { invisibleToUser() },
                imageUrl = logo?.url.toString(),
                contentDescription = logo?.description,
            )
        }

        // While highlighted, logoSize is reserved from the text width whether or not a logo is
        // actually shown.
        BaseParticipantRow(
            modifier = Modifier.weight(1f),
            participantName = name ?: "",
            enabled = highlighted,
            spacing = AppSpacing.logoSize,
        ) { textData ->
            // The name, then the score while there is one.
            ParticipantDefaultRowContent(name, score != null, score)(this, textData)
        }
    }
}

/**
 * Renders a single participant row for set-based fixtures with a serving indicator and the live
 * score block.
 *
 * The indicator is shown only when the row is highlighted and [isWinner] is true; otherwise a
 * spacer keeps the rows aligned.
 */
@Composable
fun ParticipantSetBasedRow(
    modifier: Modifier = Modifier,
    name: String,
    state: DomainParticipantSetScores?,
    isWinner: Boolean? = null,
    highlighted: Boolean,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Three cases: highlighted with a true flag shows the indicator; highlighted otherwise
        // draws the same image at zero alpha, so both rows of an ongoing fixture start their text
        // at the same x; not highlighted uses a narrow spacer.
        if (highlighted && isWinner == true) {
            Image(
                painter = painterResource(id = 2131231496),
                contentDescription = null,
                modifier = Modifier.padding(end = AppSpacing.spacingSmall),
            )
        } else if (highlighted) {
            // keeps the same layout as the row showing the indicator
            Image(
                painter = painterResource(id = 2131231496),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = AppSpacing.spacingSmall)
                    .alpha(0f),
            )
        } else {
            // With neither row highlighted, both rows take this branch, so they still line up with
            // each other.
            Spacer(modifier = Modifier.width(AppSpacing.spacingExtraSmall))
        }

        // The spacing passed here is reserved from the text width only while the row is
        // highlighted.
        BaseParticipantRow(
            modifier = Modifier.weight(1f),
            participantName = name,
            enabled = highlighted,
            spacing = AppSpacing.spacingMedium,
        ) { textData ->
            LiveScoreView(
                state = state,
                textData = textData,
            )
        }
    }
}

/**
 * Draws up to three cells after the name: `wins` in the primary style, then the current set score,
 * then the current point in an outlined box. For example, wins 2, set "4" and point "30" render as
 * 2, 4 and a boxed 30.
 */
@Composable
fun LiveScoreView(state: DomainParticipantSetScores?, textData: ParticipantRowTextData) {
    // With no set scores, the whole block is skipped, and the row shows only what the content
    // lambda draws besides it.
    if (state == null) return

    // The first two cells need both values; if either is null, nothing in the block is drawn.
    val serve = state.wins ?: return
    val countOfPlaySet = state.currentSetScore ?: return

    Row(
        modifier = Modifier.padding(start = AppSpacing.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed cell widths keep each column at the same x in both rows, whatever the digit count.
        textDefault(
            modifier = Modifier.width(AppSpacing.scoreWidth),
            text = serve.toString(),
            style = textData.scorePrimaryTextStyle,
        )

        textDefault(
            modifier = Modifier.width(AppSpacing.setScoreWidth),
            text = countOfPlaySet,
            style = textData.scoreSecondaryTextStyle,
        )

        // A null current point leaves out only the boxed cell; the other two cells are still
        // drawn.
        val countOfPoint = state.currentPoint
        if (countOfPoint != null) {
            Box(
                modifier = Modifier
                    .width(AppSpacing.setScoreWidth)
                    .border(1.dp, ColorPalette.outline, RoundedCornerShape(2.dp)),
                contentAlignment = Alignment.Center,
            ) {
                textDefault(
                    modifier = Modifier.padding(vertical = 1.dp),
                    text = countOfPoint,
                    style = textData.scoreSecondaryTextStyle,
                )
            }
        }
    }
}
