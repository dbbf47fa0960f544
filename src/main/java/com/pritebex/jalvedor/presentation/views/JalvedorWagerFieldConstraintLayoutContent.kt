/*
 * Lays out one wager field inside a held ConstraintLayout scope, with a label at the top, the
 * input below it and a clear icon at the end. JalvedorWagerFieldInput builds the input and takes
 * the label and clear references for its constraints. The clear icon shares the field's
 * interaction source and focus requester, so tapping it refocuses the input and empties the value
 * through the input listener. Invoke it only inside the ConstraintLayout whose scope it holds.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester as k_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope as h_2
import app.wager.input.WagerInputViewModel
import app.wager2.WagerTextStyle
import com.pritebex.ballysports.uicomponents.compose.TextDefault

class JalvedorWagerFieldConstraintLayoutContent(
    private val scope: h_2,
    private val label: String,
    private val fieldStyle: WagerTextStyle,
    private val value: String,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val focusRequester: k_2,
    private val onFocus: () -> Unit,
    private val prefix: () -> String,
    private val hidePlaceholder: Boolean,
    private val inputListener: WagerInputViewModel
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() = with(scope) {
        // The third reference is created but never used.
        val (labelRef, inputRef, _, clearRef) = createRefs()
        // The label is anchored to the parent's top and start, and the input is later linked below
        // this reference.
        TextDefault(text = label, modifier = Modifier.constrainAs(labelRef, JalvedorWagerFieldLabelConstraints),
            textAlign = TextAlign.Left, style = fieldStyle.wagerTitleTextStyle)
        // Both provided values apply only inside the input content: no system keyboard (the slip has its
        // own keypad), and the selection colours use the transparent colour for both arguments.
        CompositionLocalProvider(LocalTextInputService provides null,
            LocalTextSelectionColors provides TextSelectionColors(Color.Transparent, Color.Transparent)) {
            // The trailing () builds and invokes the input at once. clearRef is passed even when
            // the icon is not drawn, so the input's end may be linked to a reference with nothing
            // attached.
            JalvedorWagerFieldInput(scope, inputRef, labelRef, clearRef, focusRequester, onFocus, fieldStyle,
                enabled, interactionSource, value, prefix, hidePlaceholder)()
        }
        // The clear icon is only shown for a non-empty, enabled field.
        if (value.length > 0 && enabled) {
            // Passing a null indication means the icon draws no press feedback of its own.
            Image(painterResource(2131231556), stringResource(2131953104), Modifier.constrainAs(clearRef,
                JalvedorWagerFieldClearIconConstraints).clickable(interactionSource, null,
                onClick = JalvedorWagerFieldClearAction(focusRequester, inputListener)))
        }
    }
}
