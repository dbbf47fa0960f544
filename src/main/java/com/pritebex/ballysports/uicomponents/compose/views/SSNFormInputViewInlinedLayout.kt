/*
 * Content lambda of a ConstraintLayout for SSN entry, showing a hidden-digits text, the SSN input
 * field and, only when the helper state is visible, a helper text under the field. Each pass
 * resets the scope, creates four references, then composes each child with a remembered constraint
 * block keyed on the reference it anchors to. The scope's helpersHash is read before the children
 * are built and checked again at the end, and a difference triggers the recompose callback.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.f_2
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstrainScope
import com.pritebex.ballysports.uicomponents.compose.components.ssnField
import com.pritebex.ballysports.uicomponents.compose.components.textFieldHelperItem
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import constraints.ConstraintLayoutScope
import constraints.ConstraintOptions
import app.search.model.TextFieldHelperState
import runtime.Composer
import runtime.ComposerMarkers
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

class SSNFormInputViewInlinedLayout(
    val scope: ConstraintLayoutScope,
    val recompose: Function0<Unit>,
    val inputController: MultipleInputController,
    val focusRequester: f_2,
    val state: TextFieldHelperState
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed value equals 2 and the composer is skipping, the earlier output
        // is kept and none of the children are rebuilt.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // Snapshot of the helpers hash taken before reset, so the final check sees whether
            // this pass altered it.
            val value = scope.helpersHash
            // Reset comes before createRefs so the references handed out below start from a fresh
            // scope.
            scope.reset()
            // The four references are taken in order as hiddenDigits, label, otpField, helper;
            // swapping the component calls would give children the wrong constraints.
            val refs = scope.createRefs()
            val hiddenDigits = refs.component1()
            val label = refs.component2()
            val otpField = refs.component3()
            val helper = refs.component4()
            scope.setRefs(arrayOf(hiddenDigits, otpField), ConstraintOptions.Default)
            val composerImpl = composer as ComposerImpl
            // Each constraint block is remembered and rebuilt only when its anchor reference changes.
            composerImpl.W(-392687805)
            val otpFieldChanged = composerImpl.changed(otpField)
            var hiddenDigitsConstraints = composerImpl.rememberedValue()
            // The Empty marker means nothing is stored in this slot yet, as on first composition,
            // so a block is built then too.
            if (otpFieldChanged || hiddenDigitsConstraints === ComposerMarkers.Empty) {
                hiddenDigitsConstraints = SSNFormInputViewHiddenDigitsConstraints(otpField)
                composerImpl.updateRememberedValue(hiddenDigitsConstraints)
            }
            composerImpl.u(false)
            val modifier = b_2.s(
                ConstraintLayoutScope.constrainAs(
                    Modifier,
                    hiddenDigits,
                    hiddenDigitsConstraints as Function1<ConstrainScope, Unit>
                ),
                0.0f,
                0.0f,
                AppSpacing.medium,
                0.0f,
                11
            ).testTag("Registration_SSN_hiddenDigits_text")
            // The hidden-digits text uses the modifier built above, which already carries its
            // constraints and test tag.
            textDefault(
                com.bumptech.glide.c_2.j0(2131953022, composerImpl),
                modifier,
                0L,
                0,
                0,
                false,
                0,
                ComposeTextStyles.bodyRegular16Horizontal,
                composerImpl,
                12582912,
                124
            )
            composerImpl.W(-392687321)
            val labelChanged = composerImpl.changed(label)
            var otpConstraints = composerImpl.rememberedValue()
            // The input field hangs from label, so this block is keyed on label rather than
            // otpField.
            if (labelChanged || otpConstraints === ComposerMarkers.Empty) {
                otpConstraints = SSNFormInputViewOtpConstraints(label)
                composerImpl.updateRememberedValue(otpConstraints)
            }
            composerImpl.u(false)
            // The field gets the controller and focusRequester unchanged; its test tag is
            // Registration_SSN_OTP_textField.
            ssnField(
                ConstraintLayoutScope.constrainAs(
                    Modifier,
                    otpField,
                    otpConstraints as Function1<ConstrainScope, Unit>
                ).testTag("Registration_SSN_OTP_textField"),
                inputController,
                focusRequester,
                composerImpl,
                576,
                0
            )
            composerImpl.W(-1165295576)
            composerImpl.W(-392686999)
            // When state.isVisible is false, no helper item is composed and its constraint block
            // is neither read nor stored in this pass.
            if (state.isVisible) {
                composerImpl.W(1618869123)
                // The helper is anchored to otpField, so it is keyed on otpField like the
                // hidden-digits block.
                val helperAnchorChanged = composerImpl.changed(otpField)
                var helperConstraints = composerImpl.rememberedValue()
                if (helperAnchorChanged || helperConstraints === ComposerMarkers.Empty) {
                    helperConstraints = SSNFormInputViewHelperConstraints(otpField)
                    composerImpl.updateRememberedValue(helperConstraints)
                }
                composerImpl.u(false)
                // The helper shows state.text in state.uiState and is tagged
                // Registration_SSN_helper_text.
                textFieldHelperItem(
                    ConstraintLayoutScope.constrainAs(
                        Modifier,
                        helper,
                        helperConstraints as Function1<ConstrainScope, Unit>
                    ),
                    state.text,
                    state.uiState,
                    "Registration_SSN_helper_text",
                    null,
                    composerImpl,
                    3072,
                    16
                )
            }
            composerImpl.u(false)
            composerImpl.u(false)
            // Only a hash that differs from the snapshot calls recompose, so a pass that leaves
            // the helpers unchanged does not ask for another one.
            if (scope.helpersHash != value) {
                recompose.invoke()
            }
        }
    }
}
