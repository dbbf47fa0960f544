package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pritebex.ballysports.uicomponents.compose.textDefault
import composeutil.ComposeNodeHelpers
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

/**
 * Content of the 2FA toggle row: a full-width box with the label at the start and the switch at
 * the end, both showing the captured checked state.
 */
class TwoFactorAuthenticationFieldContent(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags equal 2 and the composer allows skipping, the previous output is
        // kept and nothing below runs.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val boxModifier: Modifier = androidx.compose.foundation.layout.b_2.q(
                androidx.compose.foundation.layout.s_2.e(Modifier, 1.0f), 0.0f, AppSpacing.m, 1
            )
            // Box node holding the label at the start and the switch at the end
            composer.startReplaceableGroup(733328855)
            val measurePolicy = androidx.compose.foundation.layout.e_2.c(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash: Int = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.g_2.b
            val boxContent = androidx.compose.ui.layout.p_2.k(boxModifier)
            // The node must be applied through an Applier; any other applier fails before a node
            // is created.
            if (composer.applier !is Applier<*>) {
                app.compose.runtime.F_2.i()
            }
            composer.startReusableNode()
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.i(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
            androidx.compose.runtime.e_2.i(composer, localMap, androidx.compose.ui.node.g_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
            // The key hash is written on insertion, or when it differs from the remembered value,
            // so unchanged nodes are not rewritten.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeNodeHelpers.invokeContent(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.g_2.a
            val labelModifier: Modifier = boxScope.b(Modifier, Alignment.CenterStart)
            val label: String = com.bumptech.glide.c_2.j0(2131952982, composer)
            textDefault(label, labelModifier, 0L, 5, 0, false, 0, ComposeTextStyles.searchResult, composer, 12582912, 116)
            // Tests locate the switch through this tag, so renaming it breaks them.
            val switchModifier: Modifier = boxScope.b(Modifier, Alignment.CenterEnd).testTag("Registration_Security_2FA_switch")
            // Remembered switch callback, recreated when onCheckedChange changes
            composer.startReplaceableGroup(-540255827)
            val callbackChanged = composer.changed(onCheckedChange)
            var callback = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet. The lambda is rebuilt only then or
            // when onCheckedChange changes, so the switch keeps the same instance otherwise.
            if (callbackChanged || callback === Composer.Empty) {
                callback = { isChecked: Boolean -> onCheckedChange(isChecked) }
                composer.updateRememberedValue(callback)
            }
            @Suppress("UNCHECKED_CAST")
            val onSwitchChange = callback as (Boolean) -> Unit
            composer.endReplaceableGroup()
            TextFieldUtils.pritebexSwitch(0, 0, composer, switchModifier, onSwitchChange, checked)
            // Closes the groups opened above. Adding or removing a start call without matching
            // this call unbalances the composition.
            ComposeNodeHelpers.endGroups(composer, false, true, false, false)
        }
    }
}
