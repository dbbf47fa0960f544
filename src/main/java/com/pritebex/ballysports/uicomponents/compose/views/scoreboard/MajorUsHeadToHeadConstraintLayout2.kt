/*
 * Composable content of the head-to-head constraint layout. It takes references from the scope,
 * places the two participant details items on either side of a centred event-details view and,
 * when the layout shows logos, a logo at each outer edge.
 * MajorUsHeadToHeadFirstParticipantModifier1 and MajorUsHeadToHeadSecondParticipantModifier1 link
 * the details items to the logos or parent edges and to the details view, while the ConstrainAs
 * objects place the logos and the details view. The scope's helper hash is read before and after
 * composing, and a difference triggers onHelpersHashChanged.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.ComposerImpl
import flows.FlowSource
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import layouts.HeadToHeadLayout
import o0.g_2
import p1.h_2
import preview.PreviewFixtures
import scoreboarddata.HeadToHeadEvent
import fixture.LiveMatchClock
import app.search.model.EventStyle
import app.typography.AppSpacing
import z0.j_2

class MajorUsHeadToHeadConstraintLayout2(
    private val scope: h_2,
    private val onHelpersHashChanged: Function0<Unit>,
    private val layout: HeadToHeadLayout,
    private val event: HeadToHeadEvent,
    private val clock: LiveMatchClock,
    private val logoFlow: FlowSource,
    private val itemChanged: Int
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changed: Int) {
        // Nothing changed and the composer may skip this group
        if (((changed and 0xb) xor 2) == 0 && (composer as ComposerImpl).C()) {
            (composer as ComposerImpl).Q()
        } else {
            // Read before any child is constrained, so the comparison at the end reflects only
            // changes made during this pass.
            val previousHelpersHash = scope.b

            // scope.e() is called before scope.d() hands out the references; new references must
            // be taken after both calls, in this order.
            scope.e()
            val refs = scope.d()

            // Four references come from refs.n through refs.q. The details reference comes from
            // refs.c cast to h_2, so refs.c must hold an h_2 or the cast throws
            // ClassCastException.
            val firstLogoRef = refs.n()
            val secondLogoRef = refs.o()
            val firstDetailsRef = refs.p()
            val secondDetailsRef = refs.q()
            val eventDetailsRef = (refs.c as h_2).c()

            // Every child modifier starts from j_2.b and then gets its constraint block attached
            // through h_2.b.
            val fillMaxWidth = j_2.b
            // Both name constraint blocks capture eventDetailsRef and the logo references, so all
            // five references must exist before these modifiers are built, even when logos are
            // hidden.
            val startParticipantNameTop = h_2.b(
                fillMaxWidth,
                firstDetailsRef,
                MajorUsHeadToHeadFirstParticipantModifier1(layout, firstLogoRef, eventDetailsRef, event)
            )
            val endParticipantNameTop = h_2.b(
                fillMaxWidth,
                secondDetailsRef,
                MajorUsHeadToHeadSecondParticipantModifier1(eventDetailsRef, layout, secondLogoRef, event)
            )

            val composerImpl = composer as ComposerImpl
            // The whole logo block sits between W(1784039060) and u(false); those two calls must
            // stay together around it.
            composerImpl.W(1784039060)
            // When showLogos is false, no logo is composed and the participant constraints link to
            // the parent edges instead of the logo references.
            if (layout.showLogos) {
                val startLogoItemModifier = h_2.b(fillMaxWidth, firstLogoRef, MajorUsHeadToHeadConstrainAs1)
                // The start logo uses EventStyle(true) and the end logo uses EventStyle(false); a
                // null participant id is passed as an empty string.
                scoreboardLogoItem(
                    startLogoItemModifier,
                    EventStyle(true),
                    event.firstParticipant.info.id.orEmpty(),
                    event.firstParticipant.info.logo,
                    layout.logoSize,
                    when {
                        // A placeholder logo is paired with the fixed resource 2131231534; any
                        // other logo uses the fixture's own resource for that side.
                        event.firstParticipant.info.logo == PreviewFixtures.placeholderLogo -> 2131231534
                        else -> PreviewFixtures.firstLogoRes
                    },
                    composerImpl,
                    0,
                    0
                )

                val endLogoItemModifier = h_2.b(fillMaxWidth, secondLogoRef, MajorUsHeadToHeadConstrainAs2)
                scoreboardLogoItem(
                    endLogoItemModifier,
                    EventStyle(false),
                    event.secondParticipant.info.id.orEmpty(),
                    event.secondParticipant.info.logo,
                    layout.logoSize,
                    when {
                        event.secondParticipant.info.logo == PreviewFixtures.placeholderLogo -> 2131231534
                        else -> PreviewFixtures.secondLogoRes
                    },
                    composerImpl,
                    0,
                    0
                )
            }
            composerImpl.u(false)

            // A null participantLabels, like a null label inside it, becomes an empty string,
            // while the participant id is passed as is, unlike in the logo calls.
            ParticipantDetailsItem(
                startParticipantNameTop,
                event.status,
                event.firstParticipant.info.name,
                event.firstParticipant.info.id,
                event.participantLabels?.firstLabel.orEmpty(),
                layout.nameTextSize,
                event.scoreboardType,
                composerImpl,
                0
            )

            ParticipantDetailsItem(
                endParticipantNameTop,
                event.status,
                event.secondParticipant.info.name,
                event.secondParticipant.info.id,
                event.participantLabels?.secondLabel.orEmpty(),
                layout.nameTextSize,
                event.scoreboardType,
                composerImpl,
                0
            )

            // The details view is padded by AppSpacing.eventDetailsPadding through s_2.p and then
            // centred on the parent by MajorUsHeadToHeadConstrainAs3.
            val paddedWithStatusLineStartTop =
                h_2.b(
                    s_2.p(fillMaxWidth, AppSpacing.eventDetailsPadding),
                    eventDetailsRef,
                    MajorUsHeadToHeadConstrainAs3
                )

            // The flags word is itemChanged shifted left by three, kept to the bits in 0x70 and
            // 0x380, and then OR-ed with 0x1040. For example, itemChanged 0x6 gives 0x30 | 0x1040
            // = 0x1070.
            eventDetailsView(
                paddedWithStatusLineStartTop,
                event,
                clock,
                logoFlow,
                composerImpl,
                ((itemChanged shl 3) and 0x70 or 0x1040 or ((itemChanged shl 3) and 0x380)),
                0
            )

            // The constraint helpers changed while composing, so the layout has to be remeasured
            if (scope.b != previousHelpersHash) {
                // Runs only after every child above has been composed, so the hash comparison
                // covers every constraint attached in this pass.
                onHelpersHashChanged()
            }
        }
    }
}
