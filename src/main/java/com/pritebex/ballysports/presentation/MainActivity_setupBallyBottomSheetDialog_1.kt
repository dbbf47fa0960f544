package com.pritebex.ballysports.presentation

import androidx.compose.runtime.d_2
import app.numeric.ColorDefaults
import app.compose.helpers.ComposeHelpers
import kotlin.coroutines.EmptyCoroutineContext
import runtime.ComposeEffects
import runtime.Composer
import runtime.SlotMarkers
import sheet.SheetEffect
import app.market.impl.ShowSheetEffect
import app.compose.runtime.ComposableLambdas

/**
 * Draws the sheet only while the observed effect is a ShowSheetEffect; a null or other effect
 * draws nothing.
 */
class SetupBottomSheetDialog(
    private val activity: MainActivity
) : (Composer, Int) -> Unit {

    override fun invoke(composerOne: Composer, changed: Int) {
        if (changed and 11 == 2 && (composerOne as d_2).C()) {
            (composerOne as d_2).Q()
        } else {
            val composerTwo = composerOne as d_2
            val remembered = ComposeHelpers.startGroupsAndGetRemembered(composerTwo, 773894976, -492369756)
            val empty = SlotMarkers.empty
            // The scope holder is created once, while the remembered slot is still empty, and
            // reused on later compositions.
            val scopeHolder = if (remembered === empty) {
                ComposeHelpers.storeScopeCanceller(
                    ComposeEffects.createCompositionScope(EmptyCoroutineContext, composerTwo),
                    composerTwo
                )
            } else {
                remembered
            }
            composerTwo.u(false)
            val coroutineScope = (scopeHolder as androidx.compose.runtime.f_2).b
            composerTwo.u(false)
            val state = com.bumptech.glide.f_2.C(activity.bottomSheetController.sheetEffect, composerTwo)
                .value as SheetEffect?
            val bottomSheetState = androidx.compose.material3.b_2.p(true, composerTwo, 6, 2)
            // A new hide effect object is built on every pass, so the check below compares it with
            // the stored one.
            val sheetFromComposeLaunchedEffect =
                HideSheetFromComposeLaunchedEffect(scope = coroutineScope, sheetState = bottomSheetState)
            if (state is ShowSheetEffect) {
                val something = bottomSheetState.c()
                composerTwo.W(297648093)
                val effectChanged = composerTwo.h(sheetFromComposeLaunchedEffect)
                var onBack = composerTwo.L()
                // The back handler is rebuilt only when the hide effect changed or nothing is
                // stored yet; otherwise the stored one is reused.
                if (effectChanged || onBack === empty) {
                    onBack = HideSheetOnBack(sheetFromComposeLaunchedEffect)
                    composerTwo.i0(onBack)
                }
                @Suppress("UNCHECKED_CAST")
                val subSheetEffect = onBack as Function0<Unit>
                composerTwo.u(false)

                // Back presses run the hide action
                androidx.activity.compose.a_2.a(0, 0, composerTwo, subSheetEffect, something)
                // The same sheetColor value fills both color positions of the sheet call.
                val unsafeOne = ColorDefaults.sheetColor
                androidx.compose.material3.b_2.h(
                    DismissHandler(activity),
                    null,
                    bottomSheetState,
                    0f,
                    null,
                    unsafeOne,
                    0L,
                    0f,
                    unsafeOne,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(
                        composerTwo,
                        195372620,
                        BottomSheetDialogContent(
                            activity = activity,
                            state = state
                        )
                    ),
                    composerTwo,
                    906166272,
                    384,
                    3290
                )
            }
        }
    }
}
