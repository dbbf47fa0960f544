/*
 * Handles one bet button effect, and only BetButtonEffectShowSlip is acted on. For that effect it
 * may first clear stakes on unavailable items, then revalidates every error controller's item as a
 * button click. If an item has an invalid wager or a geo status that is not StatusBase, it may
 * enqueue a location dialog, then cancels placement and stops. Only when every item passes, or
 * there are none, does it check the selection count. It then either starts placement through
 * prepareBetPlacement and placeBets, or shows the empty jalvedor error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.domain.controllers

import betbutton.BetButtonEffectShowSlip
import app.alleto.JalvedorInteractionData
import betvalidation.EmptyJalvedorError
import betvalidation.Unavailable
import status.StatusBase
import geo.StatusBlocked
import geo.StatusDenied
import geo.StatusFailed
import status.StatusInitial
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update

internal class JalvedorControllerObserveBetButtonEffectsInner(
    val controller: JalvedorController,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    /**
     * The effect handed over by collectLatest. create sets it on the fresh instance before
     * invokeSuspend reads it.
     */
    var effect: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val o1 = JalvedorControllerObserveBetButtonEffectsInner(controller, completion as Continuation<Any?>?)
        o1.effect = value
        return o1
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as JalvedorControllerObserveBetButtonEffectsInner)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val effect = this.effect
                if (effect is BetButtonEffectShowSlip) {
                    val errorController = controller.jalvedorErrorHandler
                    errorController.errorControllers.state.value.forEach { item ->
                        val stateMachine = item.stateMachine
                        val needToAdjustWager =
                            controller.appConfigProvider.getContentConfig()?.jalvedorConfig?.clearStakeWhenUnavailable == true
                        // Clears both the validation result and the stake, so the revalidation
                        // below runs with a null wager for that item.
                        if (needToAdjustWager && stateMachine.uiState.value is Unavailable) {
                            stateMachine.validationFlow.value = null
                            stateMachine.stakeAmount = null
                        }
                    }
                    // Walks the error controllers after the clearing above, so validate sees any
                    // stakes that were just nulled.
                    for (controller2 in errorController.errorControllers.state.value) {
                        val stateMachine = controller2.stateMachine
                        val betItem = controller2.betItem()
                        val input =
                            JalvedorInteractionData(
                                bettableItem = stateMachine.bettableItem,
                                minWager = stateMachine.minWager,
                                wager = stateMachine.stakeAmount,
                                isBetButtonClicked = true,
                                zalrovexItem = betItem?.zalrovexItemType,
                            )
                        // The result is stored in the item's validationFlow before the wager
                        // check, so every item visited shows its validation even when the loop
                        // stops there.
                        stateMachine.validationFlow.value = stateMachine.validator.validate(input)

                        // An invalid wager skips the geo check entirely and goes straight to reset
                        // and cancel.
                        if (errorController.isWagerValid(controller2)) {
                            val geoState = errorController.geoStatus.state.value
                            // Only a StatusBase geo state lets the loop move on to the next item.
                            if (geoState is StatusBase) {
                                continue
                            } else {
                                val factory = errorController.geoDialogManager.dialogFactory
                                val dialogController = errorController.geoDialogManager.dialogController
                                // A geo state that matches none of these branches enqueues no
                                // dialog, but placement is still cancelled below.
                                when {
                                    // StatusDenied is matched by equality, while the other states
                                    // are matched by type.
                                    geoState is StatusInitial || geoState == StatusDenied -> {
                                        val dialog = factory.createConfirmingLocationDialog()
                                        dialogController.enqueue(dialog)
                                    }

                                    geoState is StatusBlocked -> {
                                        val dialog = factory.createRestrictedLocationDialog()
                                        dialogController.enqueue(dialog)
                                    }

                                    geoState is StatusFailed -> {
                                        val dialog = factory.createVelveTecErrorDialog()
                                        dialogController.enqueue(dialog)
                                    }
                                }
                            }
                        }
                        // the first item that is not skipped ends the handling of this effect
                        controller.buttonController.reset()
                        controller.jalvedorDataMediator.onPlacementCancelled()
                        return Unit
                    }
                    val selectionCount =
                        controller.jalvedorDataMediator.uiState.state.value.selectionCount
                    // A null count still goes on to placement. Only an explicit zero shows the
                    // empty jalvedor error.
                    if (selectionCount == null || selectionCount != 0) {
                        // The mediator is updated, flagged as started and prepared before
                        // placeBets is called, so it already reports placement as started while
                        // the bets are sent.
                        val jalvedorDataMediator = controller.jalvedorDataMediator
                        jalvedorDataMediator.mutableUiState.update { it.copy(showOddsChangePage = false) }
                        jalvedorDataMediator.onPlacementStarted()
                        jalvedorDataMediator.placementState.isPlacementStarted = true
                        controller.prepareBetPlacement()
                        // Set before placeBets, so a resume goes to branch 1 and does not start
                        // placement again.
                        this.label = 1
                        if (controller.placeBets(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        errorController.showError(EmptyJalvedorError, false)
                    }
                }
                return Unit
            }

            1 -> {
                // Rethrows any failure from placeBets; otherwise handling of this effect is done.
                result.getOrThrow()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
