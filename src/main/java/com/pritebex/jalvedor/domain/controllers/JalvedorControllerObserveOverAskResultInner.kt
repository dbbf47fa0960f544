/*
 * Works through one over-ask result. For each coupon in its list, it looks up the bet items and
 * hands them to overAskBetsHandler.processBets, one coupon after another, then clears the over-ask
 * result mediator. A null result or a null list clears the mediator at once. Because processBets
 * may suspend, the iterator and controller are saved in fields with label 1, and a resume
 * continues the loop with the next coupon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.domain.controllers

import app.alleto.CouponsData as OverAskResult
import app.coupon.CouponData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class JalvedorControllerObserveOverAskResultInner(
    val controller: JalvedorController,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * The position in the coupon list, kept across a suspension of processBets so the resumed call
     * carries on after the coupon just processed.
     */
    var iterator: Iterator<CouponData>? = null
    var label: Int = 0
    /**
     * Holds the emitted over-ask result on the first call. Before each processBets call it is
     * overwritten with the controller, and branch 1 reads it back as the controller.
     */
    var value: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val o = JalvedorControllerObserveOverAskResultInner(controller, completion as Continuation<Any?>?)
        o.value = value
        return o
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as JalvedorControllerObserveOverAskResultInner)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val controller = controller
        val jalvedorController: JalvedorController
        val data: OverAskResult?
        val iterator: Iterator<CouponData>

        when (this.label) {
            0 -> {
                result.getOrThrow()
                data = value as OverAskResult?
                val bets = data?.list
                // Both a null result and a null list end here. An empty list instead runs an empty
                // loop and clears at the end, with the same outcome.
                if (bets == null) {
                    controller.overAskResultMediator.clear()
                    return Unit
                }
                iterator = bets.iterator()
                jalvedorController = controller
            }

            1 -> {
                // The !! holds because iterator is stored before label becomes 1.
                iterator = this.iterator!!
                jalvedorController = value as JalvedorController
                // A failure from processBets is rethrown here, after state is restored. The loop
                // then stops and the mediator is not cleared.
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (iterator.hasNext()) {
            val bet = iterator.next()
            val betItems = jalvedorController.jalvedorDataMediator.betItemsOf(bet)

            // Saved before each call because, if processBets suspends, the locals are lost and
            // only these fields survive.
            this.value = jalvedorController
            this.iterator = iterator
            this.label = 1

            if (suspend { jalvedorController.overAskBetsHandler.processBets(betItems) }
                    .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        }

        // Runs after the last coupon, whether processBets suspended or not.
        controller.overAskResultMediator.clear()
        return Unit
    }
}
