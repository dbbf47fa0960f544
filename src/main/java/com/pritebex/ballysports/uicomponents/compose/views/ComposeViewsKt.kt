/*
 * Builds Compose pieces for dialogs, banners, bordered content sections and one-line sports event
 * summaries. The dialog, banner and section functions wrap or forward to other composables.
 * EventDetailsItem is the entry point for event rows: it checks the event's status and routes a
 * not-started event to a title with its start time, an ongoing one to LiveGameScoreboardItem, and
 * a finished one to a score or a name. DisplayTeamImages, DisplayEventScore and DisplayEventName
 * are shared helpers that emit sibling nodes into the caller's Row or FlowRow. The helpers share
 * no state; the only remembered state is the match clock that LiveGameScoreboardItem gets from
 * rememberMatchClock.
 */
@file:OptIn(ExperimentalComposeUiApi::class, ExperimentalLayoutApi::class)

package com.pritebex.ballysports.uicomponents.compose.views

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import banners.BannerData
import com.pritebex.ballysports.designsystem.component.button.StatefulButtonState
import com.pritebex.ballysports.designsystem.theme.PritebexTheme
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.components.PritebexLogoHeader
import com.pritebex.ballysports.uicomponents.compose.components.BannerContent
import com.pritebex.ballysports.uicomponents.compose.components.BannerHyperlinkContent
import com.pritebex.ballysports.uicomponents.compose.components.DropDownView
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTextField
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.GeoRestrictedDialogContent
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishIcon
import com.pritebex.ballysports.uicomponents.compose.components.images.NetworkImage as RemoteImage
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable
import com.pritebex.ballysports.uicomponents.controllers.matchclock.provideMatchClock as rememberMatchClock
import com.pritebex.ballysports.uicomponents.enums.ParlayCircleType
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import com.pritebex.ballysports.uicomponents.util.ScoreboardHelper.getEventTime as rememberEventStartTime
import com.fullstory.compose.fsMask
import com.fullstory.compose.fsUnmask
import eventdetails.ui.DefaultEventDetailsItemUiResource as DefaultEventDetails
import eventdetails.ui.EventDetailsItemUiResource as EventDetails
import eventdetails.ui.MarqueeEventDetailsItemUiResource as MarqueeEventDetails
import fixture.SetBasedScore as NumericScore
import fixture.BaseFixture as SportEvent
import fixture.ParticipantScore as TextScore
import model.Fixture as EventData
import alertdialog.AlertDialogActions as DialogInput
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldHelperState
import app.search.model.TextFieldState
import java.util.Locale
import styles.AppColors
import dimens.Dimens
import styles.TextStyles
import section.FieldSectionHeader as CouponInfo
import app.dialog2.DialogContent
import app.dialog2.GeoPackRuleViolation
import app.dialog2.HyperlinkTextData
import app.dialog2.SessionReminderDialog
import app.dialog2.SwitchToSpanish

/**
 * Shows pritebexDialog in a platform dialog and routes the three callbacks in input to different
 * places: onDismiss goes to the dialog window, while onConfirm and onCancel go to the inner
 * layout's buttons.
 */
@Composable
fun PritebexAlertDialog(pritebexDialog: DialogContent, actionId: Int? = null, input: DialogInput) {
    // Back press and outside taps call onDismissRequest. A null input.onDismiss becomes an empty
    // lambda, so the dialog stays on screen until the caller stops composing it.
    Dialog(
        onDismissRequest = input.onDismiss ?: {},
        properties = DialogProperties(dismissOnBackPress = true)
    ) {
        // actionId is passed as primaryButtonId. The layout's dismiss action is wired to
        // input.onCancel, which is a separate callback from the onDismiss used for back or outside
        // dismissal.
        AlertDialogLayout(
            alert = pritebexDialog,
            primaryButtonId = actionId,
            onConfirm = input.onConfirm,
            onDismiss = input.onCancel
        )
    }
}

/**
 * Wraps BannerHyperlinkContent in the app theme and passes a null hyperlinkStyle straight through.
 * Because the onBannerHyperlinkClicked lambda is required here, a call with a trailing lambda
 * resolves to this overload, and a call with only a banner resolves to the one below.
 */
@Composable
fun BannerView(
    modifier: Modifier = Modifier,
    banner: BannerData,
    hyperlinkStyle: SpanStyle? = null,
    onBannerHyperlinkClicked: (String) -> Unit
) {
    PritebexTheme {
        BannerHyperlinkContent(modifier, banner, hyperlinkStyle, onBannerHyperlinkClicked)
    }
}

/**
 * Wraps BannerContent in the app theme and forwards modifier, backgroundColor, banner and
 * hyperlinks in that order. A null backgroundColor is passed on unchanged.
 */
@Composable
fun BannerView(
    modifier: Modifier = Modifier,
    banner: BannerData,
    isCompact: Boolean = false,
    titleStyle: TextStyle = TextStyles.bannerTitle,
    subtitleStyle: TextStyle = TextStyles.bannerBody,
    hyperlinks: List<HyperlinkTextData> = emptyList(),
    linkStyle: TextStyle = TextStyles.bannerBody.copy(textDecoration = TextDecoration.Underline),
    backgroundColor: Color? = null
) {
    PritebexTheme {
        BannerContent(modifier, backgroundColor, banner, hyperlinks)
    }
}

/**
 * Draws a bordered card-like column: a title row, then an InfoView built from the header's icon
 * and description, then whatever footerContent the caller supplies.
 */
@Composable
fun ContentSectionView(
    contentType: CouponInfo,
    footerContent: @Composable () -> Unit
)  {
    // The border comes before the padding in the modifier chain, so the outline sits on the outer
    // edge and the padding falls inside it. There is no bottom padding, so the footer reaches the
    // bottom border unless the footer pads itself.
    Column(
        modifier = Modifier
            .border(1.dp, AppColors.sectionBorder, RoundedCornerShape(Dimens.small))
            .padding(top = Dimens.large)
            .padding(horizontal = Dimens.large)
    ) {
        // Bottom alignment lines up the lower edges of the title and the smaller subtitle. When
        // subtitle is null, the title stands alone.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.extraSmall),
            verticalAlignment = Alignment.Bottom
        ) {
            PritebexText(text = contentType.title, style = TextStyles.sectionTitle)
            contentType.subtitle?.let {
                PritebexText(text = it, style = TextStyles.sectionSubtitle)
            }
        }
        InfoView(
            modifier = Modifier.padding(top = Dimens.medium),
            iconRes = contentType.iconRes,
            description = contentType.description
        )
        footerContent()
    }
}

/**
 * Draws the formatted match name for an event and draws nothing when eventData is null. A non-null
 * eventData must be a SportEvent, because the code casts it to call formatMatchName with the
 * details' participant name format.
 */
@Composable
fun DisplayEventName(eventData: EventData?, eventDetails: EventDetails) {
    val gameTitle = if (eventData != null) {
        val format = eventDetails.participantNameFormat
        (eventData as SportEvent).formatMatchName(format)
    } else {
        null
    }
    // gameTitle is null when eventData is null, for example when EventDetailsItem receives no
    // event. In that case no text node is emitted.
    if (gameTitle != null) {
        PritebexText(
            text = gameTitle,
            modifier = Modifier.testTag("Event_pre_match_details_layout"),
            textAlign = TextAlign.Start,
            style = eventDetails.eventNameStyle
        )
    }
}

/**
 * Emits three siblings with no container of their own: the first participant's name, a middle
 * score or "vs" element, and the second participant's name. The caller's FlowRow arranges and
 * wraps them. Both name texts carry the same test tag.
 */
@Composable
fun DisplayEventScore(eventData: EventData, eventDetails: EventDetails) {
    val homeTeamName = eventData.firstParticipant.config.formattedName(eventDetails.participantNameFormat)
    val awayTeamName = eventData.secondParticipant.config.formattedName(eventDetails.participantNameFormat)

    PritebexText(
        text = homeTeamName,
        modifier = Modifier.testTag("Event_participant_team_name"),
        textAlign = TextAlign.Start,
        style = eventDetails.participantStyle
    )
    // NO_SCORE events show the literal "vs" instead of any numbers, whatever value score holds.
    if (eventData.scoreboardType == ScoreboardType.NO_SCORE) {
        PritebexText(
            text = "vs",
            modifier = Modifier.testTag("Event_participants_score_separator"),
            style = TextStyles.scoreSeparator
        )
    } else {
        // TextScore uses each participant's score directly, and NumericScore uses each side's
        // wins. A missing value becomes "0". Both feed the same string resource as two format
        // arguments; for example, wins of 2 and 1 become stringResource(2131952555, 2, 1). Any
        // other score type gives null.
        val scoreText = when (eventData.score) {
            is TextScore -> {
                val textScore = eventData.score as? TextScore
                stringResource(2131952555, textScore?.firstParticipantScore ?: "0", textScore?.secondParticipantScore ?: "0")
            }
            is NumericScore -> {
                val numericScore = eventData.score as? NumericScore
                stringResource(
                    2131952555,
                    numericScore?.firstParticipantScores?.wins ?: "0",
                    numericScore?.secondParticipantScores?.wins ?: "0"
                )
            }
            else -> null
        }
        // When scoreText is null, the middle element is left out, so the two names sit next to
        // each other.
        if (scoreText != null) {
            PritebexText(
                text = scoreText,
                modifier = Modifier.testTag("Event_participants_score"),
                textAlign = TextAlign.Center,
                style = if ((eventData as SportEvent).isOngoing()) {
                    eventDetails.liveScoreStyle
                } else {
                    eventDetails.scoreStyle
                }
            )
        }
    }
    PritebexText(
        text = awayTeamName,
        modifier = Modifier.testTag("Event_participant_team_name"),
        textAlign = TextAlign.Start,
        style = eventDetails.participantStyle
    )
}

/**
 * Emits either both participants' logos or a single sport icon as siblings in the caller's Row.
 * Logos win whenever shouldShowTeamLogos is true. The sport icon appears only when logos are off
 * and showSportIcon is set; if neither holds, nothing is drawn.
 */
@Composable
fun DisplayTeamImages(
    eventData: EventData,
    eventDetails: EventDetails,
    showSportIcon: Boolean
)  {
    val marqueeDetails = eventDetails as? MarqueeEventDetails
    // Images are extraLarge only for marquee details of LARGE size. Plain details, including the
    // DefaultEventDetails default, fail the safe cast and get large.
    val imageSize = if (marqueeDetails?.marqueeSize == MarqueeSize.LARGE) Dimens.extraLarge else Dimens.large
    if (eventData.shouldShowTeamLogos) {
        val firstImage = eventData.firstParticipant.config.logo
        RemoteImage(
            Modifier.size(imageSize).testTag("Event_participant_first_team_logo"),
            firstImage?.url ?: ""
        )
        val secondImage = eventData.secondParticipant.config.logo
        RemoteImage(
            Modifier.size(imageSize).testTag("Event_participant_second_team_logo"),
            secondImage?.url ?: ""
        )
    } else if (showSportIcon) {
        RemoteImage(
            Modifier.size(imageSize).testTag("Event_participant_sport_icon"),
            eventData.sportIcon ?: ""
        )
    }
}

/**
 * Chooses the event row layout from the event's status.
 */
@Composable
fun EventDetailsItem(
    modifier: Modifier = Modifier,
    eventData: EventData?,
    eventDetails: EventDetails = DefaultEventDetails(),
    showSportIcon: Boolean = false
)  {
    // A null event goes to DisplayEventName, which draws nothing for null.
    if (eventData == null) {
        DisplayEventName(null, eventDetails)
    } else {
        // Every non-null eventData must be a SportEvent for the status checks below.
        val sportEvent = eventData as SportEvent
        // The branches are checked in order: not started, then ongoing, then finished. An event in
        // none of these states shows only its name.
        when {
            sportEvent.isNotStarted() -> {
                // Rows with a sport icon get wider spacing between the image and the text.
                val spacing = if (showSportIcon) Dimens.small else Dimens.extraSmall
                val startTime = rememberEventStartTime(eventData)
                // Marquee details of LARGE size pick one title resource, and everything else picks
                // the other. Both resources receive the formatted match name and the start time,
                // with an empty string used when startTime is null.
                val titleRes = when ((eventDetails as? MarqueeEventDetails)?.marqueeSize) {
                    MarqueeSize.LARGE -> 2131952829
                    else -> 2131952828
                }
                val title = stringResource(
                    titleRes,
                    sportEvent.formatMatchName(eventDetails.participantNameFormat),
                    startTime.startTime ?: ""
                )
                // The caller's modifier is applied only to this outer Row; the inner FlowRow
                // always uses a fresh fillMaxWidth.
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DisplayTeamImages(eventData, eventDetails, showSportIcon)
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.extraSmall),
                        verticalArrangement = Arrangement.Center
                    ) {
                        PritebexText(
                            text = title,
                            modifier = Modifier.testTag("Event_pre_match_details_layout"),
                            textAlign = TextAlign.Start,
                            style = eventDetails.eventNameStyle
                        )
                    }
                }
            }
            sportEvent.isOngoing() -> {
                LiveGameScoreboardItem(modifier, eventData, eventDetails, showSportIcon)
            }
            // Finished events show the score unless the scoreboard is a LEADERBOARD or there is no
            // score. In those cases the row falls back to the event name, which is the same test
            // LiveGameScoreboardItem uses.
            sportEvent.isFinished() -> {
                val spacing = if (showSportIcon) Dimens.small else Dimens.extraSmall
                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DisplayTeamImages(eventData, eventDetails, showSportIcon)
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.extraSmall),
                        verticalArrangement = Arrangement.Center
                    ) {
                        if (eventData.scoreboardType != ScoreboardType.LEADERBOARD && eventData.score != null) {
                            DisplayEventScore(eventData, eventDetails)
                        } else {
                            DisplayEventName(eventData, eventDetails)
                        }
                    }
                }
            }
            else -> {
                DisplayEventName(eventData, eventDetails)
            }
        }
    }
}

/**
 * Draws a live event row and draws nothing when eventData is null. The position of the drawable
 * 2131231524 depends on marquee size. Non-LARGE rows put it first, before the team images. LARGE
 * rows put it after the score, behind a full-width Spacer, which takes a whole FlowRow line and
 * pushes the image onto the next line.
 */
@Composable
fun LiveGameScoreboardItem(
    modifier: Modifier = Modifier,
    eventData: EventData?,
    eventDetails: EventDetails,
    showSportIcon: Boolean
) {
    if (eventData != null) {
        val spacing = if (showSportIcon) Dimens.small else Dimens.extraSmall
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if ((eventDetails as? MarqueeEventDetails)?.marqueeSize != MarqueeSize.LARGE) {
                Image(
                    painter = painterResource(2131231524),
                    contentDescription = null,
                    modifier = Modifier.testTag("Event_pre_match_details_item")
                )
            }
            DisplayTeamImages(eventData, eventDetails, showSportIcon)
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.extraSmall),
                verticalArrangement = Arrangement.Center
            ) {
                // The match clock is shown only together with a score. Leaderboard events and
                // events without a score show just the name and no clock.
                if (eventData.scoreboardType != ScoreboardType.LEADERBOARD && eventData.score != null) {
                    DisplayEventScore(eventData, eventDetails)
                    when ((eventDetails as? MarqueeEventDetails)?.marqueeSize) {
                        MarqueeSize.LARGE -> {
                            Spacer(Modifier.fillMaxWidth())
                            Image(
                                painter = painterResource(2131231524),
                                contentDescription = null,
                                modifier = Modifier.testTag("Event_pre_match_details_item")
                            )
                        }
                        else -> {
                            PritebexText(
                                text = " - ",
                                modifier = Modifier.testTag("Event_pre_match_details_layout"),
                                textAlign = TextAlign.Start,
                                style = eventDetails.eventNameStyle
                            )
                        }
                    }
                    val score = eventData.score
                    val matchClock = eventData.matchClock
                    val clockDirection = eventData.clockDirection
                    val clockStyle = eventDetails.matchClockStyle
                    // With no matchClock, nothing follows the separator or the image. Otherwise
                    // rememberMatchClock derives the period and the time from the clock, the score
                    // and the clock direction.
                    if (matchClock != null) {
                        val clockState = rememberMatchClock(matchClock, score, clockDirection)
                        // A blank period is skipped, so the row can show only the time, only the
                        // period, both, or neither.
                        if (clockState.period.isNotBlank()) {
                            PritebexText(
                                text = clockState.period,
                                modifier = Modifier.testTag("Event_match_period_text"),
                                textAlign = TextAlign.End,
                                style = clockStyle
                            )
                        }
                        // When showTime is true, minutes and seconds are passed as the two format
                        // arguments of string resource 2131952554.
                        if (clockState.showTime) {
                            PritebexText(
                                text = stringResource(2131952554, clockState.minutes, clockState.seconds),
                                modifier = Modifier.testTag("Event_match_clock_text"),
                                textAlign = TextAlign.End,
                                style = clockStyle
                            )
                        }
                    }
                } else {
                    DisplayEventName(eventData, eventDetails)
                }
            }
        }
    }
}
