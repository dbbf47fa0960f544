package com.pritebex.ballysports.debug.presentation.universalonboarding

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.compose.ui.layout.p_2
import columnitems.TextItem
import com.pritebex.ballysports.debug.domain.models.UniversalOnboardingConfigItems
import com.pritebex.ballysports.debug.domain.viewmodels.UniversalOnboardingConfigViewModel
import com.pritebex.ballysports.uicomponents.compose.TextComponentsKt
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.ButtonsKt
import com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn.BorderedColumnKt
import com.pritebex.ballysports.uicomponents.compose.views.ComposeViewsKt
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import app.compose.helpers.ComposeHelpers
import app.navigation.inputs.DebugScreenInput
import app.navigation.inputs.UniversalOnboardingConfigData
import layout.ColumnLayouts
import runtime.Applier
import runtime.Composer
import runtime.ComposerCompanion
import runtime.SkippableUpdater
import support.ComposeSupport
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import ui.Alignments
import ui.ModifierCompanion

fun UniversalOnboardingConfigBody(
    formData: UniversalOnboardingConfigData,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as d_2
    composerImpl.X(-1371957171)
    var dirty = changed
    // Each parameter owns a 3-bit slot in changed (formData bits 1-3, onValueChange bits 4-6,
    // onDone bits 7-9). A slot of 0 means the caller did not say, so it is filled here: 4 when
    // composerImpl.h returns true, 2 otherwise.
    if (changed and 14 == 0) {
        dirty = (if (composerImpl.h(formData)) 4 else 2) or changed
    }
    if (changed and 112 == 0) {
        dirty = dirty or if (composerImpl.j(onValueChange)) 32 else 16
    }

    if (changed and 896 == 0) {
        dirty = dirty or if (composerImpl.j(onDone)) 256 else 128
    }

    // Skip when none of the inputs changed
    if ((dirty and 731) != 146 || !composerImpl.C()) {
        val modifier = androidx.compose.foundation.layout.b_2.q(
            ModifierCompanion.instance,
            AppSpacing.regular,
            0f,
            2,
        )
        composerImpl.W(-483455358)
        val columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(
            androidx.compose.foundation.layout.a_2.c,
            Alignments.start,
            composerImpl
        )
        composerImpl.W(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.q()
        val constructor = androidx.compose.ui.node.g_2.b
        val materializer = p_2.k(modifier)
        if (composerImpl.a !is Applier<*>) {
            ComposeSupport.invalidApplier()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.p(constructor)
        } else {
            composerImpl.l0()
        }
        e_2.i(composerImpl, columnMeasurePolicy, androidx.compose.ui.node.g_2.f)
        e_2.i(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                androidx.compose.ui.node.g_2.i
            )
        }
        ComposeHelpers.invokeMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        val helpersStringExt = com.bumptech.glide.c_2.j0(2131951837, composerImpl)
        val padding = androidx.compose.foundation.layout.b_2.s(
            ModifierCompanion.instance,
            0f,
            AppSpacing.regular,
            0f,
            0f,
            13,
        )
        TextComponentsKt.text(
            helpersStringExt,
            padding,
            0L,
            0,
            0,
            false,
            0,
            ComposeTextStyles.title,
            composerImpl,
            0,
            0x7C,
        )
        val modifier2 = androidx.compose.foundation.layout.b_2.q(
            ModifierCompanion.instance,
            0f,
            AppSpacing.regular,
            1,
        )
        composerImpl.W(-483455358)
        val columnMeasurePolicy2 = ColumnLayouts.columnMeasurePolicy(
            androidx.compose.foundation.layout.a_2.c,
            Alignments.start,
            composerImpl
        )
        composerImpl.W(-1323940314)
        val compositeKeyHash2 = composerImpl.P
        val localMap2 = composerImpl.q()
        val materializer2 = p_2.k(modifier2)
        if (composerImpl.a !is Applier<*>) {
            ComposeSupport.invalidApplier()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.p(constructor)
        } else {
            composerImpl.l0()
        }
        e_2.i(composerImpl, columnMeasurePolicy2, androidx.compose.ui.node.g_2.f)
        e_2.i(composerImpl, localMap2, androidx.compose.ui.node.g_2.e)
        if (composerImpl.O || composerImpl.L() != compositeKeyHash2) {
            ComposeHelpers.updateCompositeKeyHash(
                compositeKeyHash2,
                composerImpl,
                compositeKeyHash2,
                androidx.compose.ui.node.g_2.i
            )
        }
        ComposeHelpers.invokeMaterializer(0, materializer2, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        val configItems = listOf(UniversalOnboardingConfigItems.COUNTRY_CODE)
        val items2 = ArrayList<TextItem>()
        val iterator = configItems.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Labels use the enum constant name as written, so the row reads COUNTRY_CODE.
            val textItem = TextItem(item.name, null)
            items2.add(textItem)
        }
        BorderedColumnKt.BorderedColumn(
            null,
            items2,
            ComposeSupport.composableLambda(
                composerImpl,
                1900546237,
                UniversalOnboardingConfigBodyFieldLambda(formData, onValueChange)
            ),
            composerImpl,
            448,
            1,
        )
        val helpersStringExt2 = com.bumptech.glide.c_2.j0(2131951836, composerImpl)
        val spacing = AppSpacing.regular
        val padding2 = androidx.compose.foundation.layout.b_2.s(
            ModifierCompanion.instance,
            0f,
            spacing,
            0f,
            0f,
            13,
        )
        val alignment = Alignments.centerHorizontally
        val then = padding2.then(HorizontalAlignElement(alignment))
        composerImpl.W(184969808)
        // The remembered click handler is rebuilt only when onDone changed
        val onDoneChanged = dirty and 896 == 256
        var value: Any? = composerImpl.L()
        // A stored value of ComposerCompanion.empty means nothing was remembered yet, so the first
        // pass always builds the handler even when onDone reports no change.
        if (onDoneChanged || value == ComposerCompanion.empty) {
            value = UniversalOnboardingConfigBodySubmitLambda(onDone)
            composerImpl.i0(value)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = value as () -> Unit
        composerImpl.u(false)
        ButtonsKt.AppButton(
            then,
            helpersStringExt2,
            null,
            false,
            0f,
            0L,
            false,
            onClick,
            composerImpl,
            0,
            0x7C,
        )
        val padding3 = androidx.compose.foundation.layout.b_2.o(ModifierCompanion.instance, spacing)
        TextComponentsKt.text(
            com.bumptech.glide.c_2.j0(2131951838, composerImpl),
            padding3,
            ColorPalette.secondaryText,
            0,
            0,
            false,
            0,
            null,
            composerImpl,
            0,
            0xF8,
        )
        // Two endGroups calls close the inner column first, then the outer one. They must match
        // the two columns opened above.
        ComposeHelpers.endGroups(composerImpl, false, true, false, false)
        ComposeHelpers.endGroups(composerImpl, false, true, false, false)
    } else {
        composerImpl.Q()
    }
    // Re-run this composable when its scope is invalidated
    val scope = composerImpl.w()
    if (scope != null) {
        scope.block = UniversalOnboardingConfigBodyRecomposeLambda(formData, onValueChange, onDone, changed)
    }
}

fun UniversalOnboardingConfigLayout(
    input: DebugScreenInput,
    config: UniversalOnboardingConfigData,
    onValueChange: (String) -> Unit,
    onSubmit: () -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as d_2
    composerImpl.X(-1521570434)
    var dirty = changed
    if (changed and 14 == 0) {
        dirty = (if (composerImpl.h(input)) 4 else 2) or changed
    }
    if (changed and 112 == 0) {
        // Slots here are input bits 1-3, config bits 4-6, onValueChange bits 7-9 and onSubmit bits
        // 10-12.
        dirty = dirty or if (composerImpl.h(config)) 32 else 16
    }
    if (changed and 896 == 0) {
        dirty = dirty or if (composerImpl.j(onValueChange)) 256 else 128
    }
    if (changed and 7168 == 0) {
        dirty = dirty or if (composerImpl.j(onSubmit)) 2048 else 1024
    }
    // Skip when none of the inputs changed
    if ((dirty and 5851) != 1170 || !composerImpl.C()) {
        val fillMaxSize = s_2.d(ModifierCompanion.instance, 1f)
        composerImpl.W(-483455358)
        val columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(
            androidx.compose.foundation.layout.a_2.c,
            Alignments.start,
            composerImpl
        )
        composerImpl.W(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.q()
        val constructor = androidx.compose.ui.node.g_2.b
        val materializer = p_2.k(fillMaxSize)
        if (composerImpl.a !is Applier<*>) {
            ComposeSupport.invalidApplier()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.p(constructor)
        } else {
            composerImpl.l0()
        }
        e_2.i(composerImpl, columnMeasurePolicy, androidx.compose.ui.node.g_2.f)
        e_2.i(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                androidx.compose.ui.node.g_2.i
            )
        }
        materializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
        composerImpl.W(2058660585)
        ComposeViewsKt.LogoHeader(
            null,
            LogoHeaderConfig(
                null,
                null,
                null,
                input.onClose,
                input.onBack,
                null,
                0,
                0,
                0f,
                null,
                2023,
            ),
            null,
            composerImpl,
            0,
            5,
        )
        // Shifting right by 3 drops the input slot and moves each remaining slot down one place,
        // matching the body's parameter order. For example config 32, onValueChange 128 and
        // onSubmit 2048 become 4, 16 and 256.
        val shifted = dirty shr 3
        val changed3 = shifted and 896 or (shifted and 14 or (shifted and 112))
        UniversalOnboardingConfigBody(config, onValueChange, onSubmit, composerImpl, changed3)
        ComposeHelpers.endGroups(composerImpl, false, true, false, false)
    } else {
        composerImpl.Q()
    }
    // Re-run this composable when its scope is invalidated
    val scope = composerImpl.w()
    if (scope != null) {
        scope.block = UniversalOnboardingConfigLayoutRecomposeLambda(input, config, onValueChange, onSubmit, changed)
    }
}

fun UniversalOnboardingConfigScreen(
    input: DebugScreenInput,
    viewModel: UniversalOnboardingConfigViewModel?,
    composer: Composer?,
    changed: Int,
    changedFlags: Int
) {
    var viewModel2 = viewModel
    val composerImpl = composer as d_2
    composerImpl.X(-1059387887)
    var dirty = changed
    if (changedFlags and 1 != 0) {
        // When bit 0 of changedFlags is set, input's slot is forced to 6, so it is never treated
        // as unknown and h is not consulted.
        dirty = changed or 6
    } else if (changed and 14 == 0) {
        dirty = (if (composerImpl.h(input)) 4 else 2) or changed
    }

    // Bit 2 of changedFlags: the view model argument was left to its default
    val viewModelDefault = changedFlags and 2
    if (viewModelDefault != 0) {
        dirty = dirty or 16
    }

    // 91 keeps the input and view model slots plus bit 0, and 18 is 2 in both slots. Skipping also
    // requires the view model to have been defaulted.
    if (viewModelDefault == 2 && (dirty and 91) == 18 && composerImpl.C()) {
        composerImpl.Q()
    } else {
        composerImpl.S()
        // Defaults are resolved when bit 0 of changed is clear, or when composerImpl.B() returns
        // true. Otherwise the stored values are reused.
        if ((changed and 1) == 0 || composerImpl.B()) {
            if (viewModelDefault != 0) {
                composerImpl.W(-550968255)
                // Without a ViewModelStoreOwner in the composition, this throws
                // IllegalStateException instead of building the view model.
                val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = androidx.core.view.m0_2.t(owner, composerImpl)
                composerImpl.W(564614654)
                val resolvedViewModel = com.bumptech.glide.f_2.Y0(
                    UniversalOnboardingConfigViewModel::class.java,
                    owner,
                    factory,
                    composerImpl,
                )
                composerImpl.u(false)
                composerImpl.u(false)
                viewModel2 = resolvedViewModel as UniversalOnboardingConfigViewModel
                // Clearing bits 4-6 drops the view model slot, so the resolved instance is not
                // tracked through dirty.
                dirty = dirty and 112.inv()
            }
        } else {
            composerImpl.Q()
            if (viewModelDefault != 0) {
                dirty = dirty and 112.inv()
            }
        }
        composerImpl.v()
        // viewModel2 must be non-null here. It is null only if null was passed without the default
        // flag, and then the !! assertion throws.
        val config = com.bumptech.glide.f_2.C(viewModel2!!.countryCode, composerImpl).value
        UniversalOnboardingConfigLayout(
            input,
            config,
            UniversalOnboardingConfigScreenOnValueChange(viewModel2),
            UniversalOnboardingConfigScreenOnSubmit(viewModel2),
            composerImpl,
            dirty and 14,
        )
    }
    // Re-run this composable when its scope is invalidated
    val scope = composerImpl.w()
    if (scope != null) {
        // The original changed and changedFlags are captured rather than dirty, so a re-run
        // resolves the defaults again the same way.
        scope.block = UniversalOnboardingConfigScreenRecomposeLambda(input, viewModel2, changed, changedFlags)
    }
}
