/*
 * Logs a declined-bet analytics event after a failed placement, as a two-step suspend block. Step
 * 0 gathers the stake, the bet type of the selected tab and a comma-joined list of error codes
 * from the failure, then calls logEvent. Step 1 runs only if logEvent suspends, and on resume it
 * just checks the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.domain.controllers

import analytics.cashout.ViewBetDeclined
import app.talnorix.Failure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class JalvedorControllerHandlePlacementFailureContinuation(
    val controller: JalvedorController,
    val failure: Failure?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> =
        JalvedorControllerHandlePlacementFailureContinuation(controller, failure, completion as Continuation<Any?>?)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as JalvedorControllerHandlePlacementFailureContinuation)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                // Rethrows a failure passed in at start, so a failed start never logs.
                result.getOrThrow()
                val sportsAnalyticsHelper = controller.sportsAnalyticsHelper
                val betAmount = controller.buttonController.jalvedorState().value.stake?.toDoubleOrNull()
                val betType = controller.jalvedorTabController.tabState.selectedTab.value.betTypeText()
                // With no failure, or a failure without data, errors stays null and the event is
                // logged without codes.
                val domainFailureData = failure?.data
                val errors =
                    if (domainFailureData != null) {
                        val betErrors = domainFailureData.betErrors
                        val selectionGroupErrorResultList = domainFailureData.selectionGroupErrors
                        val domainErrorResultList = domainFailureData.generalErrors
                        val generalErrorCodes = domainErrorResultList.mapNotNull { domainError -> domainError.type?.name }
                        val betErrorCodes =
                            betErrors
                                .flatMap { domainBetError ->
                                    domainBetError.betErrors.mapNotNull { it.type?.name }
                                }

                        val selectionGroupErrorCodes =
                            selectionGroupErrorResultList
                                .flatMap { it.selectionGroupErrors.mapNotNull { it.type?.name } }
                        // Codes come in this order: general, then bet, then selection group.
                        // Errors whose type is null are dropped, so general [A], bet [null, B] and
                        // group [C] give "A,B,C". Empty lists still give a string here, not null.
                        val allErrorCodes = generalErrorCodes + betErrorCodes + selectionGroupErrorCodes
                        allErrorCodes.joinToString(",")
                    } else {
                        null
                    }
                val event = ViewBetDeclined(betAmount, betType, errors)
                // label is set before the call, so a later resume lands in branch 1 and does not
                // log a second time.
                this.label = 1
                if (sportsAnalyticsHelper.logEvent(event, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                // Rethrows any exception that logEvent resumed with.
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
