/*
 * Composes one option row inside a constraint layout scope: four references are created, then an
 * icon chosen by the checked flag, a title built from the option's step and the wager values, and
 * up to two description lines driven by option.min and option.max. Each element gets its modifier
 * from ConstraintScope.constrainAs with a constraint class from this package, then passes through
 * foundation layout helpers and o_2.a with a fixed name string. The title and description
 * constraint blocks are stored through the composer and rebuilt only when their references are
 * reported changed. After composing, a change in scope.helpersHashCode triggers $onClick.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.material3.n_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.platform.o_2
import androidx.compose.ui.text.AnnotatedString
import app.sgp.FullSendBet
import app.sgp.PreApprovedBet
import app.sgp.SendDifferenceBet
import app.sgp.SgpDetails
import app.sgp.WagerData
import com.pritebex.ballysports.uicomponents.compose.TextComponents
import com.bumptech.glide.c_2
import app.util.ComposeUtils
import composition.ComposerHandle
import composition.ComposerMarkers
import constraint.ConstraintScope
import modifiers.ModifierRoot
import app.concurrent.IconPainters
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * Content of the option's ConstraintLayout: the checkbox icon, the title, and the description(s)
 * when present.
 */
class OverAskOptionItemInlinedConstraintLayout2(
    val `$scope`: ConstraintScope,
    val `$onClick`: () -> Unit,
    val `$checked`: Boolean,
    val `$option`: SgpDetails,
    val `$wagerData`: WagerData,
    changedFlags: Int
) : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // When changed masked with 0xb equals 2 and C() on the composer returns true, only Q()
        // runs and the row is not rebuilt; any other flags run the full body.
        if ((changed and 0xb) == 2 && (composer as d_2).C()) {
            composer.Q()
        } else {
            val scope = `$scope`
            val helpersHashCode = scope.helpersHashCode
            // helpersHashCode is read before reset, so the final check compares against the value
            // from before this pass.
            scope.reset()
            // References come in fixed order: icon, title, first description, second description;
            // the two description references are used only when option.min or option.max is
            // non-null.
            val refs = scope.createRefs()
            val optionRef = refs.firstRef()
            val titleRef = refs.secondRef()
            val descRef = refs.thirdRef()
            val descRef2 = refs.fourthRef()

            /* --- Icon State --- */
            val iconRes: Int = if (`$checked`) 2131231366 else 2131231367
            // The picture value and the tint both switch on $checked, so they always change
            // together.
            val iconTint = if (`$checked`) ColorPalette.checkedIconTint else ColorPalette.uncheckedIconTint

            /* --- Icon --- */
            val baseModifier = ModifierRoot.instance
            // The icon is placed by OverAskOptionItemFirstConstraint at the parent's top start,
            // and the constrained modifier is passed to s_2.l with AppSpacing.iconPadding.
            val iconModifier = o_2.a(
                androidx.compose.foundation.layout.s_2.l(
                    ConstraintScope.constrainAs(baseModifier, optionRef, OverAskOptionItemFirstConstraint),
                    AppSpacing.iconPadding
                ),
                "Over_ask_full_state_option_icon"
            )
            // Drawn with n_2.b from the IconPainters painter, the text Option checkbox and the
            // tint chosen above.
            n_2.b(IconPainters.painter(iconRes, composer), "Option checkbox", iconModifier, iconTint, composer, 56, 0)

            /* --- Title Text --- */
            val composerImpl = composer as d_2
            // Each W(...) call here is paired with a later u(false) on every path that does not
            // throw, including branches that emit nothing.
            composerImpl.W(-1403714495)
            val optionRefChanged = composerImpl.h(optionRef)
            var titleConstraint = composerImpl.L()
            val empty = ComposerMarkers.empty
            // A new OverAskOptionItemTitleConstraint is built and handed to i0 only when h reports
            // optionRef as changed or L returns ComposerMarkers.empty; otherwise the value from L
            // is used as is.
            if (optionRefChanged || titleConstraint === empty) {
                titleConstraint = OverAskOptionItemTitleConstraint(optionRef)
                composerImpl.i0(titleConstraint)
            }
            @Suppress("UNCHECKED_CAST")
            val titleConstrainBlock = titleConstraint as (androidx.constraintlayout.compose.d_2) -> Unit
            composerImpl.u(false)
            val titleModifier = o_2.a(
                androidx.compose.foundation.layout.b_2.s(
                    ConstraintScope.constrainAs(baseModifier, titleRef, titleConstrainBlock),
                    10f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                ),
                "Over_ask_full_state_option_title"
            )
            composerImpl.W(-1814875690)
            val option = `$option`
            val wagerData = `$wagerData`
            val text: AnnotatedString
            // The option subtype decides the array given to c_2.k0 and the ranges given to
            // highlightedText: FullSendBet and PreApprovedBet mark one range, SendDifferenceBet
            // marks two.
            if (option is FullSendBet) {
                composerImpl.W(2022487880)
                val raw = c_2.k0(option.step, arrayOf(wagerData.primaryValue), composerImpl)
                val value = wagerData.primaryValue
                // The range is the first occurrence of the value in raw: for raw "Send 50 more"
                // and value "50", start is 5 and end is 7.
                val start = raw.indexOf(value)
                val end = value.length + start
                text = OverAskLayouts.highlightedText(raw, listOf(Pair(start, end)), composerImpl)
                composerImpl.u(false)
            } else if (option is SendDifferenceBet) {
                composerImpl.W(2022488258)
                val titleRes = option.step
                val first = wagerData.primaryValue
                val second = wagerData.secondaryValue
                val raw = c_2.k0(titleRes, arrayOf(first, second), composerImpl)
                val value = wagerData.primaryValue
                val s1 = raw.indexOf(value)
                val e1 = value.length + s1
                // Each value is searched from the start of raw, so if the second value equals the
                // first, both pairs point at the same first occurrence.
                val s2 = raw.indexOf(second)
                val e2 = second.length + s2
                text = OverAskLayouts.highlightedText(raw, listOf(Pair(s1, e1), Pair(s2, e2)), composerImpl)
                composerImpl.u(false)
            } else {
                // Any option that is none of the three subtypes ends composition with the
                // exception from ComposeUtils.noMatchingBranch, so a new SgpDetails subtype needs
                // its own branch here.
                if (option !is PreApprovedBet) {
                    throw ComposeUtils.noMatchingBranch(composerImpl, 2022482224, false)
                }
                composerImpl.W(2022489048)
                // PreApprovedBet uses preApprovedValue, not primaryValue, for both the array and
                // the highlighted range.
                val raw = c_2.k0(option.step, arrayOf(wagerData.preApprovedValue), composerImpl)
                val value = wagerData.preApprovedValue
                val start = raw.indexOf(value)
                val end = value.length + start
                text = OverAskLayouts.highlightedText(raw, listOf(Pair(start, end)), composerImpl)
                composerImpl.u(false)
            }
            composerImpl.u(false)
            TextComponents.annotatedText(
                text, titleModifier, 0L, 5, 0, ComposeTextStyles.optionTitle, null, 0, composerImpl, 0, 212
            )

            /* --- First Description --- */
            val firstDescription = option.min
            composerImpl.W(-1403713929)
            // The first description appears only when option.min is non-null; its toInt result is
            // the first argument to c_2.k0 in every branch below.
            if (firstDescription != null) {
                val descriptionRes = firstDescription.toInt()
                composerImpl.W(-250173664)
                // Rebuilt under the same rule as the title constraint, but keyed on titleRef,
                // since this line is placed under the title.
                val titleRefChanged = composerImpl.h(titleRef)
                var descConstraint = composerImpl.L()
                if (titleRefChanged || descConstraint === empty) {
                    descConstraint = OverAskOptionItemFirstDescriptionConstraint(titleRef)
                    composerImpl.i0(descConstraint)
                }
                @Suppress("UNCHECKED_CAST")
                val descConstrainBlock = descConstraint as (androidx.constraintlayout.compose.d_2) -> Unit
                composerImpl.u(false)
                val constrained = ConstraintScope.constrainAs(baseModifier, descRef, descConstrainBlock)
                val topPadding = AppSpacing.firstDescriptionTopPadding
                val descModifier = o_2.a(
                    androidx.compose.foundation.layout.b_2.s(
                        constrained, AppSpacing.descriptionStartPadding, topPadding, 0.0f, 0.0f, 12
                    ),
                    "Over_ask_full_state_option_first_description"
                )
                composerImpl.W(1125791999)
                // SendDifferenceBet gets primaryValue with primaryDetail, the other two subtypes
                // one detail value each; a null result is drawn as an empty string.
                val description: String?
                if (option is FullSendBet) {
                    composerImpl.W(2026808168)
                    description = c_2.k0(descriptionRes, arrayOf(wagerData.primaryDetail), composerImpl)
                    composerImpl.u(false)
                } else if (option is SendDifferenceBet) {
                    composerImpl.W(2026808302)
                    description = c_2.k0(
                        descriptionRes,
                        arrayOf(wagerData.primaryValue, wagerData.primaryDetail),
                        composerImpl
                    )
                    composerImpl.u(false)
                } else if (option is PreApprovedBet) {
                    composerImpl.W(2026808520)
                    description = c_2.k0(descriptionRes, arrayOf(wagerData.preApprovedDetail), composerImpl)
                    composerImpl.u(false)
                } else {
                    composerImpl.W(-1593442622)
                    composerImpl.u(false)
                    description = null
                }
                composerImpl.u(false)
                TextComponents.text(
                    description ?: "", descModifier, 0L, 5, 0, false, 0,
                    ComposeTextStyles.optionDescription, composerImpl, 0, 116
                )
            }
            composerImpl.u(false)

            /* --- Second Description --- */
            val secondDescription = option.max
            composerImpl.W(1395982304)
            // The second description depends on option.max alone, independent of whether
            // option.min is set.
            if (secondDescription != null) {
                val descriptionRes = secondDescription.toInt()
                composerImpl.W(-250172885)
                // The non-short-circuit or makes h run for both titleRef and descRef on every
                // pass; a change in either rebuilds the constraint.
                val refsChanged = composerImpl.h(titleRef) or composerImpl.h(descRef)
                var descConstraint = composerImpl.L()
                if (refsChanged || descConstraint === empty) {
                    descConstraint = OverAskOptionItemSecondDescriptionConstraint(titleRef, descRef)
                    composerImpl.i0(descConstraint)
                }
                @Suppress("UNCHECKED_CAST")
                val descConstrainBlock = descConstraint as (androidx.constraintlayout.compose.d_2) -> Unit
                composerImpl.u(false)
                val constrained = ConstraintScope.constrainAs(baseModifier, descRef2, descConstrainBlock)
                val topPadding = AppSpacing.secondDescriptionTopPadding
                val descModifier = o_2.a(
                    androidx.compose.foundation.layout.b_2.s(
                        constrained, AppSpacing.descriptionStartPadding, topPadding, 0.0f, 0.0f, 12
                    ),
                    "Over_ask_full_state_option_second_description"
                )
                composerImpl.W(1711233083)
                // Only SendDifferenceBet gets text here, from secondaryValue and secondaryDetail;
                // any other subtype with max set shows an empty text row.
                val description: String? = if (option is SendDifferenceBet) {
                    c_2.k0(descriptionRes, arrayOf(wagerData.secondaryValue, wagerData.secondaryDetail), composerImpl)
                } else {
                    null
                }
                composerImpl.u(false)
                TextComponents.text(
                    description ?: "", descModifier, 0L, 5, 0, false, 0,
                    ComposeTextStyles.optionDescription, composerImpl, 0, 116
                )
            }
            composerImpl.u(false)

            // The helpers changed while composing: notify the layout.
            if (scope.helpersHashCode != helpersHashCode) {
                `$onClick`.invoke()
            }
        }
    }
}
