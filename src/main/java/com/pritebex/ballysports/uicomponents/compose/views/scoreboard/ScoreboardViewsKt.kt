/*
 * Builds the Compose views for a fixture scoreboard, from team logos and names to the status area
 * between them. EventScreenScoreboardLayout chooses a layout by scoreboard type. The head-to-head
 * layout puts one participant column at each side and EventDetailsView in the centre. Other types
 * swap between a live item and NonLiveEventItem with an animation whenever the fixture's ongoing
 * state changes. EventDetailsView picks a status view from the fixture state: the countdown or
 * start time, the match clock, or the ended caption. The countdown StateFlow is collected only
 * while the not-started branch is composed.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.range.TimeFormatter
import app.search.model.EventStyle
import app.search.model.FixtureCountdown
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import dimens.Dimens
import com.pritebex.ballysports.models.data.participants.ParticipantLogo
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType
import com.pritebex.ballysports.models.enums.ParticipantNameFormat
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.images.BaseAsyncImage
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable
import com.pritebex.ballysports.uicomponents.compose.views.ParticipantScoreView
import com.pritebex.ballysports.uicomponents.controllers.matchclock.provideMatchClock
import com.pritebex.ballysports.uicomponents.compose.views.scoreboard.live.LiveScoreBoardItem
import com.pritebex.ballysports.uicomponents.enums.FixtureCountDownPercent
import com.pritebex.ballysports.uicomponents.enums.LiveViewUIState
import fixture.BaseFixture
import fixture.LiveMatchClock
import fixture.ScoreboardFixture
import kotlinx.coroutines.flow.StateFlow

/**
 * The participant colour is applied only when the item is selected and the hex string is exactly
 * '#' plus six hex digits. For example, "#1A2B3C" becomes an opaque Color, while "#FF1A2B3C" or
 * "1A2B3C" fall back to Color.Unspecified, and so does any unselected item.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ScoreboardLogoItem(
    modifier: Modifier = Modifier,
    viewType: EventStyle,
    participantColorHex: String,
    logo: ParticipantLogo?,
    selected: Boolean,
    // Drawable resource id handed to the logo image
    index: Int = 2131231534
) {
    val color = if (selected) {
        // The regex runs before parseColor, so only strings of the form #RRGGBB reach it.
        // Eight-digit ARGB strings, which parseColor would accept, are rejected here. Malformed
        // strings, which would make parseColor throw IllegalArgumentException, are also filtered
        // out.
        if (Regex("^#([A-Fa-f0-9]{6})$").matches(participantColorHex)) {
            val parsed = android.graphics.Color.parseColor(participantColorHex)
            Color(parsed)
        } else Color.Unspecified
    } else Color.Unspecified
    // The box height comes from the style's height value, read as dp. The test tag is exposed as a
    // resource id so UI tests can find the logo view.
    Box(
        modifier = modifier
            .height(viewType.height.dp)
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("Event_participant_logo_view")
    ) {
        // The background is composed first, so the logo in the next box is drawn above it.
        BackgroundView(viewType, color)
        // matchParentSize gives the logo box the outer box's size without taking part in measuring
        // it. The height set above therefore decides the size, and the logo stays centred over the
        // trapezoid.
        Box(modifier = Modifier.matchParentSize()) {
            // A null logo still composes the image, with an empty url and an empty description.
            BaseAsyncImage(
                Modifier
                    .align(Alignment.Center)
                    .size(Dimens.logoSize),
                logo?.url.orEmpty(),
                logo?.description.orEmpty(),
                true,
                index
            )
        }
    }
}

/**
 * Head-to-head scoreboards show two lines, the ended title and then the date caption. Other types
 * join both strings with a space on one line, and secondaryText becomes null so the second text is
 * skipped.
 */
@Composable
fun FixtureEndedView(scoreboardType: ScoreboardType) {
    val primaryText: String = if (scoreboardType == ScoreboardType.MAJOR_US_HEAD_TO_HEAD) {
        stringResource(R.string.title_event_ended)
    } else {
        stringResource(R.string.title_event_ended) + " " + stringResource(R.string.caption_event_date)
    }
    val secondaryText: String? = if (scoreboardType == ScoreboardType.MAJOR_US_HEAD_TO_HEAD) {
        stringResource(R.string.caption_event_date)
    } else {
        null
    }
    val textStyle = ComposeTextStyles.timePickerValue

    Column(
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ComposeTextUtils.textDefault(
            text = primaryText,
            textStyle = textStyle
        )

        if (secondaryText != null)
            ComposeTextUtils.textDefault(
                text = secondaryText,
                textStyle = textStyle
            )
    }
}

/**
 * For example, "7:00 PM" renders "7:00 " plain and "PM" emphasized. A string shorter than two
 * characters does not throw: dropLast gives "" and takeLast returns the whole string.
 */
@Composable
fun CarouselDateAndTimeView(startDateTime: String, dateText: String) {
    // The last two characters (the day period) get the emphasized style
    val styledDateText =
        buildAnnotatedString {
            append(dateText.dropLast(2))
            withStyle(ComposeTextStyles.emphasizedBody.toSpanStyle()) {
                append(dateText.takeLast(2))
            }
        }
    ComposeTextUtils.textDefault(text = startDateTime, textStyle = ComposeTextStyles.emphasizedButton)
    ComposeTextUtils.textDefaultAnnotated(text = styledDateText, textStyle = ComposeTextStyles.dialogTitle)
}

/**
 * Same two-line split as the carousel version, but the date text has no emphasized span.
 */
@Composable
fun EventPageDateAndTimeView(startDateTime: String, dateText: String) {
    ComposeTextUtils.textDefault(
        text = startDateTime,
        textStyle = ComposeTextStyles.menuItemLabel,
    )
    ComposeTextUtils.textDefault(
        text = dateText,
        textStyle = ComposeTextStyles.timePickerValue,
    )
}

@Composable
fun EventTimeView(modifier: Modifier = Modifier, scoreboardType: ScoreboardType, startDateTime: String
) {
    val context = LocalContext.current
    // The result is split at its first space: the part before it becomes startDateTime and the
    // rest becomes dateText. If there is no space, substringBefore and substringAfter both return
    // the whole string, so it appears on both lines.
    val scoreboardTime = TimeFormatter.formatTimestampDetailed(
        context, startDateTime,
        true, false
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the CAROUSEL type uses the emphasized two-style date. Every other type uses the
        // plain event-page layout.
        if (scoreboardType == ScoreboardType.CAROUSEL)
            CarouselDateAndTimeView(
                startDateTime = scoreboardTime.substringBefore(" "),
                dateText = scoreboardTime.substringAfter(" ")
            )
        else
            EventPageDateAndTimeView(
                startDateTime = scoreboardTime.substringBefore(" "),
                dateText = scoreboardTime.substringAfter(" ")
            )
    }
}

/**
 * Fixed two-line caption, shown once the countdown reaches its full percent.
 */
@Composable
fun StartingSoonView() {
    Column(
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ComposeTextUtils.textDefault(
            text = stringResource(R.string.caption_event_begins),
            textStyle = ComposeTextStyles.stepperValue,
        )
        ComposeTextUtils.textDefault(
            text = stringResource(R.string.caption_starting_soon),
            textStyle = ComposeTextStyles.timePickerValue,
        )
    }
}

@Composable
fun CountdownToEventView(startTimeInMillis: Long?, fillPercent: FixtureCountDownPercent?) {
    // Nothing is composed unless both values are present. A countdown that is still null from the
    // flow leaves this slot empty.
    if (startTimeInMillis != null && fillPercent != null) {
        val startTimeDisplay = TimeFormatter.formatDuration(
            LocalContext.current,
            startTimeInMillis,
            true
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The two strings are joined with a space to form the label above the remaining time.
            val timeLabel =
                stringResource(R.string.caption_event_begins) + " " + stringResource(R.string.title_in)
            ComposeTextUtils.textDefault(
                text = timeLabel,
                textStyle = ComposeTextStyles.stepperValue,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The drawable comes from the percent enum's value, so each fill step shows its
                // own image. The empty content description leaves the image unlabeled for
                // accessibility services.
                Image(painter = painterResource(fillPercent.value), contentDescription = "")
                ComposeTextUtils.textDefault(
                    text = startTimeDisplay,
                    textStyle = ComposeTextStyles.timePickerValue,
                )
            }
        }
    }
}

@Composable
fun MatchClockView(matchClock: LiveMatchClock?) {
    // The minutes and seconds are formatted only when a clock exists and showTime is set.
    // Otherwise an empty string is still rendered as the second line, while the period line is
    // dropped entirely when the period is null.
    val minutes = if (matchClock != null && matchClock.showTime)
        stringResource(
            R.string.caption_minutes_seconds,
            matchClock.minutes, matchClock.seconds
        )
    else ""
    Column(
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val period = matchClock?.period
        if (period != null) {
            ComposeTextUtils.textDefault(
                text = period,
                textStyle = ComposeTextStyles.codeBlock,
            )
        }
        ComposeTextUtils.textDefault(
            text = minutes,
            textStyle = ComposeTextStyles.codeInline,
        )
    }
}

// Number of lines the text takes at the width given to a head-to-head participant name
@Composable
fun measureTextHeight(
    text: String
): Int {
    val density = LocalDensity.current
    // The name width is converted to pixels with the current density and truncated to Int, because
    // Constraints takes whole pixels.
    val maxWidthPx = with(density) { Dimens.participantNameWidthSmall.toPx() }.toInt()
    val textStyle: TextStyle = ComposeTextStyles.chipLabel
    val fontFamilyResolver = LocalFontFamilyResolver.current

    // The text is laid out off-screen with chipLabel at participantNameWidthSmall. This is the
    // same style and width ScoreboardParticipantNameView uses for head-to-head names, so the line
    // count matches the shown layout. The displayed text is capped at two lines, but this count is
    // not.
    return Paragraph(
        text,
        textStyle,
        Constraints(maxWidth = maxWidthPx),
        density,
        fontFamilyResolver
    ).lineCount
}

@Composable
fun MajorUsHeadToHeadEventItem(
    data: ScoreboardFixture,
    matchClock: LiveMatchClock?,
    fixtureCountdown: StateFlow<FixtureCountdown?>
) {
    val topParticipantConfig = data.firstParticipant.config
    val bottomParticipantConfig = data.secondParticipant.config
    // Logos are passed only when both participants have one. Otherwise both sides get an empty
    // url, so one side never shows a logo while the other does not.
    val canRenderLogo =
        topParticipantConfig.logo != null && bottomParticipantConfig.logo != null

    val topParticipantNameLines = measureTextHeight(topParticipantConfig.displayName)
    val bottomParticipantNameLines = measureTextHeight(bottomParticipantConfig.displayName)

    // Both columns share one margin. For example, a one-line top name with a two-line bottom name
    // gives 2.dp to both, while two one-line names give spacingSmall. This keeps the score rows
    // level.
    val topMargin: Dp =
        if (topParticipantNameLines <= 1 && bottomParticipantNameLines <= 1)
            Dimens.spacingSmall
        else
            2.dp

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.scoreboardHeight)
    ) {
        // The first participant is pinned to the start and top, the second to the end and top, and
        // the event details are centred in the parent. The "top" and "bottom" participants
        // therefore sit left and right.
        val (topParticipantRef, eventDetailsRef, bottomParticipantRef) = createRefs()
        ParticipantDetailsItem(
            modifier = Modifier.constrainAs(topParticipantRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            fixtureStatus = data.fixtureStatus,
            topParticipantName = topParticipantConfig.displayName,
            bottomParticipantName = data.score?.firstParticipantScore.orEmpty(),
            logoUrl = if (canRenderLogo) topParticipantConfig.logo?.url.orEmpty() else "",
            topMargin = topMargin,
            scoreboardType = data.scoreboardType
        )
        EventDetailsView(
            modifier = Modifier.constrainAs(eventDetailsRef) {
                centerTo(parent)
            },
            data = data,
            matchClock = matchClock,
            fixtureCountdown = fixtureCountdown
        )
        ParticipantDetailsItem(
            modifier = Modifier.constrainAs(bottomParticipantRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            fixtureStatus = data.fixtureStatus,
            topParticipantName = bottomParticipantConfig.displayName,
            bottomParticipantName = data.score?.secondParticipantScore.orEmpty(),
            logoUrl = if (canRenderLogo) bottomParticipantConfig.logo?.url.orEmpty() else "",
            topMargin = topMargin,
            scoreboardType = data.scoreboardType
        )
    }
}

@Composable
fun ParticipantDetailsItem(
    modifier: Modifier,
    fixtureStatus: DomainFixtureStatus,
    topParticipantName: String,
    bottomParticipantName: String,
    logoUrl: String,
    topMargin: Dp,
    scoreboardType: ScoreboardType
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The score row is left out only for NOT_STARTED, so every other status, including
        // STARTING_SOON, shows it above the name.
        if (fixtureStatus != DomainFixtureStatus.NOT_STARTED) {
            ParticipantScoreView(
                Modifier.padding(top = topMargin, bottom = Dimens.spacingSmall),
                bottomParticipantName,
                logoUrl
            )
        }
        ScoreboardParticipantNameView(
            scoreboardType = scoreboardType,
            participantName = topParticipantName
        )
    }
}

@Composable
fun EventDetailsView(
    modifier: Modifier = Modifier,
    data: BaseFixture,
    matchClock: LiveMatchClock?,
    fixtureCountdown: StateFlow<FixtureCountdown?>
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The branches are checked in order: not started or STARTING_SOON, then ongoing, then
        // finished. A fixture that matches none renders an empty centred box.
        when {
            data.isNotStarted() || data.fixtureStatus == DomainFixtureStatus.STARTING_SOON -> {
                // The flow is collected only while this branch is composed.
                // collectAsStateWithLifecycle also pauses collection when the lifecycle drops
                // below STARTED.
                val countDown by fixtureCountdown.collectAsStateWithLifecycle()
                FixtureNotStartedView(
                    countdown = countDown,
                    data = data
                )
            }

            data.isOngoing() -> {
                MatchClockView(matchClock)
            }

            data.isFinished() -> {
                FixtureEndedView(scoreboardType = data.scoreboardType)
            }
        }
    }
}

@Composable
fun FixtureNotStartedView(
    countdown: FixtureCountdown?,
    data: BaseFixture
) {
    // Reaching ONE_HUNDRED shows the starting-soon captions whatever the clock says. Otherwise, a
    // start within the next hour shows the countdown, which draws nothing while the countdown is
    // null, and a later start shows the formatted time. A null startDateTime is passed as "" to
    // both checks.
    if (countdown?.countDownPercent == FixtureCountDownPercent.ONE_HUNDRED)
        StartingSoonView()
    else
        if (TimeFormatter.isWithinNextHour(data.startDateTime.orEmpty()))
            CountdownToEventView(
                startTimeInMillis = countdown?.countDownInMillis,
                fillPercent = countdown?.countDownPercent
            )
        else
            EventTimeView(
                modifier = Modifier,
                scoreboardType = data.scoreboardType,
                startDateTime = data.startDateTime ?: ""
            )
}

@Composable
fun NonLiveEventItem(data: BaseFixture, fixtureCountdown: StateFlow<FixtureCountdown?>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.scoreboardHeight)
            .padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical),
        contentAlignment = Alignment.Center
    ) {
        // Carousel items show the match name and a status text spaced to either end of one row.
        // Other types put the two names at the sides with the status view between them.
        when (data.scoreboardType) {
            ScoreboardType.CAROUSEL -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.paddingMedium),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ComposeTextUtils.textDefault(
                            text = data.formatMatchName(ParticipantNameFormat.DISPLAY),
                            textStyle = ComposeTextStyles.dialogButton,
                        )

                        if (data.isNotStarted()) {
                            ComposeTextUtils.textDefault(
                                text = "10/28 7:00 PM",
                                textStyle = ComposeTextStyles.menuItemLabel,
                            )
                        } else if (data.isFinished()) {
                            ComposeTextUtils.textDefault(
                                text = "Event Ended",
                                textStyle = ComposeTextStyles.menuItemLabel,
                            )
                        }
                    }
                }
            }

            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ScoreboardParticipantNameView(
                        scoreboardType = data.scoreboardType,
                        participantName = data.firstParticipant.config.displayName
                    )

                    if (data.isNotStarted()) {
                        // The clock is null here because only not-started fixtures reach this
                        // call.
                        EventDetailsView(
                            data = data,
                            matchClock = null,
                            fixtureCountdown = fixtureCountdown
                        )
                    } else if (data.isFinished()) {
                        // Finished fixtures skip EventDetailsView and show the ended caption
                        // directly. Ongoing fixtures get no middle view in this row.
                        FixtureEndedView(scoreboardType = data.scoreboardType)
                    }

                    ScoreboardParticipantNameView(
                        scoreboardType = data.scoreboardType,
                        participantName = data.secondParticipant.config.displayName
                    )
                }
            }
        }
    }
}

@Composable
fun ScoreboardParticipantNameView(
    modifier: Modifier = Modifier,
    scoreboardType: ScoreboardType,
    participantName: String
) {
    // Head-to-head names use the small width with chipLabel, the same pair measureTextHeight
    // measures with. Other types use the large width with dialogButton. Both are capped at two
    // lines.
    val (nameWidth, textStyle) = when (scoreboardType) {
        ScoreboardType.MAJOR_US_HEAD_TO_HEAD -> {
            Dimens.participantNameWidthSmall to ComposeTextStyles.chipLabel
        }

        else -> {
            Dimens.participantNameWidthLarge to ComposeTextStyles.dialogButton
        }
    }

    ComposeTextUtils.textDefault(
        text = participantName,
        modifier = modifier.width(nameWidth),
        maxLines = 2,
        textStyle = textStyle
    )
}

@Composable
fun EventScreenHeaderItem(
    leagueName: String,
    subtitle: String?,
    isLiveViewOpen: Boolean,
    scoreBoardType: ScoreboardType,
    hasLiveView: Boolean,
    hasStats: Boolean,
    liveViewUiState: LiveViewUIState,
    onIconSelect: (Boolean) -> Unit
) {
    // The live-view icon is hidden while the live view is already open. If neither icon applies,
    // the whole header row is skipped rather than left as empty padding.
    val showLiveViewIcon = hasLiveView && !isLiveViewOpen
    if (showLiveViewIcon || hasStats) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppSpacing.headerPadding)
        ) {
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.headerPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showLiveViewIcon) {
                    // The live-view icon calls onIconSelect with true.
                    Image(
                        painter = painterResource(liveViewUiState.primaryIconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(AppSpacing.headerIconSize)
                            .noRippleClickable { onIconSelect(true) }
                    )
                }
                if (hasStats) {
                    // The stats icon calls onIconSelect with false, so the caller tells the two
                    // icons apart by the Boolean.
                    Image(
                        painter = painterResource(liveViewUiState.secondaryIconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(AppSpacing.headerIconSize)
                            .noRippleClickable { onIconSelect(false) }
                    )
                }
            }
        }
    }
}

@Composable
fun EventScreenScoreboardLayout(
    data: BaseFixture,
    fixtureCountdown: StateFlow<FixtureCountdown?>
) {
    // A match clock is built only when the fixture carries clock data, combined with its score and
    // clock direction. Otherwise null flows down to the clock views.
    val matchClock = data.matchClock?.let {
        provideMatchClock(it, data.score, data.clockDirection)
    }
    Box(
        modifier = Modifier
            .background(Brush.verticalGradient(ColorPalette.scoreboardGradientColors()))
    ) {
        when (data.scoreboardType) {
            ScoreboardType.MAJOR_US_HEAD_TO_HEAD -> {
                // Head-to-head data must be a ScoreboardFixture at runtime, or this cast throws
                // ClassCastException.
                MajorUsHeadToHeadEventItem(data as ScoreboardFixture, matchClock, fixtureCountdown)
            }

            else -> {
                // The two blocks have opposite visibility. When isOngoing flips, one item fades
                // and expands in from the start edge while the other fades and shrinks out, so
                // both are briefly composed during the swap.
                AnimatedVisibility(
                    visible = data.isOngoing(),
                    enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
                    exit = fadeOut() + shrinkHorizontally()
                ) {
                    LiveScoreBoardItem(data = data, clock = matchClock)
                }
                AnimatedVisibility(
                    visible = !data.isOngoing(),
                    enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
                    exit = fadeOut() + shrinkHorizontally()
                ) {
                    NonLiveEventItem(data = data, fixtureCountdown = fixtureCountdown)
                }
            }
        }
    }
}

@Composable
fun AnimatedColorBackground(viewType: EventStyle, color: Color) {
    // targetState starts false and flips to true in a LaunchedEffect keyed on Unit, which runs
    // once after the first composition. That false-to-true change is what makes AnimatedVisibility
    // play its enter transition. The slide therefore runs once when the view enters composition,
    // not on later recompositions.
    var targetState by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        targetState = true
    }

    AnimatedVisibility(
        visible = targetState,
        enter = slideInHorizontally(animationSpec = tween(500)) { fullWidth ->
            if (viewType.isMirrored) fullWidth else -fullWidth
        }
    ) {
        TrapezoidBackground(viewType, color)
    }
}

@Composable
fun BackgroundView(viewType: EventStyle, color: Color) {
    // The animation plays only when the style allows it and a real colour exists. Unselected items
    // and invalid hex strings, which give Color.Unspecified, draw a static trapezoid.
    if (viewType.shouldAnimateColor && color != Color.Unspecified) {
        AnimatedColorBackground(viewType, color)
    } else {
        TrapezoidBackground(viewType, color)
    }
}

@Composable
fun TrapezoidBackground(viewType: EventStyle, color: Color) {
    // The box takes full height and the fixed trapezoid width. Its clip shape comes from the
    // style's offset and mirroring. The clip is applied before the background, so the colour fills
    // only the trapezoid.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(Dimens.trapezoidWidth)
            .clip(ComposeTextUtils.trapezoidShape(viewType.trapezoidOffset, viewType.isMirrored))
            .background(color = color)
    )
}
