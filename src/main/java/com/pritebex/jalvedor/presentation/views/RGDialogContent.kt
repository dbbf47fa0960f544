package com.pritebex.jalvedor.presentation.views

import B.h_2
import X0.w_2
import Y.G_2
import Y.k_2
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.n_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.p_2
import app.compose.runtime.F_2
import com.pritebex.ballysports.designsystem.theme.LocalThemeColors
import com.pritebex.ballysports.designsystem.theme.LocalThemeTypography
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.HyperlinkText
import i1.i_2
import app.compliance.DomainResponsibleGamingConfig
import o0.c_2
import o0.g_2
import o0.m0_2
import qa.Dimens
import app.dialog2.HyperlinkTextData
import z0.j_2

/**
 * Renders the responsible-gambling dialog body — title, subtitle with a hyperlink, and a close icon — for the active [DomainResponsibleGamingConfig] item.
 *
 * Tapping the hyperlink calls [onItemSelected] with the item's navigation path. A `null` item falls back to empty texts.
 *
 * @param onClose lambda to dismiss the dialog.
 * @param item config item whose copy populates the dialog.
 * @param onItemSelected callback invoked when a hyperlink segment is tapped.
 */
internal class RGDialogContent(
    private val onClose: () -> Unit,
    private val item: DomainResponsibleGamingConfig?,
    private val onItemSelected: (String) -> Unit,
) : (g_2, Int) -> Unit {

    override fun invoke(
        composer: g_2,
        changed: Int,
    ) {
        // Both checks must pass to skip the body; for example changed = 2 gives 2 and 0xb = 2,
        // while changed = 3 gives 3 and re-emits the row.
        if ((changed and 0xb) == 2 && (composer as d_2).C()) {
            composer.Q()
        } else {
            // One base modifier serves the row padding, the column and the close icon, so changing
            // it affects all three.
            val baseModifier = j_2.b
            val rowModifier: Modifier = b_2.o(baseModifier, Dimens.contentPadding)
            val horizontalArrangement = androidx.compose.foundation.layout.a_2.g
            val verticalAlignment = z0.a_2.k
            val composerImpl = composer as d_2

            // Row: text column followed by the close icon
            composerImpl.W(693286680)
            // The row's steps run in a fixed order: measure policy, locals, key hash, then
            // content. The column below repeats the same order.
            val rowPolicy: MeasurePolicy = G_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.W(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.q()
            val nodeFactory = androidx.compose.ui.node.g_2.b
            val rowContent = p_2.k(rowModifier)
            // Computed once and reused for the column, which shares this composer.
            val hasApplier = composerImpl.a is c_2
            if (!hasApplier) {
                F_2.i()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            e_2.i(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.e
            e_2.i(composerImpl, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.i
            // The key hash is written only on the O branch or when L() differs from the captured
            // hash.
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                P4.b_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            P4.b_2.A(0, rowContent, m0_2(composerImpl), composerImpl, 2058660585)

            // Column: title above the hyperlinked subtitle
            composerImpl.W(-483455358)
            val columnPolicy: MeasurePolicy =
                k_2.a(androidx.compose.foundation.layout.a_2.c, z0.a_2.m, composerImpl)
            composerImpl.W(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.q()
            val columnContent = p_2.k(baseModifier)
            if (!hasApplier) {
                F_2.i()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.p(nodeFactory)
            } else {
                composerImpl.l0()
            }
            e_2.i(composerImpl, columnPolicy, setMeasurePolicy)
            e_2.i(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                P4.b_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            // The column is emitted inside the row before the icon, so the text sits to the left
            // of the close icon.
            P4.b_2.A(0, columnContent, m0_2(composerImpl), composerImpl, 2058660585)

            // A null item or a null title gives an empty string, so the title text is still
            // emitted.
            val title = item?.title.orEmpty()
            val titleStyle = composerImpl.n(LocalThemeTypography).tooltipTitle
            ComposeTextUtils.textDefault(
                title, null, composerImpl.n(LocalThemeColors).tooltipsPalettes.text, 0, 0, false, 0, titleStyle,
                composerImpl, 0, 122,
            )

            val subtitle = item?.subtitle.orEmpty()
            val hyperlinkText = item?.hyperlinkText.orEmpty()
            // This may be null and is passed to HyperlinkTextData unchanged, while the click
            // handler reads item's path again itself.
            val navigationPath = item?.navigationPath
            val linkClickHandler = RGDialogItemClickHandler(
                item,
                onItemSelected,
            )
            val textList = listOf(
                HyperlinkTextData(
                    title = hyperlinkText,
                    url = navigationPath,
                    onLinkClicked = linkClickHandler,
                ),
            )
            val subtitleBaseStyle = composerImpl.n(LocalThemeTypography).tooltipText
            // The subtitle style and the link style share the tooltip text colour and base
            // typography. They differ only in the mask argument, and the link style also passes
            // linkLineBreak.
            val textStyle = w_2.a(
                0, 0, 16777214, composerImpl.n(LocalThemeColors).tooltipsPalettes.text, 0L, 0L, 0L, null, null, null,
                subtitleBaseStyle, null, null, null, null, null,
            )
            val linkBaseStyle = composerImpl.n(LocalThemeTypography).tooltipText
            val linkLineBreak = i_2.c
            HyperlinkText(
                null, subtitle, textStyle, textList,
                w_2.a(
                    0, 0, 16773118, composerImpl.n(LocalThemeColors).tooltipsPalettes.text, 0L, 0L, 0L, null, null,
                    null, linkBaseStyle, null, null, null, null, linkLineBreak,
                ),
                null, composerImpl, 0, 33,
            )
            // Closes the column before the close icon is added to the row.
            P4.b_2.C(composerImpl, false, true, false, false)

            // Close icon dismisses the dialog
            val closeModifier = ClickableKt.b(baseModifier, false, onClose, 7)
            n_2.b(
                h_2.s(2131231381, composerImpl),
                null,
                closeModifier,
                composerImpl.n(LocalThemeColors).tooltipsPalettes.icon,
                composerImpl,
                56,
                0,
            )
            // Closes the row that was opened at the top of this branch.
            P4.b_2.C(composerImpl, false, true, false, false)
        }
    }
}
