package com.pritebex.ballysports.uicomponents.compose.views

import E0.r_2
import Y.G_2
import Y.k_2
import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.o_2
import app.compose.runtime.F_2
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexButtonsKt
import app.dialog2.SessionReminderDialog
import app.compose.helpers.ComposeHelpers
import o0.I0_2
import o0.W_2
import o0.g_2
import o0.m0_2
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import app.ui.base.AppUtils
import z0.j_2

/**
 * Most fields come from state; only linkUrl is read from secondaryState. The checkbox is drawn
 * from checked, while its click handler writes state.isChecked.
 */
internal class PritebexSessionReminderDialogBodyLambda(
    private val state: SessionReminderDialog,
    private val onConfirm: () -> Unit,
    private val secondaryState: SessionReminderDialog,
    checked: W_2<Boolean>,
    private val onCheckedChange: (Any) -> Unit,
) : Function2<g_2, Int, Unit> {

    private val checked: I0_2<Boolean> = checked

    override fun invoke(
        composer: g_2,
        changed: Int,
    ) {
        // This is the same guard as the other lambdas. When it holds, only Q() runs and the body
        // below is skipped.
        if ((changed and 0xB) == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val companion = j_2.b
            val scrollModifier = s_2.e(e_2.l(companion, e_2.k(composer)), 1.0f)
            val contentPadding = AppSpacing.contentPadding
            val sectionSpacing = AppSpacing.sectionSpacing
            val columnModifier = b_2.p(scrollModifier, contentPadding, sectionSpacing)
            val horizontalAlignment = z0.a_2.n
            val impl = composer as d_2

            // Column node that holds the whole dialog content
            impl.W(-483455358)
            val columnPolicy = k_2.a(androidx.compose.foundation.layout.a_2.c, horizontalAlignment, impl)
            impl.W(-1323940314)
            val columnHash = impl.P
            val columnLocals = impl.q()
            val nodeConstructor = androidx.compose.ui.node.g_2.b
            val columnContent = p_2.k(columnModifier)
            // The checkbox row below reuses hasApplier, nodeConstructor and the setters computed
            // here for the column.
            val hasApplier = impl.a is o0.c_2<*>
            if (!hasApplier) {
                F_2.i()
            }
            impl.Z()
            // A node is built with p only while O is true; otherwise l0 runs instead.
            if (impl.O) {
                impl.p(nodeConstructor)
            } else {
                impl.l0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.e_2.i(impl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.e_2.i(impl, columnLocals, setLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
            // The hash setter runs on first insertion or when L() no longer matches the hash
            // captured above.
            if (impl.O || impl.L() != columnHash) {
                ComposeHelpers.updateCompositeKeyHash(columnHash, impl, columnHash, setCompositeKeyHash)
            }
            ComposeHelpers.startNodeContent(0, columnContent, m0_2(impl), impl, 2058660585)

            val state = this.state
            e_2.c(
                B.h_2.s(state.icon, impl),
                null,
                null,
                null,
                androidx.compose.ui.layout.g_2.a,
                0.0f,
                null,
                impl,
                24632,
                108,
            )

            // uppercase() does not depend on the device locale. A null header still renders as an
            // empty text element.
            ComposeTextUtils.textDefault(
                state.header?.uppercase() ?: "",
                b_2.s(companion, 0.0f, sectionSpacing, 0.0f, 0.0f, 13),
                0L,
                0,
                0,
                false,
                0,
                ComposeTextStyles.headerStyle,
                impl,
                12582960,
                124,
            )

            val resources: Resources =
                (impl.n(AndroidCompositionLocals_androidKt.b) as Context).resources
            // The time text is formatted once and used only for the description placeholder.
            val remainingTimeText = AppUtils.formatDurationText(state.remainingSeconds, resources)
            val textSpacing = AppSpacing.textSpacing

            // "_arg_" in the description is the placeholder for the formatted time
            val bodyStyle = ComposeTextStyles.bodyStyle
            // Every "_arg_" occurrence is replaced. A description without it is shown unchanged,
            // and a null description becomes an empty string.
            ComposeTextUtils.textDefault(
                state.description?.replace("_arg_", remainingTimeText) ?: "",
                b_2.s(companion, 0.0f, textSpacing, 0.0f, 0.0f, 13),
                0L,
                0,
                0,
                false,
                0,
                bodyStyle,
                impl,
                12582960,
                124,
            )

            impl.W(-1158409492)
            // The title is optional. The W/u pair around it runs either way.
            state.title?.let { title ->
                ComposeTextUtils.textDefault(
                    title,
                    b_2.s(companion, 0.0f, textSpacing, 0.0f, 0.0f, 13),
                    0L,
                    0,
                    0,
                    false,
                    0,
                    bodyStyle,
                    impl,
                    12582960,
                    124,
                )
            }
            impl.u(false)

            impl.W(-1158409132)
            state.reminderText?.let { reminderText ->
                ComposeTextUtils.textDefault(
                    reminderText,
                    b_2.s(companion, 0.0f, textSpacing, 0.0f, 0.0f, 13),
                    0L,
                    0,
                    0,
                    false,
                    0,
                    ComposeTextStyles.reminderStyle,
                    impl,
                    12582960,
                    124,
                )
            }
            impl.u(false)

            impl.W(-1158408796)
            // The divider appears whenever showCheckbox is true, even if subtitle is null and no
            // row follows.
            if (state.showCheckbox) {
                androidx.compose.material.e_2.d(
                    b_2.s(s_2.e(companion, 1.0f), 0.0f, contentPadding, 0.0f, 0.0f, 13),
                    ColorPalette.dividerColor,
                    0.0f,
                    0.0f,
                    impl,
                    6,
                    12,
                )

                state.subtitle?.let { subtitle ->
                    // Row node with the checkbox and its label
                    val rowModifier = b_2.s(companion, 0.0f, contentPadding, 0.0f, 0.0f, 13)
                    val verticalAlignment = z0.a_2.k
                    val arrangement = androidx.compose.foundation.layout.a_2.e
                    impl.W(693286680)
                    val rowPolicy = G_2.a(arrangement, verticalAlignment, impl)
                    impl.W(-1323940314)
                    val rowHash = impl.P
                    val rowLocals = impl.q()
                    val rowContent = p_2.k(rowModifier)
                    if (!hasApplier) {
                        F_2.i()
                    }
                    impl.Z()
                    if (impl.O) {
                        impl.p(nodeConstructor)
                    } else {
                        impl.l0()
                    }
                    androidx.compose.runtime.e_2.i(impl, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.i(impl, rowLocals, setLocals)
                    if (impl.O || impl.L() != rowHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowHash, impl, rowHash, setCompositeKeyHash)
                    }
                    ComposeHelpers.startNodeContent(0, rowContent, m0_2(impl), impl, 2058660585)

                    // The box shows checked.value. A click reaches the screen only if checked
                    // reflects what the handler writes into state.isChecked.
                    val isChecked: Boolean = checked.value
                    // A fresh handler is built on every pass through this body.
                    val onChecked = PritebexSessionReminderDialogCheckedLambda(state, onCheckedChange)
                    val checkboxColor = ColorPalette.checkboxColor
                    androidx.compose.material.h_2.a(
                        isChecked,
                        onChecked,
                        null,
                        false,
                        null,
                        androidx.camera.extensions.internal.sessionprocessor.d_2.j(
                            checkboxColor,
                            checkboxColor,
                            r_2.f,
                            impl,
                            24,
                        ),
                        impl,
                        0,
                        28,
                    )
                    ComposeTextUtils.textDefault(
                        subtitle,
                        null,
                        0L,
                        0,
                        0,
                        false,
                        0,
                        bodyStyle,
                        impl,
                        12582912,
                        126,
                    )
                    // This closes the row node opened above. It must stay inside the subtitle let
                    // so it only runs when the row was started.
                    ComposeHelpers.endNodeGroups(impl, false, true, false, false)
                }
            }
            impl.u(false)

            // A null primaryButtonText still renders the button with an empty label.
            PritebexButtonsKt.PritebexColouredButton(
                o_2.a(
                    b_2.s(companion, 0.0f, contentPadding, 0.0f, 0.0f, 13),
                    "AlertDialog_confirm_button",
                ),
                state.primaryButtonText ?: "",
                null,
                false,
                0.0f,
                0L,
                null,
                onConfirm,
                impl,
                6,
                124,
            )

            val linkUrl = secondaryState.linkUrl
            impl.W(-1705758623)
            // The link is shown only when linkUrl is non-null and non-empty. It is rendered as
            // footnote text.
            if (linkUrl != null) {
                impl.W(-1158406870)
                if (linkUrl.isNotEmpty()) {
                    ComposeTextUtils.textDefault(
                        linkUrl,
                        b_2.s(companion, 0.0f, contentPadding, 0.0f, 0.0f, 13),
                        0L,
                        0,
                        0,
                        false,
                        0,
                        ComposeTextStyles.footnoteStyle,
                        impl,
                        12582960,
                        124,
                    )
                }
                impl.u(false)
            }
            // These calls close the column node opened at the top and its outer bracket.
            ComposeHelpers.endNodeGroups(impl, false, false, true, false)
            impl.u(false)
        }
    }
}
