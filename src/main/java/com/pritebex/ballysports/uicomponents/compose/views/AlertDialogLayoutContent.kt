/*
 * Builds the alert dialog's body as one column of an icon, then a title or a spacer, then the body
 * text, an optional copy of the body with the argument filled in, a confirm button, an optional
 * helper action and an optional footer. Text, sizes and styles come from DialogContent through
 * spacing() and textStyles(). The two callbacks reach the widgets through the small function
 * objects AlertDialogLayoutConfirmClick, HelperTextOptionalClick and HelperTextLinkClick. Each
 * W(...) call is closed by a later u(false) in the same branch, and the column ends with
 * endNodeGroups, so this call order must be kept when adding or moving elements.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import app.dialog2.DialogContent
import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.platform.o_2
import columns.ColumnMeasurePolicy
import com.pritebex.ballysports.uicomponents.compose.CustomisableTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexButtonsKt
import com.pritebex.ballysports.uicomponents.compose.utils.ClickModifiers
import composehelpers.ComposeNodeHelpers
import composeruntime.Applier
import composeruntime.Composer
import composeruntime.RuntimeValues
import composeruntime.SkippableUpdater
import composesupport.ComposeErrors
import composeui.AlignmentValues
import composeui.ModifierCompanion
import app.concurrent.IconPainters
import app.typography.AppSpacing
import app.typography.ColorPalette

/**
 * Function object taking a Composer and a changed bitmask; dialog-specific values are read from
 * its four constructor fields on every run, so the same instance always draws whatever the current
 * DialogContent returns.
 */
internal class PritebexAlertDialogLayoutContent(
    val content: DialogContent,
    val argument: Int?,
    val onConfirm: () -> Unit,
    val onHelperClick: (() -> Unit)?,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only when the masked bits of changed equal 2 and C() returns true is Q() called instead
        // of drawing; for example changed = 6 gives 6 and 0xb = 2 and may skip, while changed = 3
        // gives 3 and always draws.
        if ((changed and 0xb) == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            val companion = ModifierCompanion.instance
            // Outer modifier chain, built innermost first from the companion with
            // ColorPalette.dialogBackground, then the 1.0f fraction, and finally
            // AppSpacing.dialogHorizontal and dialogVertical; reordering the nesting changes which
            // step wraps which.
            val modifier: Modifier = b_2.p(
                s_2.e(
                    e_2.l(
                        e_2.d(companion, RuntimeValues.backgroundFill(ColorPalette.dialogBackground, 0.0f, 14), null, 6),
                        e_2.k(composer)
                    ),
                    1.0f
                ),
                AppSpacing.dialogHorizontal,
                AppSpacing.dialogVertical
            )
            // Passed to ColumnMeasurePolicy.create, whose policy lays out every child added before
            // endNodeGroups.
            val horizontalAlignment = AlignmentValues.centerHorizontally
            val composerImpl = composer as d_2

            // Column layout node with its replaceable groups, in the order the Compose compiler emits them
            composerImpl.W(-483455358)
            val measurePolicy: MeasurePolicy = ColumnMeasurePolicy.create(
                androidx.compose.foundation.layout.a_2.c,
                horizontalAlignment,
                composerImpl
            )
            composerImpl.W(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.q()
            val createNode = g_2.b
            val materializer = p_2.k(modifier)
            // Fails through ComposeErrors.invalidApplier when the composer's applier is not an
            // Applier, before any node is created.
            if (composerImpl.a !is Applier) {
                ComposeErrors.invalidApplier()
            }
            composerImpl.Z()
            // O picks the path: when true a node is created from g_2.b through p, otherwise l0 is
            // called instead.
            if (composerImpl.O) {
                composerImpl.p(createNode)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.e_2.i(composerImpl, measurePolicy, g_2.f)
            androidx.compose.runtime.e_2.i(composerImpl, localMap, g_2.e)
            val setCompositeKeyHash = g_2.i
            // The key hash is updated when O is true or when L() returns something other than the
            // compositeKeyHash read from P.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeNodeHelpers.invokeMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)

            // Icon
            val iconModifier = o_2.a(s_2.h(companion, 0.0f, content.spacing().iconSize, 1), "AlertDialog_locationIcon_image")
            e_2.c(
                IconPainters.load(content.iconRes(), composerImpl),
                "Location alert icon",
                iconModifier,
                null,
                null,
                0.0f,
                null,
                composerImpl,
                56,
                120
            )

            // Title
            val title = content.title() ?: ""
            // An empty title draws a spacer of AppSpacing.titleSpacer instead of text; a non-empty
            // title is shown upper-cased, so "Enable location" becomes "ENABLE LOCATION". Each
            // branch calls W with its own key and ends with u(false); keep this pairing in both
            // branches.
            if (title.isNotEmpty()) {
                composerImpl.W(-1650484538)
                val titleModifier = o_2.a(
                    b_2.s(companion, 0.0f, content.spacing().titleTop, 0.0f, 0.0f, 13),
                    "AlertDialog_title_text"
                )
                CustomisableTextUtils.customisableText(
                    title.uppercase(), titleModifier, 0L, 0, 0, false, 0, content.textStyles().title, composerImpl, 0, 124
                )
                composerImpl.u(false)
            } else {
                composerImpl.W(-1650484167)
                b_2.d(s_2.f(companion, AppSpacing.titleSpacer), composerImpl)
                composerImpl.u(false)
            }

            // Body
            val bodyModifier = o_2.a(
                b_2.s(companion, 0.0f, content.spacing().bodyTop, 0.0f, 0.0f, 13),
                "AlertDialog_body_text"
            )
            // ColorPalette.bodyText is shared by the body and the argument text below.
            val bodyColor = ColorPalette.bodyText
            CustomisableTextUtils.customisableText(
                content.body() ?: "", bodyModifier, bodyColor, 0, 0, false, 0, content.textStyles().body, composerImpl, 0, 120
            )

            // Body argument
            composerImpl.W(-1650483682)
            // With a non-null argument a second text appears: the body again with every "_arg_"
            // replaced by the number, in the argument style with argumentTop spacing. Body "Only
            // _arg_ seats left" with argument 3 shows "Only 3 seats left"; a body without "_arg_"
            // is repeated unchanged.
            if (argument != null) {
                val argumentModifier = b_2.s(companion, 0.0f, content.spacing().argumentTop, 0.0f, 0.0f, 13)
                CustomisableTextUtils.customisableText(
                    (content.body() ?: "").replace("_arg_", argument.toString()),
                    argumentModifier,
                    bodyColor,
                    0,
                    0,
                    false,
                    0,
                    content.textStyles().argument,
                    composerImpl,
                    0,
                    120
                )
            }
            composerImpl.u(false)

            // Confirm button
            val confirmModifier = o_2.a(
                b_2.s(companion, 0.0f, content.spacing().confirmTop, 0.0f, 0.0f, 13),
                "AlertDialog_confirm_button"
            )
            // A null confirmText gives an empty label, and the button is still drawn.
            val confirmText = content.confirmText() ?: ""
            composerImpl.W(-1650482923)
            val confirmChanged = composerImpl.h(onConfirm)
            var confirmClick: Any? = composerImpl.L()
            val empty = RuntimeValues.empty
            // A new AlertDialogLayoutConfirmClick is made only when h(onConfirm) returns true or
            // L() yields RuntimeValues.empty, and is then passed to i0; otherwise the object
            // returned by L() becomes the click handler.
            if (confirmChanged || confirmClick == empty) {
                confirmClick = AlertDialogLayoutConfirmClick(onConfirm)
                composerImpl.i0(confirmClick)
            }
            // The cast relies on the value being either the new AlertDialogLayoutConfirmClick or
            // what L() returned here.
            val confirmFunction = confirmClick as () -> Unit
            composerImpl.u(false)
            PritebexButtonsKt.PritebexBorderedButton(
                confirmModifier, confirmText, null, false, 0.0f, 0L, null, confirmFunction, composerImpl, 0, 124
            )

            // Helper text
            val helperText = content.helperText()
            composerImpl.W(-1650482841)
            if (helperText != null) {
                val asButton = content.helperAsButton()
                if (asButton) {
                    composerImpl.W(-1978541734)
                    val helperModifier = o_2.a(
                        b_2.s(companion, 0.0f, content.spacing().helperTop, 0.0f, 0.0f, 13),
                        "AlertDialog_helperText_textAction"
                    )
                    val actionSize = AppSpacing.helperActionSize
                    composerImpl.W(-1978541418)
                    val helperChanged = composerImpl.h(onHelperClick)
                    var helperClick: Any? = composerImpl.L()
                    // Same rule as the confirm handler: HelperTextOptionalClick is rebuilt only
                    // when h(onHelperClick) is true or L() yields RuntimeValues.empty.
                    if (helperChanged || helperClick == empty) {
                        helperClick = HelperTextOptionalClick(onHelperClick)
                        composerImpl.i0(helperClick)
                    }
                    val helperFunction = helperClick as () -> Unit
                    composerImpl.u(false)
                    PritebexButtonsKt.PritebexColouredButton(
                        helperModifier, helperText, null, false, actionSize, 0L, false, helperFunction, composerImpl, 24576, 108
                    )
                    composerImpl.u(false)
                } else {
                    composerImpl.W(-1978541255)
                    val helperModifier = b_2.s(companion, 0.0f, content.spacing().helperTop, 0.0f, 0.0f, 13)
                    composerImpl.W(-1978541067)
                    val helperChanged = composerImpl.h(onHelperClick)
                    var helperClick: Any? = composerImpl.L()
                    // Same rule again, building HelperTextLinkClick for the text form.
                    if (helperChanged || helperClick == empty) {
                        helperClick = HelperTextLinkClick(onHelperClick)
                        composerImpl.i0(helperClick)
                    }
                    val helperFunction = helperClick as () -> Unit
                    composerImpl.u(false)
                    CustomisableTextUtils.customisableText(
                        helperText,
                        o_2.a(ClickModifiers.clickable(helperModifier, helperFunction), "AlertDialog_helperText_textAction"),
                        0L,
                        0,
                        0,
                        false,
                        0,
                        content.textStyles().helper,
                        composerImpl,
                        0,
                        124
                    )
                    composerImpl.u(false)
                }
            }
            composerImpl.u(false)

            // Footer text
            val footer = content.footer()
            composerImpl.W(1313326196)
            // The footer is drawn only when footer() is non-null, with footerTop spacing and the
            // footer style; an empty string still produces a text element.
            if (footer != null) {
                CustomisableTextUtils.customisableText(
                    footer,
                    o_2.a(
                        b_2.s(companion, 0.0f, content.spacing().footerTop, 0.0f, 0.0f, 13),
                        "AlertDialog_footer_text"
                    ),
                    0L,
                    0,
                    0,
                    false,
                    0,
                    content.textStyles().footer,
                    composerImpl,
                    0,
                    124
                )
            }
            // Every child must be added before endNodeGroups and the final u(false), which end the
            // column block.
            ComposeNodeHelpers.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.u(false)
        }
    }
}
